package io.github.zenrotor.gwatlin.http.exception

import com.github.kittinunf.fuel.core.Response
import kotlinx.serialization.DeserializationStrategy

/**
 * A failed response and the strategy that reads its body.
 */
class ErrorResponse(val response: Response, val loader: DeserializationStrategy<RetrieveError>)
