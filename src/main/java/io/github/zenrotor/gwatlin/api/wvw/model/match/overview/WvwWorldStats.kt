package io.github.zenrotor.gwatlin.api.wvw.model.match.overview

import io.github.zenrotor.gwatlin.api.wvw.model.match.WvwMatchMap
import io.github.zenrotor.gwatlin.api.wvw.model.match.WvwMatchWorldCount
import kotlinx.serialization.Serializable

/**
 * WVW world data.
 *
 * @property id Match ID.
 * @property deaths Deaths count.
 * @property kills Kills count.
 * @property maps Per-map stats.
 */
@Serializable
data class WvwWorldStats(
    val id: String,
    val deaths: WvwMatchWorldCount,
    val kills: WvwMatchWorldCount,
    val maps: List<WvwMatchMap>,
)
