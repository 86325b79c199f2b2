/*
 * Decodes a response body that is a JSON array of strings into a List<String>, funnelling every
 * input form into one decode.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class CompletedDailyDungeonsDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<String>>,
) : ResponseDeserializable<List<String>> {

    /**
     * Malformed JSON or a body that loader rejects makes decodeFromString throw; [] yields an
     * empty list.
     */
    override fun deserialize(content: String): List<String> = json.decodeFromString(loader, content)

    /**
     * readText loads the whole body before parsing starts.
     */
    override fun deserialize(reader: Reader): List<String> = deserialize(reader.readText())

    override fun deserialize(bytes: ByteArray): List<String> = deserialize(String(bytes, Charsets.UTF_8))

    override fun deserialize(inputStream: InputStream): List<String> =
        inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
}
