package io.github.zenrotor.gwatlin.api.account.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An item in an inventory or bank slot.
 */
@Serializable
data class InventoryItem(
    val id: Int,
    val count: Int,
    val charges: Int? = null,
    val skin: Int? = null,
    val dyes: List<Int?>? = null,
    val upgrades: List<Int>? = null,
    val infusions: List<Int>? = null,
    val binding: String? = null,
    @SerialName("bound_to") val boundTo: String? = null
)
