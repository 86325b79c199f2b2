package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Converts task ids data from API to list of ids
 */
internal class TaskIdsDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<Int>>
) : ResponseDeserializable<List<Int>> {
    /**
     * @suppress
     */
    override fun deserialize(content: String): List<Int>? {
        // An empty array yields an empty list; any element that fails integer decoding throws.
        return json.decodeFromString(loader, content)
    }

    /**
     * @suppress
     */
    override fun deserialize(reader: Reader): List<Int>? {
        // The whole body is buffered as text before it is parsed.
        return deserialize(reader.readText())
    }

    /**
     * @suppress
     */
    override fun deserialize(bytes: ByteArray): List<Int>? {
        // Bytes are decoded as UTF-8 before being parsed as JSON.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    /**
     * @suppress
     */
    override fun deserialize(inputStream: InputStream): List<Int>? {
        // Closes the stream after reading, including when deserialization throws.
        return inputStream.bufferedReader().use {
            deserialize(it)
        }
    }
}
