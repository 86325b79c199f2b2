/*
 * Parses region map ids into List<Int>. A Reader, bytes and a stream are each turned into one
 * String, and only that overload calls decodeFromString with the injected Json and strategy.
 */
package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class RegionMapIdsDeserializer(private val json: Json, private val loader: DeserializationStrategy<List<Int>>) : ResponseDeserializable<List<Int>> {
    override fun deserialize(content: String): List<Int> = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader): List<Int> = deserialize(reader.readText())
    /**
     * UTF-8 converts the bytes, so the result is the same on every JVM.
     */
    override fun deserialize(bytes: ByteArray): List<Int> = deserialize(String(bytes, Charsets.UTF_8))
    /**
     * The buffered reader decodes UTF-8 and is closed by use after parsing.
     */
    override fun deserialize(inputStream: InputStream): List<Int> = inputStream.bufferedReader().use { deserialize(it) }
}
