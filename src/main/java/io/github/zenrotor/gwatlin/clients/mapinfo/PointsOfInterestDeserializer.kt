package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Converts points of interest data from API to list of ids
 */
internal class PointsOfInterestDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<Int>>
) :
    ResponseDeserializable<List<Int>> {
    /**
     * @suppress
     */
    override fun deserialize(content: String): List<Int>? {
        // Each element must be a JSON integer; a non-numeric id or an out-of-range number makes
        // decoding throw.
        return json.decodeFromString(loader, content)
    }

    /**
     * @suppress
     */
    override fun deserialize(reader: Reader): List<Int>? {
        // Reads the full body as text first, so the entire response is held in memory once.
        return deserialize(reader.readText())
    }

    /**
     * @suppress
     */
    override fun deserialize(bytes: ByteArray): List<Int>? {
        // Bytes are turned into text as UTF-8 before parsing.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    /**
     * @suppress
     */
    override fun deserialize(inputStream: InputStream): List<Int>? {
        // Closing the buffered reader also closes the given input stream, so callers must not
        // reuse it.
        return inputStream.bufferedReader().use {
            deserialize(it)
        }
    }
}
