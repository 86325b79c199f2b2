package io.github.zenrotor.gwatlin.api.mapinfo.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A map of the /maps endpoint.
 */
@Serializable
data class Map(
    val id: Int,
    val name: String,
    @SerialName("min_level") val minLevel: Int,
    @SerialName("max_level") val maxLevel: Int,
    @SerialName("default_floor") val defaultFloor: Int,
    val type: String,
    val floors: List<Int>,
    @SerialName("region_id") val regionId: Int? = null,
    @SerialName("region_name") val regionName: String? = null,
    @SerialName("continent_id") val continentId: Int? = null,
    @SerialName("continent_name") val continentName: String? = null,
    @SerialName("map_rect") val mapRect: List<Dimensions>,
    @SerialName("continent_rect") val continentRect: List<Dimensions>
)
