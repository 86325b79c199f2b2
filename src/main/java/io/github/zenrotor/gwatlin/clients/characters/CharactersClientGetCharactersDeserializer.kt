/*
 * Decodes a response body holding a JSON array of strings into List<String>, funnelling reader,
 * byte and stream inputs through the string overload and its Json and loader.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class CharactersClientGetCharactersDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<String>>
) : ResponseDeserializable<List<String>> {
    /**
     * For a body of ["a","b"] the loader yields a two-element list with the items in the same
     * order.
     */
    override fun deserialize(content: String) = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader) = deserialize(reader.readText())
    /**
     * Bytes are read as UTF-8.
     */
    override fun deserialize(bytes: ByteArray) = deserialize(String(bytes, Charsets.UTF_8))
    override fun deserialize(inputStream: InputStream) = inputStream.bufferedReader().use { deserialize(it) }
    override fun deserialize(response: Response): List<String> = super.deserialize(response)
}
