package io.github.zenrotor.gwatlin.api.account.model.mastery

import kotlinx.serialization.Serializable

/**
 * Model mastery points and unlocked masteries.
 *
 * @property totals total points received/spent per region
 * @property unlocked unlocked masteryNode IDs
 */
@Serializable
data class AccountMasteryDetails(
    val totals: List<MasteryPoints>,
    val unlocked: List<Int>
)
