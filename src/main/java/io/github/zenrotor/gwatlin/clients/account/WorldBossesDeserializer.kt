/*
 * Decodes a Fuel response body holding a JSON array of strings into a List<String>; the stream,
 * reader and byte overloads all funnel into the String overload, which applies the injected Json
 * and loader.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

import kotlin.text.Charsets

internal class WorldBossesDeserializer(private val json: Json, private val loader: DeserializationStrategy<List<String>>) :
    ResponseDeserializable<List<String>> {
    /**
     * Malformed input makes decodeFromString throw instead of returning null.
     */
    override fun deserialize(content: String): List<String>? = json.decodeFromString(loader, content)

    override fun deserialize(reader: Reader): List<String>? = deserialize(reader.readText())

    override fun deserialize(bytes: ByteArray): List<String>? = deserialize(String(bytes, Charsets.UTF_8))

    override fun deserialize(inputStream: InputStream): List<String>? {
        // The reader, and with it the stream, closes even if decoding throws.
        inputStream.bufferedReader().use {
            return deserialize(it)
        }
    }
}
