package io.github.zenrotor.gwatlin.api.characters.model.character.inventory

import io.github.zenrotor.gwatlin.api.account.model.InventoryItem
import kotlinx.serialization.Serializable

/**
 * A character's bag; an empty slot is null.
 */
@Serializable
data class Bag(
    val id: Int,
    val size: Int,
    val inventory: List<InventoryItem?>
)
