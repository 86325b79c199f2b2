/*
 * Serializable record of a quantity and a unit price, with the unit price mapped from the JSON key
 * unit_price.
 */
package io.github.zenrotor.gwatlin.api.commerce.model.price

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuySellObject(
    val quantity: Int,
    @SerialName("unit_price")
    val unitPrice: Int
)
