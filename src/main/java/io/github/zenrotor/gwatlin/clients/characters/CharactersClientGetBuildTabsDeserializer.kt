/*
 * Decodes a JSON array of build tabs into a List<BuildTab>, routing reader, byte and stream input
 * through the string overload so that one loader handles every case.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.characters.model.character.BuildTab
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class CharactersClientGetBuildTabsDeserializer(private val json: Json, private val loader: DeserializationStrategy<List<BuildTab>>) : ResponseDeserializable<List<BuildTab>> {
    /**
     * An empty array gives an empty list, while a lone object in place of an array makes the list
     * loader throw.
     */
    override fun deserialize(content: String) = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader) = deserialize(reader.readText())
    /**
     * Bytes are turned into text as UTF-8 before decoding.
     */
    override fun deserialize(bytes: ByteArray) = deserialize(String(bytes, Charsets.UTF_8))
    override fun deserialize(inputStream: InputStream) = inputStream.bufferedReader().use { deserialize(it) }
    override fun deserialize(response: Response): List<BuildTab> = super.deserialize(response)
}
