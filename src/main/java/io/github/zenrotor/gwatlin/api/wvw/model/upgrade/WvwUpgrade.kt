/*
 * Holds one WvW upgrade decoded from JSON: an id plus its tiers list.
 */
package io.github.zenrotor.gwatlin.api.wvw.model.upgrade

import kotlinx.serialization.Serializable

@Serializable
data class WvwUpgrade(val id: Int, val tiers: List<WvwUpgradeTier>)
