/*
 * Turns a Fuel response body into a List<CurrencyAmount>: each input form is reduced to a String,
 * then decoded by the supplied Json using the loader, which determines how each JSON array element
 * maps to a CurrencyAmount.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable

import io.github.zenrotor.gwatlin.api.account.model.CurrencyAmount

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

import kotlin.text.Charsets

internal class WalletDeserializer(
    private val json: Json, private val loader: DeserializationStrategy<List<CurrencyAmount>>
) : ResponseDeserializable<List<CurrencyAmount>> {
    /**
     * Decoding errors such as a missing required field throw instead of yielding null.
     */
    override fun deserialize(content: String): List<CurrencyAmount>? = json.decodeFromString(loader, content)

    override fun deserialize(reader: Reader): List<CurrencyAmount>? = deserialize(reader.readText())

    /**
     * Bytes are always read as UTF-8, whatever charset the response declares.
     */
    override fun deserialize(bytes: ByteArray): List<CurrencyAmount>? = deserialize(String(bytes, Charsets.UTF_8))

    override fun deserialize(inputStream: InputStream): List<CurrencyAmount>? {
        // use closes the reader and the stream even if decoding fails.
        inputStream.bufferedReader().use {
            return deserialize(it)
        }
    }
}
