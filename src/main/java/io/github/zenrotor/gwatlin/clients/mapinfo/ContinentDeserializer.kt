/*
 * Adapts a Continent decoder to Fuel's response hook: every overload funnels its input into the
 * String overload, where the injected Json and strategy do the parsing. Malformed JSON therefore
 * surfaces as that library's exception.
 */
package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.mapinfo.model.Continent
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class ContinentDeserializer(private val json: Json, private val loader: DeserializationStrategy<Continent>) : ResponseDeserializable<Continent> {
    override fun deserialize(content: String): Continent = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader): Continent = deserialize(reader.readText())
    override fun deserialize(bytes: ByteArray): Continent = deserialize(String(bytes, Charsets.UTF_8))
    /**
     * The stream is decoded as UTF-8 and closed by use even if parsing throws.
     */
    override fun deserialize(inputStream: InputStream): Continent = inputStream.bufferedReader().use { deserialize(it) }
}
