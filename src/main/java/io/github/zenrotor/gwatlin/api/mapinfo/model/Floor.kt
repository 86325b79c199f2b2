package io.github.zenrotor.gwatlin.api.mapinfo.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A floor of a continent and its regions by id.
 */
@Serializable
data class Floor(
    val id: Int,
    @SerialName("texture_dims") val textureDims: Dimensions,
    @SerialName("clamped_view") val clampedView: List<Dimensions>? = null,
    val regions: kotlin.collections.Map<Int, Region>
)
