/*
 * Maps a Fuel response body to a list of strings: every overload reduces its input to one String
 * and hands it to the injected Json, which decodes it with the injected strategy.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class NodesDeserializer(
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
        // Bytes are read as UTF-8, the same charset the stream overload uses, so both paths yield
        // the same text.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): List<String>? {
        inputStream.bufferedReader(Charsets.UTF_8).use { return deserialize(it) }
    }
}
