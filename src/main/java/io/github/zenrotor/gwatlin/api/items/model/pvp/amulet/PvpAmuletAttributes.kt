package io.github.zenrotor.gwatlin.api.items.model.pvp.amulet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The attribute bonuses of an amulet; those it doesn't give are null.
 */
@Serializable
data class PvpAmuletAttributes(
    @SerialName("AgonyResistance") val agonyResistance: Int? = null,
    @SerialName("BoonDuration") val boonDuration: Int? = null,
    @SerialName("ConditionDamage") val conditionDamage: Int? = null,
    @SerialName("ConditionDuration") val conditionDuration: Int? = null,
    @SerialName("CritDamage") val critDamage: Int? = null,
    @SerialName("Healing") val healing: Int? = null,
    @SerialName("Power") val power: Int? = null,
    @SerialName("Precision") val precision: Int? = null,
    @SerialName("Toughness") val toughness: Int? = null,
    @SerialName("Vitality") val vitality: Int? = null
)
