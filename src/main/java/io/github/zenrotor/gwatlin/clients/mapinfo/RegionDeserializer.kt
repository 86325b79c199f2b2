/*
 * Decodes a response body into one Region; the stream, reader and byte overloads each turn their
 * input into text and pass it to the String overload, which alone applies the injected Json and
 * loader.
 */
package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable

import io.github.zenrotor.gwatlin.api.mapinfo.model.Region

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Converter for deserializing region data
 */
internal class RegionDeserializer(
    private val json: Json,
    private val loader: DeserializationStrategy<Region>
) : ResponseDeserializable<Region> {
    override fun deserialize(content: String): Region? {
        return json.decodeFromString(loader, content)
    }

    override fun deserialize(reader: Reader): Region? {
        // readText loads the whole body into memory before parsing starts.
        return deserialize(reader.readText())
    }

    override fun deserialize(bytes: ByteArray): Region? {
        // Reads the bytes as UTF-8, the API's charset.
        return deserialize(String(bytes, Charsets.UTF_8))
    }

    override fun deserialize(inputStream: InputStream): Region? {
        // use closes the stream whether decoding returns or throws.
        return inputStream.bufferedReader().use { deserialize(it) }
    }
}
