package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Converts sector ids data from API to list of ids
 */
internal class SectorIdsDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<Int>>
) : ResponseDeserializable<List<Int>> {
    /**
     * @suppress
     */
    override fun deserialize(content: String): List<Int>? {
        // Malformed JSON or a non-integer entry throws instead of producing null or a partial
        // list.
        return json.decodeFromString(loader, content)
    }

    /**
     * @suppress
     */
    override fun deserialize(reader: Reader): List<Int>? {
        // Reads everything into one string so the shared string overload does the decoding.
        return deserialize(reader.readText())
    }

    /**
     * @suppress
     */
    override fun deserialize(bytes: ByteArray): List<Int>? {
        // Conversion reads the bytes as UTF-8, the API's charset.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    /**
     * @suppress
     */
    override fun deserialize(inputStream: InputStream): List<Int>? {
        // use closes reader and stream regardless of the decode outcome.
        return inputStream.bufferedReader().use {
            deserialize(it)
        }
    }
}
