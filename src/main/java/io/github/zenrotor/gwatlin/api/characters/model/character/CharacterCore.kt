package io.github.zenrotor.gwatlin.api.characters.model.character

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A character's core details.
 */
@Serializable
data class CharacterCore(
    val name: String,
    val race: String,
    val gender: String,
    val profession: String,
    val level: Int,
    val guild: String? = null,
    val age: Long,
    val created: String,
    @SerialName("last_modified") val lastModified: String? = null,
    val deaths: Int,
    val title: Int? = null
)
