/*
 * Decodes a JSON body into a map of string keys to lists of EquipmentItem. The overloads chain
 * together so that every path reaches the string overload. The stream overload wraps the stream in
 * a UTF-8 reader, the reader overload reads all of its text, and the byte overload decodes the
 * bytes as UTF-8.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.ResponseDeserializable

import io.github.zenrotor.gwatlin.api.characters.model.character.equipment.EquipmentItem

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class EquipmentDeserializer(private val json: Json,
                            private val loader: DeserializationStrategy<Map<String, List<EquipmentItem>>>
) : ResponseDeserializable<Map<String, List<EquipmentItem>>> {

    override fun deserialize(content: String): Map<String, List<EquipmentItem>>? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(reader: Reader): Map<String, List<EquipmentItem>>? {
        return deserialize(reader.readText())
    }

    override fun deserialize(bytes: ByteArray): Map<String, List<EquipmentItem>>? {
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    /**
     * use closes the buffered reader, and with it the wrapped stream, even when parsing throws.
     */
    override fun deserialize(inputStream: InputStream): Map<String, List<EquipmentItem>>? {
        return inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
    }
}
