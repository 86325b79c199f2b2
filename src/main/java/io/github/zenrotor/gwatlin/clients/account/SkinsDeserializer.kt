/*
 * Decodes a Fuel response body holding a JSON array of integers into a List<Int>, reducing every
 * input form to text and handing it to the String overload.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

import kotlin.text.Charsets

internal class SkinsDeserializer(private val json: Json, private val loader: DeserializationStrategy<List<Int>>) :
    ResponseDeserializable<List<Int>>
{
    /**
     * Malformed JSON makes decodeFromString throw an exception rather than return null.
     */
    override fun deserialize(content: String): List<Int>? = json.decodeFromString(loader, content)

    override fun deserialize(reader: Reader): List<Int>? = deserialize(reader.readText())

    override fun deserialize(bytes: ByteArray): List<Int>? = deserialize(String(bytes, Charsets.UTF_8))

    override fun deserialize(inputStream: InputStream): List<Int>? {
        // use closes the reader and the underlying stream even when decoding throws.
        inputStream.bufferedReader().use {
            return deserialize(it)
        }
    }
}
