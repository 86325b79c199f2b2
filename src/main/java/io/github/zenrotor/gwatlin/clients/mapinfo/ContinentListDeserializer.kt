/*
 * Decodes a body holding a list of Continent values. The String overload is the only one that
 * parses; the other three reduce their input to text and delegate to it. The Json configuration
 * and element strategy come from the caller.
 */
package io.github.zenrotor.gwatlin.clients.mapinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.mapinfo.model.Continent
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.Reader

internal class ContinentListDeserializer(private val json: Json, private val loader: DeserializationStrategy<List<Continent>>) : ResponseDeserializable<List<Continent>> {
    override fun deserialize(content: String): List<Continent> = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader): List<Continent> = deserialize(reader.readText())
    /**
     * Bytes are turned into text as UTF-8 before reaching the shared String path.
     */
    override fun deserialize(bytes: ByteArray): List<Continent> = deserialize(String(bytes, Charsets.UTF_8))
    /**
     * use closes the stream after parsing, including when parsing fails.
     */
    override fun deserialize(inputStream: InputStream): List<Continent> = inputStream.bufferedReader().use { deserialize(it) }
}
