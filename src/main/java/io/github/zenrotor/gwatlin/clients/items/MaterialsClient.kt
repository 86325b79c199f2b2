/*
 * Fetches crafting material data from the "materials" path in the same two-step shape as the items
 * client. One call lists all material IDs; the other takes chosen IDs and an optional language and
 * returns Material records. Both calls prepare the request the same way: they add the inherited
 * default headers, log the URL through the inherited logMessage format, and decode the JSON array
 * with the inherited json instance. The Fuel result is not returned directly. It passes through
 * processResult along with an ErrorResponse that pairs the raw response with a RetrieveError
 * serializer.
 */
package io.github.zenrotor.gwatlin.clients.items

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.fuel.httpGet
import io.github.zenrotor.gwatlin.api.ApiLanguage
import io.github.zenrotor.gwatlin.api.items.model.material.Material
import io.github.zenrotor.gwatlin.http.BaseHttpClient
import io.github.zenrotor.gwatlin.http.exception.ErrorResponse
import io.github.zenrotor.gwatlin.http.exception.RetrieveError
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import java.io.InputStream
import java.io.Reader

/**
 * A client for API endpoint: https://api.guildwars2.com/v2/materials
 */
class MaterialsClient : BaseHttpClient() {
    private val materialsEndpoint = "materials"

    /**
     * Retrieves list of all unique material IDs.
     */
    fun getMaterialIds(): List<Int> {
        val uri = materialsEndpoint
        val request = "$baseUrl/$uri".httpGet()
        // The ID listing has no language parameter, so null is passed to the header helper.
        addDefaultHeaders(request, null)
        log.info(String.format(logMessage, request.url))

        // The response object is kept even on success, since the ErrorResponse below is built
        // before processResult knows the outcome.
        val (_, response, result) =
            request.response(object : ResponseDeserializable<List<Int>> {
                override fun deserialize(content: String): List<Int>? =
                    json.decodeFromString(ListSerializer(Int.serializer()), content)

                override fun deserialize(reader: Reader): List<Int>? = deserialize(reader.readText())

                override fun deserialize(bytes: ByteArray): List<Int>? =
                    deserialize(String(bytes, Charsets.UTF_8))

                // The use block closes the stream's reader after its text is read, whether or not
                // decoding succeeds.
                override fun deserialize(inputStream: InputStream): List<Int>? =
                    inputStream.bufferedReader().use { deserialize(it) }
            })

        return processResult(result, ErrorResponse(response, RetrieveError.serializer()))
    }

    /**
     * Retrieves a list of materials.
     * @param ids - list of material IDs
     * @param language of optional language to get data in
     */
    fun getMaterials(ids: List<Int>, language: ApiLanguage?): List<Material> {
        // For example, ids [1, 2] produce "materials?ids=1,2", and a single ID gives
        // "materials?ids=7".
        val params = ids.joinToString(",")
        val uri = "$materialsEndpoint?ids=$params"
        val request = "$baseUrl/$uri".httpGet()
        addDefaultHeaders(request, language)
        log.info(String.format(logMessage, request.url))

        val (_, response, result) =
            request.response(object : ResponseDeserializable<List<Material>> {
                override fun deserialize(content: String): List<Material>? =
                    json.decodeFromString(ListSerializer(Material.serializer()), content)

                override fun deserialize(reader: Reader): List<Material>? = deserialize(reader.readText())

                override fun deserialize(bytes: ByteArray): List<Material>? =
                    deserialize(String(bytes, Charsets.UTF_8))

                override fun deserialize(inputStream: InputStream): List<Material>? =
                    inputStream.bufferedReader().use { deserialize(it) }
            })

        return processResult(result, ErrorResponse(response, RetrieveError.serializer()))
    }
}
