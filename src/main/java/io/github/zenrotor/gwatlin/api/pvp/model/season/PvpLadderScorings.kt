package io.github.zenrotor.gwatlin.api.pvp.model.season

import kotlinx.serialization.Serializable

/**
 * How a ladder scores.
 */
@Serializable
data class PvpLadderScorings(
    val id: String,
    val type: String,
    val description: String,
    val name: String,
    val ordering: String
)
