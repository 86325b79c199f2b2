package io.github.zenrotor.gwatlin.api.items.model.item

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Infix item upgrade buff.
 */
@Serializable
data class InfixUpgradeBuff(val description: String = "", @SerialName("skill_id") val skillId: Int)
