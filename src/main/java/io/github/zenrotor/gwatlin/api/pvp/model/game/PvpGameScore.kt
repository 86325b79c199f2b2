/*
 * Holds the red and blue scores of a PvP game, serializable with kotlinx.serialization.
 */
package io.github.zenrotor.gwatlin.api.pvp.model.game

import kotlinx.serialization.Serializable

@Serializable
data class PvpGameScore(
    val red: Int,
    val blue: Int,
)
