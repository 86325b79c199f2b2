/*
 * Decodes a response body into a list of AccountBankSlot entries that may be null, routing every
 * input form through one JSON decode.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.account.model.vault.AccountBankSlot
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class AccountVaultDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<AccountBankSlot?>>,
) : ResponseDeserializable<List<AccountBankSlot?>> {

    /**
     * A JSON null element decodes to a null entry at the same index, so [null, {...}] gives two
     * items with the first null; the nullable element type allows this.
     */
    override fun deserialize(content: String): List<AccountBankSlot?> =
        json.decodeFromString(loader, content)

    override fun deserialize(reader: Reader): List<AccountBankSlot?> =
        deserialize(reader.readText())

    override fun deserialize(bytes: ByteArray): List<AccountBankSlot?> =
        deserialize(String(bytes, Charsets.UTF_8))

    override fun deserialize(inputStream: InputStream): List<AccountBankSlot?> =
        inputStream.bufferedReader(Charsets.UTF_8).use {
            deserialize(it)
        }
}
