/*
 * Decodes map ids with the same pattern: text from any source is decoded once, in the String
 * overload, with the caller's Json and List<Int> strategy. How strict parsing is depends entirely
 * on that Json instance.
 */
package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class MapIdsDeserializer(private val json: Json, private val loader: DeserializationStrategy<List<Int>>) : ResponseDeserializable<List<Int>> {
    override fun deserialize(content: String): List<Int> = json.decodeFromString(loader, content)
    /**
     * The whole body is read into memory before decoding.
     */
    override fun deserialize(reader: Reader): List<Int> = deserialize(reader.readText())
    /**
     * Byte input is decoded as UTF-8 before parsing.
     */
    override fun deserialize(bytes: ByteArray): List<Int> = deserialize(String(bytes, Charsets.UTF_8))
    override fun deserialize(inputStream: InputStream): List<Int> = inputStream.bufferedReader().use { deserialize(it) }
}
