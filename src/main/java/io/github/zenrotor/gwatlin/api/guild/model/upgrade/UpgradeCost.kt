/*
 * Serializable cost entry of an upgrade: the JSON key item_id fills itemId, which is null when
 * absent.
 */
package io.github.zenrotor.gwatlin.api.guild.model.upgrade

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpgradeCost(
    val type: String,
    val name: String,
    val count: Int,
    @SerialName("item_id")
    val itemId: Int? = null,
)
