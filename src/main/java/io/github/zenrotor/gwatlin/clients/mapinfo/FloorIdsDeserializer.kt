package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

/**
 * Parses an array of integer floor ids; a non-integer element or an out-of-Int-range number makes
 * decoding throw.
 */
internal class FloorIdsDeserializer(private val json: Json, private val loader: DeserializationStrategy<List<Int>>) : ResponseDeserializable<List<Int>> {
    override fun deserialize(content: String): List<Int> = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader): List<Int> = deserialize(reader.readText())
    /**
     * String(bytes) applies the JVM default charset here, unlike explicit UTF-8 decoding.
     */
    override fun deserialize(bytes: ByteArray): List<Int> = deserialize(String(bytes))
    override fun deserialize(inputStream: InputStream): List<Int> = inputStream.bufferedReader().use { deserialize(it) }
}
