package io.github.zenrotor.gwatlin.api.account.model

import kotlinx.serialization.Serializable

/**
 * An amount of one currency in the wallet.
 */
@Serializable
data class CurrencyAmount(
    val id: Int,
    val value: Int
)
