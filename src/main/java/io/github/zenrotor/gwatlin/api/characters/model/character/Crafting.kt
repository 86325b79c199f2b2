package io.github.zenrotor.gwatlin.api.characters.model.character

import kotlinx.serialization.Serializable

/**
 * A crafting discipline of a character.
 */
@Serializable
data class Crafting(
    val discipline: String,
    val rating: Int,
    val active: Boolean
)
