/*
 * Reads a JSON array of integers into a List<Int>, with no model classes involved. Whatever form
 * the body comes in, it becomes one UTF-8 string handed to decodeFromString with the injected
 * strategy.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.ResponseDeserializable

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class QuestsDeserializer(private val json: Json,
                         private val loader: DeserializationStrategy<List<Int>>
) : ResponseDeserializable<List<Int>> {

    /**
     * Exceptions from decodeFromString for malformed or mismatched JSON propagate to the caller
     * unchanged. Nothing here returns null.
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
        return inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
    }
}
