/*
 * Holds bag item details as a serializable ItemDetails subtype; the serialized key no_sell_or_sort
 * maps to noSellOrSort.
 */
package io.github.zenrotor.gwatlin.api.items.model.item

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BagItemDetails(val size: Int, @SerialName("no_sell_or_sort") val noSellOrSort: Boolean) : ItemDetails()
