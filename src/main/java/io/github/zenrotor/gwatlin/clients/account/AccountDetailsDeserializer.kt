/*
 * Decodes a response body into a single Account, converting streams, readers and bytes to text
 * before one JSON decode.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.account.model.Account
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class AccountDetailsDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<Account>,
) : ResponseDeserializable<Account> {

    /**
     * Settings such as unknown-key handling come from the injected json, not from this class.
     */
    override fun deserialize(content: String): Account =
        json.decodeFromString(loader, content)

    /**
     * readText pulls the whole body into memory and leaves closing the reader to the caller.
     */
    override fun deserialize(reader: Reader): Account =
        deserialize(reader.readText())

    override fun deserialize(bytes: ByteArray): Account =
        deserialize(String(bytes, Charsets.UTF_8))

    override fun deserialize(inputStream: InputStream): Account =
        inputStream.bufferedReader(Charsets.UTF_8).use {
            deserialize(it)
        }
}
