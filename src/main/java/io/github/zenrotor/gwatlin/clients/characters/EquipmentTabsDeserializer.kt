/*
 * Parses a JSON array into a list of EquipmentTab. It is the list counterpart of
 * EquipmentTabDeserializer. Input may arrive as a string, reader, bytes or stream, and each is
 * funnelled down to one decodeFromString call with the injected strategy.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.ResponseDeserializable

import io.github.zenrotor.gwatlin.api.characters.model.character.equipment.EquipmentTab

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class EquipmentTabsDeserializer(private val json: Json,
                                private val loader: DeserializationStrategy<List<EquipmentTab>>
) : ResponseDeserializable<List<EquipmentTab>> {

    /**
     * The result is whatever the loader builds from the text. Parse errors surface as exceptions
     * rather than as a null return.
     */
    override fun deserialize(content: String): List<EquipmentTab>? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(reader: Reader): List<EquipmentTab>? {
        return deserialize(reader.readText())
    }

    override fun deserialize(bytes: ByteArray): List<EquipmentTab>? {
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): List<EquipmentTab>? {
        return inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
    }
}
