package io.github.zenrotor.gwatlin.api.pvp.model.stats

import kotlinx.serialization.Serializable

/**
 * Wins, losses and other outcomes of matches.
 */
@Serializable
data class WinLossStats(
    val wins: Int,
    val losses: Int,
    val desertions: Int,
    val byes: Int,
    val forfeits: Int
)
