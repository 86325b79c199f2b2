/*
 * Decodes a JSON response body into a list of account materials for Fuel. The element type is
 * nullable, so the returned list may hold null entries that callers must handle. Byte, reader and
 * stream input all become text and go through the string overload, which calls the injected Json.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.account.model.vault.AccountMaterial
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

internal class MaterialsDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<AccountMaterial?>>
) : ResponseDeserializable<List<AccountMaterial?>> {

    override fun deserialize(reader: Reader): List<AccountMaterial?>? {
        return deserialize(reader.readText())
    }

    override fun deserialize(content: String): List<AccountMaterial?>? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(bytes: ByteArray): List<AccountMaterial?>? {
        // Bytes are read as UTF-8, the API's charset.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): List<AccountMaterial?>? {
        inputStream.bufferedReader().use { return deserialize(it) }
    }

}
