package io.github.zenrotor.gwatlin.api.items.model.item

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The details of an item, whose class follows the item's type (see [Item]); the key
 * `item_type` carries that class while decoding, since some details have a `type` of their own.
 */
@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator("item_type")
@Serializable
sealed class ItemDetails
