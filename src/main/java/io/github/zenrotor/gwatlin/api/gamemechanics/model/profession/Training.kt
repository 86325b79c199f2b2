/*
 * Holds one training entry as serializable data: an id, a category, a name and a list of
 * TrainingTrack values.
 */
package io.github.zenrotor.gwatlin.api.gamemechanics.model.profession

import kotlinx.serialization.Serializable

/**
 * The generated serializer matches input keys to these property names, and all four are required
 * because none has a default.
 */
@Serializable
data class Training(
    val id: Int,
    val category: TrainingCategory,
    val name: String,
    val track: List<TrainingTrack>
)
