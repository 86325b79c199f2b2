package io.github.zenrotor.gwatlin.api.pvp.model.season

import kotlinx.serialization.Serializable

/**
 * A ladder's settings; each tier holds its rating `range`.
 */
@Serializable
data class PvpLadderSettings(
    val name: String,
    val duration: Int? = null,
    val scoring: String,
    val tiers: List<kotlin.collections.Map<String, List<Double>>>
)
