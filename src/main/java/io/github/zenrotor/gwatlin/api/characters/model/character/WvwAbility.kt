/*
 * Serializable value pairing an id with an integer rank, compared by both fields.
 */
package io.github.zenrotor.gwatlin.api.characters.model.character

import kotlinx.serialization.Serializable

@Serializable
data class WvwAbility(
    val id: Int,
    val rank: Int
)
