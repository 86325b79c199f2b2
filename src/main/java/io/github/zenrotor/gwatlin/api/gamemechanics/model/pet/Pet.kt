package io.github.zenrotor.gwatlin.api.gamemechanics.model.pet

import kotlinx.serialization.Serializable

/**
 * A ranger pet.
 */
@Serializable
data class Pet(
    val id: Int,
    val name: String,
    val description: String,
    val icon: String,
    val skills: List<PetSkill>
)

/**
 * A skill of a pet, by id.
 */
@Serializable
data class PetSkill(val id: Int)
