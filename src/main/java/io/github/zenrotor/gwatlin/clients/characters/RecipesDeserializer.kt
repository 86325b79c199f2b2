/*
 * Parses a JSON object whose values are integer lists into a Map<String, List<Int>>. The injected
 * Json supplies the parsing settings and the loader supplies the shape, and every overload ends in
 * the string overload.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.ResponseDeserializable

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class RecipesDeserializer(private val json: Json,
                          private val loader: DeserializationStrategy<Map<String, List<Int>>>
) : ResponseDeserializable<Map<String, List<Int>>> {

    override fun deserialize(content: String): Map<String, List<Int>>? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(reader: Reader): Map<String, List<Int>>? {
        return deserialize(reader.readText())
    }

    override fun deserialize(bytes: ByteArray): Map<String, List<Int>>? {
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    /**
     * The stream is wrapped in a buffered UTF-8 reader. use then closes it after the reader
     * overload has read it fully.
     */
    override fun deserialize(inputStream: InputStream): Map<String, List<Int>>? {
        return inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
    }
}
