/*
 * Turns a response body into a CharacterCore; text, reader, byte and stream input all end as one
 * string parsed by the injected Json with the given loader, so a change to parsing only touches
 * the string overload.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.characters.model.character.CharacterCore
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class CharactersClientGetCoreDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<CharacterCore>
) : ResponseDeserializable<CharacterCore> {
    override fun deserialize(content: String) = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader) = deserialize(reader.readText())
    /**
     * Byte input is read as UTF-8.
     */
    override fun deserialize(bytes: ByteArray) = deserialize(String(bytes, Charsets.UTF_8))
    override fun deserialize(inputStream: InputStream) = inputStream.bufferedReader().use { deserialize(it) }
    /**
     * Declared only to fix the return type, with reading the response left to Fuel's
     * ResponseDeserializable default.
     */
    override fun deserialize(response: Response): CharacterCore = super.deserialize(response)
}
