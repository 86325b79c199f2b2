/*
 * Decodes a response body into a single account mastery details object, not a list, for Fuel.
 * Input of any form is turned into one String and decoded by the string overload with the injected
 * Json and strategy, and the stream is closed by use once it has been read.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.account.model.mastery.AccountMasteryDetails
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

internal class MasteryDetailsDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<AccountMasteryDetails>
) : ResponseDeserializable<AccountMasteryDetails> {

    override fun deserialize(content: String): AccountMasteryDetails? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(reader: Reader): AccountMasteryDetails? {
        return deserialize(reader.readText())
    }

    override fun deserialize(bytes: ByteArray): AccountMasteryDetails? {
        // Bytes are read as UTF-8, the API's charset.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): AccountMasteryDetails? {
        inputStream.bufferedReader().use { return deserialize(it) }
    }

}
