package io.github.zenrotor.gwatlin.api.commerce.model.price

import kotlinx.serialization.Serializable

/**
 * Data class representing a price
 */
@Serializable
data class Price(
    val id: Int,
    val whitelisted: Boolean,
    val buys: BuySellObject,
    val sells: BuySellObject
)
