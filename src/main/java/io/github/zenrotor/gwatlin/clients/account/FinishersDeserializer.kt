/*
 * Decodes a response body into a list of AccountFinisher, converting every input form to UTF-8
 * text for a single JSON decode.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.account.model.AccountFinisher
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class FinishersDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<List<AccountFinisher>>,
) : ResponseDeserializable<List<AccountFinisher>> {

    /**
     * Every other overload ends here, so any change to parsing belongs in this line alone.
     */
    override fun deserialize(content: String): List<AccountFinisher> = json.decodeFromString(loader, content)

    override fun deserialize(reader: Reader): List<AccountFinisher> = deserialize(reader.readText())

    /**
     * Bytes are decoded as UTF-8 regardless of the response's declared charset.
     */
    override fun deserialize(bytes: ByteArray): List<AccountFinisher> = deserialize(String(bytes, Charsets.UTF_8))

    override fun deserialize(inputStream: InputStream): List<AccountFinisher> =
        inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
}
