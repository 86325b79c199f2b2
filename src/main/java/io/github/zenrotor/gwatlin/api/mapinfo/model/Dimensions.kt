package io.github.zenrotor.gwatlin.api.mapinfo.model

import io.github.zenrotor.gwatlin.http.serializers.DimensionsSerializer
import kotlinx.serialization.Serializable

/**
 * A point or a size, which the API writes as `[x, y]`.
 */
@Serializable(with = DimensionsSerializer::class)
data class Dimensions(val x: Double, val y: Double)
