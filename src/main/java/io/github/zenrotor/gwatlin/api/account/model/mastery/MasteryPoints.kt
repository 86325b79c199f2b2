package io.github.zenrotor.gwatlin.api.account.model.mastery

import kotlinx.serialization.Serializable

/**
 * Model mastery points.
 *
 * @property region region in which mastery points were received
 * @property spent masteryPoints spent
 * @property earned masteryPoints gained
 */
@Serializable
data class MasteryPoints(
    val region: String,
    val spent: Int,
    val earned: Int
)
