package io.github.zenrotor.gwatlin.api.account.model

import kotlinx.serialization.Serializable

/**
 * The account's luck.
 */
@Serializable
data class AccountLuck(
    val id: String,
    val value: Int
)
