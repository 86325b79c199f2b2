package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Converts region ids data from API to list of ids
 */
internal class RegionIdsDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<Int>>
) : ResponseDeserializable<List<Int>> {
    /**
     * @suppress
     */
    override fun deserialize(content: String): List<Int>? {
        // An empty array gives an empty list; entries that are not integers cause decoding to
        // throw.
        return json.decodeFromString(loader, content)
    }

    /**
     * @suppress
     */
    override fun deserialize(reader: Reader): List<Int>? {
        // Consumes the reader to its end and decodes the resulting text in one pass.
        return deserialize(reader.readText())
    }

    /**
     * @suppress
     */
    override fun deserialize(bytes: ByteArray): List<Int>? {
        // UTF-8 governs how these bytes become text before decoding.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    /**
     * @suppress
     */
    override fun deserialize(inputStream: InputStream): List<Int>? {
        // The input stream is closed once this returns or throws, so it cannot be read again.
        return inputStream.bufferedReader().use {
            deserialize(it)
        }
    }
}
