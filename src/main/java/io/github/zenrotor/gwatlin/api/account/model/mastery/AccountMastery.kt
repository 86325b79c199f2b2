package io.github.zenrotor.gwatlin.api.account.model.mastery

import kotlinx.serialization.Serializable

/**
 * Model unlocked account mastery with level.
 *
 * @property id mastery level identifier
 * @property level masteryNode level
 */
@Serializable
data class AccountMastery(
    val id: Int,
    val level: Int
)
