package io.github.zenrotor.gwatlin.api.gamemechanics.model.profession

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A step of a training track: a skill or trait and its cost.
 */
@Serializable
data class TrainingTrack(
    val cost: Int,
    val type: String,
    @SerialName("skill_id") val skillId: Int? = null,
    @SerialName("trait_id") val traitId: Int? = null
)
