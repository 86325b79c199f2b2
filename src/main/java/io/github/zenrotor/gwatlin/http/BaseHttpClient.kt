package io.github.zenrotor.gwatlin.http

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.result.Result
import io.github.zenrotor.gwatlin.api.ApiLanguage
import io.github.zenrotor.gwatlin.api.exception.ApiRequestException
import io.github.zenrotor.gwatlin.http.exception.ErrorResponse
import io.github.zenrotor.gwatlin.http.exception.RetrieveError
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.util.logging.Logger

/**
 * Base of the API clients: where requests go, how they are sent and how their results are read.
 */
open class BaseHttpClient {
    /**
     * The API's address; the system property [BASE_URL_PROPERTY] points the clients elsewhere.
     */
    protected val baseUrl: String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).trimEnd('/')

    /**
     * Unknown keys are skipped, so API fields that the models lack don't fail decoding.
     */
    protected val json = Json { ignoreUnknownKeys = true }

    protected val log: Logger = Logger.getLogger(javaClass.name)

    protected val logMessage = "GET %s"

    /**
     * Sends the language, where one is given, as the Accept-Language header.
     */
    protected fun addDefaultHeaders(request: Request, language: ApiLanguage?) {
        language?.let { request.header("Accept-Language", it.code) }
    }

    /**
     * Returns the decoded value, or throws [ApiRequestException] with the API's error text, else
     * with Fuel's message; the failure stays its cause.
     */
    protected fun <T : Any> processResult(result: Result<T, FuelError>, errorResponse: ErrorResponse): T =
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> {
                val text = try {
                    // A body that isn't {"text": ...} JSON, such as a plain error page, throws
                    // here and falls back to Fuel's message.
                    json.decodeFromString(errorResponse.loader, String(errorResponse.response.data, Charsets.UTF_8)).text
                } catch (e: IllegalArgumentException) { // also a SerializationException
                    result.error.message
                } catch (e: FuelError) {
                    // the body was already read while decoding it
                    result.error.message
                }
                // Keeping the Fuel error as the cause keeps the HTTP failure reachable behind the
                // API's text.
                throw ApiRequestException(text).apply { initCause(result.error) }
            }
        }

    /**
     * Sends a GET for [uri] under [baseUrl], with the language and API key where given, and reads
     * the answer through [deserializer].
     */
    protected fun <T : Any> get(
        uri: String,
        deserializer: ResponseDeserializable<T>,
        language: ApiLanguage? = null,
        apiKey: String? = null
    ): T {
        // baseUrl was read when this client was built, so later changes to the property don't
        // affect it. Its trailing slashes are trimmed, so ".../v2" + "/" + "home/cats" has exactly
        // one slash.
        val request = "$baseUrl/$uri".httpGet()
        addDefaultHeaders(request, language)
        // The Bearer header is sent only when a key is given.
        apiKey?.let { request.header("Authorization", "Bearer $it") }
        log.info(String.format(logMessage, request.url))
        // This call blocks until the answer arrives. On failure the response still holds the error
        // body that processResult decodes.
        val (_, response, result) = request.response(deserializer)
        return processResult(result, ErrorResponse(response, RetrieveError.serializer()))
    }

    /**
     * The same request, decoded with [loader] where no deserializer class of its own exists.
     */
    protected fun <T : Any> get(uri: String, loader: DeserializationStrategy<T>, language: ApiLanguage? = null): T =
        get(uri, object : ResponseDeserializable<T> {
            override fun deserialize(content: String): T = json.decodeFromString(loader, content)
        }, language)

    companion object {
        const val BASE_URL_PROPERTY = "gw2.api.baseUrl"
        const val DEFAULT_BASE_URL = "https://api.guildwars2.com/v2"
    }
}
