/*
 * Converts a Fuel response body into a list of integers; whatever the input form, it becomes one
 * String that the injected Json decodes with the injected strategy.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class OutfitsDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<Int>>
) : ResponseDeserializable<List<Int>> {
    /**
     * Malformed JSON, or a value that does not match the strategy, throws from decodeFromString
     * rather than yielding null.
     */
    override fun deserialize(content: String): List<Int>? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(reader: Reader): List<Int>? {
        return deserialize(reader.readText())
    }

    override fun deserialize(bytes: ByteArray): List<Int>? {
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): List<Int>? {
        inputStream.bufferedReader(Charsets.UTF_8).use { return deserialize(it) }
    }
}
