/*
 * Holds an upgrade id and a count; upgradeId is read from the serialized key upgrade_id.
 */
package io.github.zenrotor.gwatlin.api.items.model.recipe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuildIngredient(
  @SerialName("upgrade_id")
  val upgradeId: Int,
  val count: Int
)
