package io.github.zenrotor.gwatlin.api.account.model

import kotlinx.serialization.Serializable

/**
 * An account's progress in an achievement.
 */
@Serializable
data class AccountAchievement(
    val id: Int,
    val bits: List<Int>? = null,
    val current: Int? = null,
    val max: Int? = null,
    val done: Boolean,
    val repeated: Int? = null,
    val unlocked: Boolean? = null
)
