/*
 * Parses one JSON object into a single EquipmentTab using the injected Json and loader. The whole
 * body is read into memory as a string before parsing begins, so a large body is held in full.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.ResponseDeserializable

import io.github.zenrotor.gwatlin.api.characters.model.character.equipment.EquipmentTab

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class EquipmentTabDeserializer(private val json: Json,
                               private val loader: DeserializationStrategy<EquipmentTab>
) : ResponseDeserializable<EquipmentTab> {

    override fun deserialize(content: String): EquipmentTab? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(reader: Reader): EquipmentTab? {
        return deserialize(reader.readText())
    }

    /**
     * The bytes are always read as UTF-8, whatever charset the response declares.
     */
    override fun deserialize(bytes: ByteArray): EquipmentTab? {
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): EquipmentTab? {
        return inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
    }
}
