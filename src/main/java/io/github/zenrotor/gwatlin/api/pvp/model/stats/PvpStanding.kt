/*
 * Holds one PvP season's standing: current and best standing plus the season identifier.
 */
package io.github.zenrotor.gwatlin.api.pvp.model.stats

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key, including season_id, is missing.
 */
@Serializable
data class PvpStanding(
    val current: CurrentPvpStanding,
    val best: BestPvpStanding,
    @SerialName("season_id")
    val seasonId: String
)
