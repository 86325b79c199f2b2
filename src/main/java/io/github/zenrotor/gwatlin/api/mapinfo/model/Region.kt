package io.github.zenrotor.gwatlin.api.mapinfo.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A region of a floor and its maps by id.
 */
@Serializable
data class Region(
    val id: Int,
    val name: String,
    @SerialName("label_coord") val labelCoord: Dimensions,
    @SerialName("continent_rect") val continentRect: List<Dimensions>,
    val maps: kotlin.collections.Map<Int, ContinentMap>
)
