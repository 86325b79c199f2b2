package io.github.zenrotor.gwatlin.http.exception

import kotlinx.serialization.Serializable

/**
 * The API's error body, e.g. `{"text": "all ids provided are invalid"}`.
 */
@Serializable
data class RetrieveError(val text: String)
