/*
 * Decodes a JSON response body into a list of inventory items for Fuel, with a nullable element
 * type so the list may hold nulls. Stream, reader and byte input is turned into text and passed to
 * the string overload, the one place that calls the injected Json with its strategy.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.account.model.InventoryItem
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

internal class InventoryDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<InventoryItem?>>
) : ResponseDeserializable<List<InventoryItem?>> {

    override fun deserialize(reader: Reader): List<InventoryItem?>? {
        return deserialize(reader.readText())
    }

    override fun deserialize(content: String): List<InventoryItem?>? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(bytes: ByteArray): List<InventoryItem?>? {
        // Bytes are read as UTF-8, so non-ASCII names are the same on every machine.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): List<InventoryItem?>? {
        // use closes the reader, and the stream under it, before the decoded value is returned.
        inputStream.bufferedReader().use { return deserialize(it) }
    }

}
