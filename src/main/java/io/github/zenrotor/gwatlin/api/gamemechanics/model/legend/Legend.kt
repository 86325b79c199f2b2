package io.github.zenrotor.gwatlin.api.gamemechanics.model.legend

import kotlinx.serialization.Serializable

/**
 * A revenant legend and its skill ids.
 */
@Serializable
data class Legend(
    val id: String,
    val code: Int? = null,
    val swap: Int,
    val heal: Int,
    val elite: Int,
    val utilities: List<Int>
)
