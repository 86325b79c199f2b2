/*
 * Parses a JSON array of integers into List<Int> for Fuel. Reader, byte and stream inputs are
 * first read fully into a String, which the injected Json decodes with the injected strategy.
 */
package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class ContinentIdsDeserializer(private val json: Json, private val loader: DeserializationStrategy<List<Int>>) : ResponseDeserializable<List<Int>> {
    override fun deserialize(content: String): List<Int> = json.decodeFromString(loader, content)
    /**
     * readText pulls the whole body into memory before parsing starts.
     */
    override fun deserialize(reader: Reader): List<Int> = deserialize(reader.readText())
    /**
     * Bytes are read as UTF-8, so non-ASCII JSON decodes correctly whatever the JVM default.
     */
    override fun deserialize(bytes: ByteArray): List<Int> = deserialize(String(bytes, Charsets.UTF_8))
    override fun deserialize(inputStream: InputStream): List<Int> = inputStream.bufferedReader().use { deserialize(it) }
}
