package io.github.zenrotor.gwatlin.api.wvw.model.match

import kotlinx.serialization.Serializable

/**
 * A map of a match and its stats.
 */
@Serializable
data class WvwMatchMap(
    val id: Int,
    val type: String,
    val scores: WvwMatchWorldCount? = null,
    val bonuses: List<WvwMatchMapBonus> = emptyList(),
    val deaths: WvwMatchWorldCount,
    val kills: WvwMatchWorldCount
)
