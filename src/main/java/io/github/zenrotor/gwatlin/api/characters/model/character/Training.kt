/*
 * Serializable record of an id, an integer spent amount and a done flag.
 */
package io.github.zenrotor.gwatlin.api.characters.model.character

import kotlinx.serialization.Serializable

@Serializable
data class Training(
    val id: Int,
    val spent: Int,
    val done: Boolean
)
