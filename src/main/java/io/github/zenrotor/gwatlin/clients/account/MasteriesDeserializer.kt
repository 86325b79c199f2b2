/*
 * Decodes a JSON response body into a list of account masteries for Fuel, using the Json settings
 * and strategy passed in by the caller, so decoding rules such as unknown-key handling come from
 * that Json. Each overload reduces its input to a String and defers to the string overload.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.account.model.mastery.AccountMastery
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

internal class MasteriesDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<AccountMastery>>
) : ResponseDeserializable<List<AccountMastery>> {

    override fun deserialize(content: String): List<AccountMastery>? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(reader: Reader): List<AccountMastery>? {
        return deserialize(reader.readText())
    }

    override fun deserialize(bytes: ByteArray): List<AccountMastery>? {
        // Bytes are read as UTF-8, so results are the same on every machine.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): List<AccountMastery>? {
        inputStream.bufferedReader().use { return deserialize(it) }
    }

}
