/*
 * Decodes a JSON array of strings from a response body for Fuel. All overloads end at the string
 * overload: bytes become UTF-8 text, a stream becomes a buffered reader and a reader is read to
 * its end, then the injected Json applies the strategy.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

internal class MapChestsDeserializer(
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
        // Bytes are read as UTF-8, the API's charset.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): List<String>? {
        inputStream.bufferedReader().use { return deserialize(it) }
    }

}
