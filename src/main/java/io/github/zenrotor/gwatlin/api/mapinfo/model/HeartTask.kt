/*
 * Holds one heart task decoded with kotlinx.serialization, where both the coordinate and each
 * bounds point go through DimensionsSerializer.
 */
package io.github.zenrotor.gwatlin.api.mapinfo.model

import io.github.zenrotor.gwatlin.http.serializers.DimensionsSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys match property names except chatLink, which reads from "chat_link".
 */
@Serializable
data class HeartTask(
    val id: Int,
    val objective: String,
    val level: Int,
    @Serializable(with = DimensionsSerializer::class)
    val coord: Dimensions,
    val bounds: List<@Serializable(with = DimensionsSerializer::class) Dimensions>,
    @SerialName("chat_link")
    val chatLink: String
)
