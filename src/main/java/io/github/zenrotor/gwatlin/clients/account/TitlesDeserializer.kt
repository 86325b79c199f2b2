/*
 * Parses a Fuel response whose body is a JSON array of integers: the stream, reader and byte
 * overloads all become a String, which is decoded with the injected Json and strategy.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

import kotlin.text.Charsets

internal class TitlesDeserializer(private val json: Json, private val loader: DeserializationStrategy<List<Int>>) :
    ResponseDeserializable<List<Int>> {
    /**
     * Any format settings, such as leniency, come from the injected Json instance.
     */
    override fun deserialize(content: String): List<Int>? = json.decodeFromString(loader, content)

    override fun deserialize(reader: Reader): List<Int>? = deserialize(reader.readText())

    /**
     * The bytes are always read as UTF-8, whatever charset the response declares.
     */
    override fun deserialize(bytes: ByteArray): List<Int>? = deserialize(String(bytes, Charsets.UTF_8))

    override fun deserialize(inputStream: InputStream): List<Int>? {
        inputStream.bufferedReader().use {
            return deserialize(it)
        }
    }
}
