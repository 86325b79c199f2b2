/*
 * Decodes a JSON object into a map of string keys to lists of Bag, where the list elements may be
 * null. Like the other deserializers here, it funnels every input form into a single string parse
 * by the injected Json and strategy.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.ResponseDeserializable

import io.github.zenrotor.gwatlin.api.characters.model.character.inventory.Bag

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class InventoryDeserializer(private val json: Json,
                            private val loader: DeserializationStrategy<Map<String, List<Bag?>>>
) : ResponseDeserializable<Map<String, List<Bag?>>> {

    /**
     * Because the element type is a nullable Bag, null entries can stay in place in each list, so
     * callers must handle null elements.
     */
    override fun deserialize(content: String): Map<String, List<Bag?>>? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(reader: Reader): Map<String, List<Bag?>>? {
        return deserialize(reader.readText())
    }

    override fun deserialize(bytes: ByteArray): Map<String, List<Bag?>>? {
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): Map<String, List<Bag?>>? {
        return inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
    }
}
