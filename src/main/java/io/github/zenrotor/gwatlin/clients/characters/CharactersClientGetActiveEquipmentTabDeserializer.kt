/*
 * Decodes an EquipmentTab from a response body by reading any input form to text and passing it to
 * the string overload, so the Json configuration and loader apply the same way whatever input Fuel
 * supplies.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.characters.model.character.equipment.EquipmentTab
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class CharactersClientGetActiveEquipmentTabDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<EquipmentTab>
) : ResponseDeserializable<EquipmentTab> {
    /**
     * Malformed JSON, an empty body or a shape the loader rejects makes decodeFromString throw
     * instead of returning a value.
     */
    override fun deserialize(content: String) = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader) = deserialize(reader.readText())
    /**
     * Bytes become text as UTF-8, the API's charset.
     */
    override fun deserialize(bytes: ByteArray) = deserialize(String(bytes, Charsets.UTF_8))
    override fun deserialize(inputStream: InputStream) = inputStream.bufferedReader().use { deserialize(it) }
    override fun deserialize(response: Response): EquipmentTab = super.deserialize(response)
}
