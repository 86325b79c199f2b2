package io.github.zenrotor.gwatlin.api.mapinfo.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A map as a region of a continent's floor holds it, with its heart tasks by id.
 */
@Serializable
data class ContinentMap(
    val id: Int,
    val name: String,
    @SerialName("min_level") val minLevel: Int,
    @SerialName("max_level") val maxLevel: Int,
    @SerialName("default_floor") val defaultFloor: Int,
    @SerialName("label_coord") val labelCoord: Dimensions? = null,
    @SerialName("map_rect") val mapRect: List<Dimensions>,
    @SerialName("continent_rect") val continentRect: List<Dimensions>,
    val tasks: kotlin.collections.Map<Int, HeartTask> = emptyMap()
)
