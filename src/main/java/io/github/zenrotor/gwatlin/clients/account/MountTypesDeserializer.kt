/*
 * Decodes a Fuel response body into a list of strings; the stream, byte and reader inputs each
 * become text and delegate to the String overload, where the injected Json applies the injected
 * strategy.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class MountTypesDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<String>>
) : ResponseDeserializable<List<String>> {
    override fun deserialize(content: String): List<String>? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(reader: Reader): List<String>? {
        return deserialize(reader.readText())
    }

    override fun deserialize(bytes: ByteArray): List<String>? {
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): List<String>? {
        // use closes the buffered reader, and so the underlying stream, even if decoding throws.
        inputStream.bufferedReader(Charsets.UTF_8).use { return deserialize(it) }
    }
}
