/*
 * Decodes a response body that is a JSON array of integers into a List<Int>, routing every input
 * form through one decode.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class GlidersDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<Int>>,
) : ResponseDeserializable<List<Int>> {

    /**
     * Malformed JSON or an element that loader can't read as Int makes decodeFromString throw; []
     * gives an empty list.
     */
    override fun deserialize(content: String): List<Int> = json.decodeFromString(loader, content)

    override fun deserialize(reader: Reader): List<Int> = deserialize(reader.readText())

    override fun deserialize(bytes: ByteArray): List<Int> = deserialize(String(bytes, Charsets.UTF_8))

    override fun deserialize(inputStream: InputStream): List<Int> =
        inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
}
