package io.github.zenrotor.gwatlin.api.story.model

import kotlinx.serialization.Serializable

/**
 * Guild Wars 2 story season/series
 */
@Serializable
data class StorySeason(
    val id: String,
    val name: String,
    val order: Int,
    val stories: List<Int>
)
