/*
 * Decodes a JSON response body into a list of account luck entries for Fuel. Each input form ends
 * up as a String and reaches the string overload, which alone runs the injected Json and strategy;
 * malformed JSON makes decodeFromString throw rather than return null.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.account.model.AccountLuck
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

internal class LuckDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<AccountLuck>>
) : ResponseDeserializable<List<AccountLuck>> {

    override fun deserialize(content: String): List<AccountLuck>? {
        // Never yields null despite the nullable return type.
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(reader: Reader): List<AccountLuck>? {
        return deserialize(reader.readText())
    }

    override fun deserialize(bytes: ByteArray): List<AccountLuck>? {
        // Bytes are read as UTF-8, the API's charset.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): List<AccountLuck>? {
        inputStream.bufferedReader().use { return deserialize(it) }
    }

}
