package io.github.zenrotor.gwatlin.api.story.model

import kotlinx.serialization.Serializable

/**
 * Guild Wars 2 story step
 */
@Serializable
data class StoryChapter(
    val name: String,
)
