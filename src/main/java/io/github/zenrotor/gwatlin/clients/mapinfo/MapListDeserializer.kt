package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable

import io.github.zenrotor.gwatlin.api.mapinfo.model.Map

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Converts list of [Map] data from API to list of dto.
 */
internal class MapListDeserializer(private val json: Json, private val loader: DeserializationStrategy<List<Map>>) :
    ResponseDeserializable<List<Map>> {
    /**
     * @suppress
     */
    override fun deserialize(content: String): List<Map>? {
        // An empty JSON array yields an empty list; a malformed body throws rather than returning
        // null.
        return json.decodeFromString(loader, content)
    }

    /**
     * @suppress
     */
    override fun deserialize(reader: Reader): List<Map>? {
        // Delegates to the string overload so every input form decodes through the same loader and
        // Json settings.
        return deserialize(reader.readText())
    }

    /**
     * @suppress
     */
    override fun deserialize(bytes: ByteArray): List<Map>? {
        // Decoding reads the bytes as UTF-8, the API's charset.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    /**
     * @suppress
     */
    override fun deserialize(inputStream: InputStream): List<Map>? {
        // The stream is always closed after reading, whether decoding succeeds or throws.
        return inputStream.bufferedReader().use {
            deserialize(it)
        }
    }
}
