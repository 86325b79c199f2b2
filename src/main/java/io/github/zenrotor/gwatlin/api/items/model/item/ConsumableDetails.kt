/*
 * Holds the consumable-specific part of an item's details as a kotlinx.serialization class that
 * extends ItemDetails; snake_case JSON keys map to camelCase properties through SerialName.
 */
package io.github.zenrotor.gwatlin.api.items.model.item

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type is required when decoding; any other missing key takes its default, null or an empty
 * list, instead of failing.
 */
@Serializable
public data class ConsumableDetails(
    public val type: String,
    public val description: String? = null,
    @SerialName("duration_ms") public val durationMs: Int? = null,
    @SerialName("unlock_type") public val unlockType: String? = null,
    @SerialName("color_id") public val colorId: Int? = null,
    @SerialName("recipe_id") public val recipeId: Int? = null,
    @SerialName("extra_recipe_ids") public val extraRecipeIds: List<Int> = emptyList(),
    @SerialName("guild_upgrade_id") public val guildUpgradeId: Int? = null,
    @SerialName("apply_count") public val applyCount: Int? = null,
    public val name: String? = null,
    public val icon: String? = null,
    public val skins: List<Int> = emptyList(),
) : ItemDetails()
