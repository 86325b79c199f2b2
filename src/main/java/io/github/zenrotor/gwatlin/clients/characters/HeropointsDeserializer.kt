/*
 * Decodes a JSON array of strings into a List<String> without involving any model type. The
 * overloads chain from stream to reader to string, and from bytes to string, and end in one
 * decodeFromString call.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.ResponseDeserializable

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class HeropointsDeserializer(private val json: Json,
                             private val loader: DeserializationStrategy<List<String>>
) : ResponseDeserializable<List<String>> {

    override fun deserialize(content: String): List<String>? {
        return json.decodeFromString(loader, content)
    }

    /**
     * readText consumes the reader to its end but does not close it. Only the stream overload
     * closes what it opens.
     */
    override fun deserialize(reader: Reader): List<String>? {
        return deserialize(reader.readText())
    }

    override fun deserialize(bytes: ByteArray): List<String>? {
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): List<String>? {
        return inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
    }
}
