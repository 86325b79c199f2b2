package io.github.zenrotor.gwatlin.api.account.model

import kotlinx.serialization.Serializable

/**
 * An unlocked finisher; quantity counts the uses left of one that isn't permanent.
 */
@Serializable
data class AccountFinisher(
    val id: Int,
    val permanent: Boolean,
    val quantity: Int? = null
)
