/*
 * Decodes a response body into a list of Cat objects, with bytes, readers and streams converted to
 * text and passed to the one JSON decode.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.homeinstance.model.Cat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class CatsDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<Cat>>,
) : ResponseDeserializable<List<Cat>> {

    override fun deserialize(content: String): List<Cat> = json.decodeFromString(loader, content)

    override fun deserialize(reader: Reader): List<Cat> = deserialize(reader.readText())

    /**
     * Bytes are always read as UTF-8, whatever charset the response declares.
     */
    override fun deserialize(bytes: ByteArray): List<Cat> = deserialize(String(bytes, Charsets.UTF_8))

    /**
     * use closes the stream after decoding or on failure.
     */
    override fun deserialize(inputStream: InputStream): List<Cat> =
        inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
}
