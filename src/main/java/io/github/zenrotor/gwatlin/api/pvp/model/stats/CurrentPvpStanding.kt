package io.github.zenrotor.gwatlin.api.pvp.model.stats

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The current standing in a season.
 */
@Serializable
data class CurrentPvpStanding(
    @SerialName("total_points") val totalPoints: Int,
    val division: Int,
    val tier: Int,
    val points: Int,
    val repeats: Int,
    val rating: Int? = null,
    val decay: Int? = null
)
