package io.github.zenrotor.gwatlin.api.wvw.model.upgrade

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A tier of an objective's upgrades and the yaks it needs.
 */
@Serializable
data class WvwUpgradeTier(
    val name: String,
    @SerialName("yaks_required") val yaksRequired: Int,
    val upgrades: List<WvwTierUpgrade>
)

/**
 * An upgrade a tier gives.
 */
@Serializable
data class WvwTierUpgrade(
    val name: String,
    val description: String,
    val icon: String
)
