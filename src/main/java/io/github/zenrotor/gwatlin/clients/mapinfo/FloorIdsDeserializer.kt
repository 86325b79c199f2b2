/*
 * Reads a JSON integer array into List<Int>. The Reader and stream overloads read the full text,
 * then the String overload decodes it with the injected Json and strategy, which throw on
 * malformed input.
 */
package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class FloorIdsDeserializer(private val json: Json, private val loader: DeserializationStrategy<List<Int>>) : ResponseDeserializable<List<Int>> {
    override fun deserialize(content: String): List<Int> = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader): List<Int> = deserialize(reader.readText())
    /**
     * Bytes are decoded as UTF-8 here.
     */
    override fun deserialize(bytes: ByteArray): List<Int> = deserialize(String(bytes, Charsets.UTF_8))
    /**
     * use closes the stream once parsing returns or throws.
     */
    override fun deserialize(inputStream: InputStream): List<Int> = inputStream.bufferedReader().use { deserialize(it) }
}
