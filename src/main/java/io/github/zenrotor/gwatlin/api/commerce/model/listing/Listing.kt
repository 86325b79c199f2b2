/*
 * Serializable record of a listings count and a quantity, plus a unit price read from the JSON key
 * unit_price.
 */
package io.github.zenrotor.gwatlin.api.commerce.model.listing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Listing(
    val listings: Int,
    @SerialName("unit_price")
    val unitPrice: Int,
    val quantity: Int
)
