/*
 * Parses a backstory response into a map from string keys to lists of strings; reader, byte and
 * stream inputs all become one string that the string overload decodes with the given Json and
 * loader.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class CharactersClientGetBackstoryDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<Map<String, List<String>>>
) : ResponseDeserializable<Map<String, List<String>>> {
    override fun deserialize(content: String) = json.decodeFromString(loader, content)
    /**
     * readText pulls the whole reader into memory and leaves the reader open, so closing it is up
     * to the caller.
     */
    override fun deserialize(reader: Reader) = deserialize(reader.readText())
    /**
     * The byte array is read as UTF-8 before parsing.
     */
    override fun deserialize(bytes: ByteArray) = deserialize(String(bytes, Charsets.UTF_8))
    override fun deserialize(inputStream: InputStream) = inputStream.bufferedReader().use { deserialize(it) }
    override fun deserialize(response: Response): Map<String, List<String>> = super.deserialize(response)
}
