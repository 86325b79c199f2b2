package io.github.zenrotor.gwatlin.api.miscellaneous.model.raid

import kotlinx.serialization.Serializable

/**
 * A raid and its wings.
 *
 * @property id Raid ID.
 * @property wings Wings of the raid.
 */
@Serializable
data class Raid(
    val id: String,
    val wings: List<RaidWing>,
)
