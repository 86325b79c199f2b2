package io.github.zenrotor.gwatlin.api.characters.model.character

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A build template tab of a character.
 */
@Serializable
data class BuildTab(
    val tab: Int,
    @SerialName("is_active") val isActive: Boolean,
    val build: Build
)

/**
 * The build a tab holds.
 */
@Serializable
data class Build(
    val name: String,
    val profession: String,
    val specializations: List<Specialization>,
    val skills: BuildSkills? = null,
    @SerialName("aquatic_skills") val aquaticSkills: BuildSkills? = null,
    val legends: List<String?>? = null,
    val pets: Map<String, List<Int>>? = null
)

/**
 * The skills slotted in a build; an empty slot is null.
 */
@Serializable
data class BuildSkills(
    val heal: Int? = null,
    val utilities: List<Int?> = emptyList(),
    val elite: Int? = null
)
