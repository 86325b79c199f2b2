package io.github.zenrotor.gwatlin.api.gamemechanics.model.race

import kotlinx.serialization.Serializable

/**
 * The race dataClass for API response
 */
@Serializable
data class Race(
    val id: String,
    val name: String,
    val skills: List<Int>
)
