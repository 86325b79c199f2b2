/*
 * Turns a response body into a list of AccountAchievement, funnelling every input form into one
 * JSON decode with the injected Json and strategy.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.account.model.AccountAchievement
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class AccountAchievementsDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<AccountAchievement>>,
) : ResponseDeserializable<List<AccountAchievement>> {

    /**
     * The only overload that actually parses; malformed JSON or a shape that loader rejects makes
     * decodeFromString throw.
     */
    override fun deserialize(content: String): List<AccountAchievement> = json.decodeFromString(loader, content)

    override fun deserialize(reader: Reader): List<AccountAchievement> = deserialize(reader.readText())

    override fun deserialize(bytes: ByteArray): List<AccountAchievement> = deserialize(String(bytes, Charsets.UTF_8))

    /**
     * use closes the stream even if decoding throws.
     */
    override fun deserialize(inputStream: InputStream): List<AccountAchievement> =
        inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
}
