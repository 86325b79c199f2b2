/*
 * Turns a response body holding one BuildTab into that object. Each input form (reader, bytes or
 * stream) is first read into a single string, which the string overload parses with the injected
 * Json settings and loader.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.characters.model.character.BuildTab
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class CharactersClientGetActiveBuildTabDeserializer(private val json: Json, private val loader: DeserializationStrategy<BuildTab>) : ResponseDeserializable<BuildTab> {
    override fun deserialize(content: String) = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader) = deserialize(reader.readText())
    /**
     * Bytes are decoded as UTF-8, so non-ASCII text doesn't depend on the JVM setting.
     */
    override fun deserialize(bytes: ByteArray) = deserialize(String(bytes, Charsets.UTF_8))
    /**
     * The stream is wrapped in a UTF-8 buffered reader, and use closes it once parsing ends, even
     * if parsing throws.
     */
    override fun deserialize(inputStream: InputStream) = inputStream.bufferedReader().use { deserialize(it) }
    override fun deserialize(response: Response): BuildTab = super.deserialize(response)
}
