/*
 * Turns a JSON response body into a map from string keys to lists of Crafting, so it can serve as
 * a Fuel response deserializer. Every input form is reduced to one string. That string is parsed
 * once by the injected Json with the injected loader, so the two must agree on the expected shape.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.ResponseDeserializable

import io.github.zenrotor.gwatlin.api.characters.model.character.Crafting

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class CraftingDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<Map<String, List<Crafting>>>
) : ResponseDeserializable<Map<String, List<Crafting>>> {

    /**
     * All other overloads end here. Malformed or mismatched JSON makes decodeFromString throw, so
     * this method itself never returns null.
     */
    override fun deserialize(content: String): Map<String, List<Crafting>>? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(reader: Reader): Map<String, List<Crafting>>? {
        return deserialize(reader.readText())
    }

    override fun deserialize(bytes: ByteArray): Map<String, List<Crafting>>? {
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): Map<String, List<Crafting>>? {
        return inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
    }
}
