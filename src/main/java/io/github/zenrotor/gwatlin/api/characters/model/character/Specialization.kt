/*
 * Serializable value holding an id and a set of trait ids; duplicate traits collapse on decode.
 */
package io.github.zenrotor.gwatlin.api.characters.model.character

import kotlinx.serialization.Serializable

@Serializable
data class Specialization(
    val id: Int,
    val traits: Set<Int>
)
