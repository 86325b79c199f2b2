package io.github.zenrotor.gwatlin.api.pvp.model.stats

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The best standing reached in a season.
 */
@Serializable
data class BestPvpStanding(
    @SerialName("total_points") val totalPoints: Int,
    val division: Int,
    val tier: Int,
    val points: Int,
    val repeats: Int
)
