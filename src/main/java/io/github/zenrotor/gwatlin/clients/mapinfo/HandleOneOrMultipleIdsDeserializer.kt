package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Converts data requested by one or multiple ids from API to dto
 */
internal class HandleOneOrMultipleIdsDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<Any>
) :
    ResponseDeserializable<Any> {
    /**
     * @suppress
     */
    override fun deserialize(content: String): Any? {
        // The result type depends entirely on the supplied loader, so callers must cast to what
        // that loader produces.
        return json.decodeFromString(loader, content)
    }

    /**
     * @suppress
     */
    override fun deserialize(reader: Reader): Any? {
        // All inputs route through the string overload, so the loader alone decides the shape of
        // the result.
        return deserialize(reader.readText())
    }

    /**
     * @suppress
     */
    override fun deserialize(bytes: ByteArray): Any? {
        // Uses UTF-8 to turn the bytes into text.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    /**
     * @suppress
     */
    override fun deserialize(inputStream: InputStream): Any? {
        // The reader and the stream under it are closed on success and on failure alike.
        return inputStream.bufferedReader().use {
            deserialize(it)
        }
    }
}
