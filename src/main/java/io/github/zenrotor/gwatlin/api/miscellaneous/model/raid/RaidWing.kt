package io.github.zenrotor.gwatlin.api.miscellaneous.model.raid

import kotlinx.serialization.Serializable

/**
 * Wing of a raid.
 *
 * @property id Raid wing ID.
 * @property events Events of the wing.
 */
@Serializable
data class RaidWing(
    val id: String,
    val events: List<RaidWingEvent>,
)
