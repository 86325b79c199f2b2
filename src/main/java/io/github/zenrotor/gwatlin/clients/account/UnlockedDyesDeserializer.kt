/*
 * Converts a Fuel response body containing a JSON array of integers into a List<Int>, by chaining
 * stream to reader to String before one decode call using the given Json and loader.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

import kotlin.text.Charsets

internal class UnlockedDyesDeserializer(private val json: Json, private val loader: DeserializationStrategy<List<Int>>) :
    ResponseDeserializable<List<Int>> {
    override fun deserialize(content: String): List<Int>? = json.decodeFromString(loader, content)

    /**
     * readText reads the reader to its end, so the whole body is held in memory before decoding
     * starts.
     */
    override fun deserialize(reader: Reader): List<Int>? = deserialize(reader.readText())

    override fun deserialize(bytes: ByteArray): List<Int>? = deserialize(String(bytes, Charsets.UTF_8))

    override fun deserialize(inputStream: InputStream): List<Int>? {
        // Returning inside use still closes the stream before the list is handed back.
        inputStream.bufferedReader().use {
            return deserialize(it)
        }
    }
}
