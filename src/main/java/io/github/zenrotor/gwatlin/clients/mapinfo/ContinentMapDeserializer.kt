/*
 * Builds a ContinentMap from a response body by reducing a Reader, bytes or a stream to one String
 * and decoding it with the caller's Json and strategy.
 */
package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.mapinfo.model.ContinentMap
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class ContinentMapDeserializer(private val json: Json, private val loader: DeserializationStrategy<ContinentMap>) : ResponseDeserializable<ContinentMap> {
    override fun deserialize(content: String): ContinentMap = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader): ContinentMap = deserialize(reader.readText())
    /**
     * The charset is fixed to UTF-8, so the result does not depend on the JVM's default charset.
     */
    override fun deserialize(bytes: ByteArray): ContinentMap = deserialize(String(bytes, Charsets.UTF_8))
    override fun deserialize(inputStream: InputStream): ContinentMap = inputStream.bufferedReader().use { deserialize(it) }
}
