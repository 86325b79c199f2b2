package io.github.zenrotor.gwatlin.api.items.model.item

import kotlinx.serialization.Serializable

/**
 * Infix item upgrade attribute.
 */
@Serializable
data class InfixUpgradeAttribute(val attribute: String, val modifier: Double)
