/*
 * Decodes a JSON array of integers from a response body for Fuel using the injected Json and
 * strategy. Reader, stream and byte input are each converted to a String first, so the whole body
 * sits in memory before decoding starts.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

internal class MinisDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<Int>>
) : ResponseDeserializable<List<Int>> {

    override fun deserialize(content: String): List<Int>? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(reader: Reader): List<Int>? {
        return deserialize(reader.readText())
    }

    override fun deserialize(bytes: ByteArray): List<Int>? {
        // Bytes are read as UTF-8, the API's charset.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): List<Int>? {
        inputStream.bufferedReader().use { return deserialize(it) }
    }

}
