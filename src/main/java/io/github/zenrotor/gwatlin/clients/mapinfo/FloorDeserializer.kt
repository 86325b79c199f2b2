/*
 * Decodes a Floor from a Fuel response. All inputs end in the String overload, so any change to
 * parsing belongs there alone.
 */
package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.mapinfo.model.Floor
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class FloorDeserializer(private val json: Json, private val loader: DeserializationStrategy<Floor>) : ResponseDeserializable<Floor> {
    override fun deserialize(content: String): Floor = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader): Floor = deserialize(reader.readText())
    override fun deserialize(bytes: ByteArray): Floor = deserialize(String(bytes, Charsets.UTF_8))
    /**
     * bufferedReader reads as UTF-8 by default, matching the byte overload, and use closes the
     * stream afterwards.
     */
    override fun deserialize(inputStream: InputStream): Floor = inputStream.bufferedReader().use { deserialize(it) }
}
