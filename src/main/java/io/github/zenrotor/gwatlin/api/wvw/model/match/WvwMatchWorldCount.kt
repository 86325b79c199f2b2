package io.github.zenrotor.gwatlin.api.wvw.model.match

import kotlinx.serialization.Serializable

/**
 * A count for each of the three worlds.
 */
@Serializable
data class WvwMatchWorldCount(
    val red: Int,
    val blue: Int,
    val green: Int
)
