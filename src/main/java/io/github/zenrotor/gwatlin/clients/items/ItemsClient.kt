/*
 * Fetches item data with HTTP GET requests: one method returns every item ID, and the other
 * returns full item records for chosen IDs. Each method builds a URL from the inherited baseUrl
 * and the "items" path, adds default headers, and logs the URL. It then sends the request with an
 * inline deserializer whose byte, stream and reader forms all lead into one JSON list decode. The
 * result and an ErrorResponse built from the raw response then go to the inherited processResult,
 * whose return value the caller receives.
 */
package io.github.zenrotor.gwatlin.clients.items

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.fuel.httpGet
import io.github.zenrotor.gwatlin.api.ApiLanguage
import io.github.zenrotor.gwatlin.api.items.model.item.Item
import io.github.zenrotor.gwatlin.http.BaseHttpClient
import io.github.zenrotor.gwatlin.http.exception.ErrorResponse
import io.github.zenrotor.gwatlin.http.exception.RetrieveError
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import java.io.InputStream
import java.io.Reader

/**
 * A client for API endpoint: https://api.guildwars2.com/v2/items
 */
class ItemsClient : BaseHttpClient() {
    private val itemEndpoint = "items"

    /**
     * Retrieves list of all unique item IDs.
     */
    fun getItemIds(): List<Int> {
        val uri = itemEndpoint
        val request = "$baseUrl/$uri".httpGet()
        // Null is passed for the language because this call takes none, whereas getItems forwards
        // its caller's choice.
        addDefaultHeaders(request, null)
        log.info(String.format(logMessage, request.url))

        // The request part is dropped, and the raw response is kept because processResult receives
        // an ErrorResponse built from it.
        val (_, response, result) =
            request.response(object : ResponseDeserializable<List<Int>> {
                override fun deserialize(content: String): List<Int>? =
                    json.decodeFromString(ListSerializer(Int.serializer()), content)

                override fun deserialize(reader: Reader): List<Int>? = deserialize(reader.readText())

                // Bytes are read as UTF-8 and sent to the String overload, so every input form
                // ends in the same decode.
                override fun deserialize(bytes: ByteArray): List<Int>? =
                    deserialize(String(bytes, Charsets.UTF_8))

                override fun deserialize(inputStream: InputStream): List<Int>? =
                    inputStream.bufferedReader().use { deserialize(it) }
            })

        return processResult(result, ErrorResponse(response, RetrieveError.serializer()))
    }

    /**
     * Retrieves a list of items.
     * @param ids - list of item IDs
     * @param language of optional language to get data in
     */
    fun getItems(ids: List<Int>, language: ApiLanguage?): List<Item> {
        // The IDs become a comma-separated list, so [12, 24, 68] gives "items?ids=12,24,68". An
        // empty list gives "items?ids=" with nothing after it.
        val params = ids.joinToString(",")
        val uri = "$itemEndpoint?ids=$params"
        val request = "$baseUrl/$uri".httpGet()
        addDefaultHeaders(request, language)
        log.info(String.format(logMessage, request.url))


        val (_, response, result) =
            request.response(object : ResponseDeserializable<List<Item>> {
                override fun deserialize(content: String): List<Item>? =
                    json.decodeFromString(ListSerializer(Item.serializer()), content)

                override fun deserialize(reader: Reader): List<Item>? = deserialize(reader.readText())

                override fun deserialize(bytes: ByteArray): List<Item>? =
                    deserialize(String(bytes, Charsets.UTF_8))

                override fun deserialize(inputStream: InputStream): List<Item>? =
                    inputStream.bufferedReader().use { deserialize(it) }
            })

        return processResult(result, ErrorResponse(response, RetrieveError.serializer()))
    }
}
