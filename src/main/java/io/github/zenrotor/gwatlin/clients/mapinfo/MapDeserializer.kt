/*
 * Turns a response body into one Map: each overload hands its input down to the String one, so an
 * InputStream becomes a buffered reader, the reader is read whole into text, and the text is
 * decoded with the given Json and loader.
 */
package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable

import io.github.zenrotor.gwatlin.api.mapinfo.model.Map

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Converts [Map] data from API to dto.
 */
internal class MapDeserializer(private val json: Json, private val loader: DeserializationStrategy<Map>) :
    ResponseDeserializable<Map> {
    /**
     * @suppress
     */
    override fun deserialize(content: String): Map? {
        // JSON that does not match the loader throws here instead of yielding null.
        return json.decodeFromString(loader, content)
    }

    /**
     * @suppress
     */
    override fun deserialize(reader: Reader): Map? {
        return deserialize(reader.readText())
    }

    /**
     * @suppress
     */
    override fun deserialize(bytes: ByteArray): Map? {
        // Bytes are read as UTF-8, the API's charset.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    /**
     * @suppress
     */
    override fun deserialize(inputStream: InputStream): Map? {
        // use closes the reader and its stream even if decoding throws.
        return inputStream.bufferedReader().use {
            deserialize(it)
        }
    }
}
