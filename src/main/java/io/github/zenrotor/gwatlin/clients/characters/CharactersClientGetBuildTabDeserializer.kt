/*
 * Produces a single BuildTab from a response body, with each overload reducing its input to text
 * so that only the string overload touches the Json instance and loader.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.characters.model.character.BuildTab
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class CharactersClientGetBuildTabDeserializer(private val json: Json, private val loader: DeserializationStrategy<BuildTab>) : ResponseDeserializable<BuildTab> {
    override fun deserialize(content: String) = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader) = deserialize(reader.readText())
    /**
     * Byte input is decoded as UTF-8.
     */
    override fun deserialize(bytes: ByteArray) = deserialize(String(bytes, Charsets.UTF_8))
    override fun deserialize(inputStream: InputStream) = inputStream.bufferedReader().use { deserialize(it) }
    /**
     * Reading the full response is left to the ResponseDeserializable default, and overriding it
     * here only pins the return type to BuildTab.
     */
    override fun deserialize(response: Response): BuildTab = super.deserialize(response)
}
