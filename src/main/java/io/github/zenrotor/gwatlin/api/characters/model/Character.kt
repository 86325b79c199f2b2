package io.github.zenrotor.gwatlin.api.characters.model

import io.github.zenrotor.gwatlin.api.characters.model.character.BuildTab
import io.github.zenrotor.gwatlin.api.characters.model.character.Crafting
import io.github.zenrotor.gwatlin.api.characters.model.character.Training
import io.github.zenrotor.gwatlin.api.characters.model.character.WvwAbility
import io.github.zenrotor.gwatlin.api.characters.model.character.equipment.EquipmentItem
import io.github.zenrotor.gwatlin.api.characters.model.character.equipment.EquipmentTab
import io.github.zenrotor.gwatlin.api.characters.model.character.inventory.Bag
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A character with all its parts; those the key may not see are left out (null).
 */
@Serializable
data class Character(
    val name: String,
    val race: String,
    val gender: String,
    val flags: List<String> = emptyList(),
    val profession: String,
    val level: Int,
    val guild: String? = null,
    val age: Long,
    val created: String,
    @SerialName("last_modified") val lastModified: String? = null,
    val deaths: Int,
    val title: Int? = null,
    val crafting: List<Crafting> = emptyList(),
    val backstory: List<String> = emptyList(),
    @SerialName("wvw_abilities") val wvwAbilities: List<WvwAbility> = emptyList(),
    @SerialName("build_tabs_unlocked") val buildTabsUnlocked: Int? = null,
    @SerialName("active_build_tab") val activeBuildTab: Int? = null,
    @SerialName("build_tabs") val buildTabs: List<BuildTab>? = null,
    val equipment: List<EquipmentItem>? = null,
    @SerialName("equipment_tabs_unlocked") val equipmentTabsUnlocked: Int? = null,
    @SerialName("active_equipment_tab") val activeEquipmentTab: Int? = null,
    @SerialName("equipment_tabs") val equipmentTabs: List<EquipmentTab>? = null,
    val recipes: List<Int>? = null,
    val training: List<Training>? = null,
    val bags: List<Bag?>? = null
)
