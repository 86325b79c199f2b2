/*
 * Wraps one WinLossStats value, serialized under the property name unranked.
 */
package io.github.zenrotor.gwatlin.api.guild.model.team

import io.github.zenrotor.gwatlin.api.pvp.model.stats.WinLossStats
import kotlinx.serialization.Serializable

@Serializable
data class UnrankedStatistics(
    val unranked: WinLossStats,
)
