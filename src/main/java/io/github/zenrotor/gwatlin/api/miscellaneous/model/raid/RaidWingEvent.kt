package io.github.zenrotor.gwatlin.api.miscellaneous.model.raid

import kotlinx.serialization.Serializable

/**
 * Wing event.
 *
 * @property id Identifier of a wing event.
 * @property type Type of the event.
 */
@Serializable
data class RaidWingEvent(
    val id: String,
    val type: String,
)
