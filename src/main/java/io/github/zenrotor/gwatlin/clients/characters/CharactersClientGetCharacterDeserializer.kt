/*
 * Reads a full Character from a response body: each input overload collapses its input into a
 * string, and the string overload decodes it with the supplied Json and loader.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.characters.model.Character
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class CharactersClientGetCharacterDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<Character>
) : ResponseDeserializable<Character> {
    override fun deserialize(content: String) = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader) = deserialize(reader.readText())
    /**
     * Conversion from bytes uses UTF-8, the API's charset.
     */
    override fun deserialize(bytes: ByteArray) = deserialize(String(bytes, Charsets.UTF_8))
    /**
     * use closes the buffered reader, and with it the stream, after decoding, whether decoding
     * succeeds or throws.
     */
    override fun deserialize(inputStream: InputStream) = inputStream.bufferedReader().use { deserialize(it) }
    override fun deserialize(response: Response): Character = super.deserialize(response)
}
