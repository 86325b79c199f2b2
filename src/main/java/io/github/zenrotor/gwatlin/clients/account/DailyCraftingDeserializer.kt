/*
 * Decodes a response body holding a JSON array of strings into a List<String>, sending bytes,
 * readers and streams through one text decode.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

/**
 * Apart from its name, this behaves exactly like CompletedDailyDungeonsDeserializer; the strategy
 * passed in decides the result.
 */
internal class DailyCraftingDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<String>>,
) : ResponseDeserializable<List<String>> {

    override fun deserialize(content: String): List<String> = json.decodeFromString(loader, content)

    override fun deserialize(reader: Reader): List<String> = deserialize(reader.readText())

    override fun deserialize(bytes: ByteArray): List<String> = deserialize(String(bytes, Charsets.UTF_8))

    /**
     * use closes the stream on success or failure.
     */
    override fun deserialize(inputStream: InputStream): List<String> =
        inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
}
