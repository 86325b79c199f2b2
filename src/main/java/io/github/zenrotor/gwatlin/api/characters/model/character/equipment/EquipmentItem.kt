package io.github.zenrotor.gwatlin.api.characters.model.character.equipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An equipped item.
 */
@Serializable
data class EquipmentItem(
    val id: Int,
    val slot: String? = null,
    val upgrades: List<Int>? = null,
    val infusions: List<Int>? = null,
    val skin: Int? = null,
    val dyes: List<Int?>? = null,
    val binding: String? = null,
    @SerialName("bound_to") val boundTo: String? = null,
    val charges: Int? = null,
    val location: String? = null,
    val tabs: List<Int>? = null
)
