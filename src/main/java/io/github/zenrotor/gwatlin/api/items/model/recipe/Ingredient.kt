/*
 * Holds an item id and a count; itemId is read from the serialized key item_id.
 */
package io.github.zenrotor.gwatlin.api.items.model.recipe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Ingredient(
  @SerialName("item_id")
  val itemId: Int,
  val count: Int
)
