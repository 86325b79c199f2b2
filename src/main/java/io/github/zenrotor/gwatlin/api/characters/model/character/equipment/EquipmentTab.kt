package io.github.zenrotor.gwatlin.api.characters.model.character.equipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An equipment template tab of a character.
 */
@Serializable
data class EquipmentTab(
    val tab: Int,
    val name: String,
    @SerialName("is_active") val isActive: Boolean,
    val equipment: List<EquipmentItem>
)
