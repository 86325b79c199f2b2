package io.github.zenrotor.gwatlin.api.gamemechanics.model.skill

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The traited fact dataClass for API response
 */
@Serializable
data class TraitedFact(
    @SerialName("requires_trait") val requiresTrait: Int,
    val overrides: Int? = null
)
