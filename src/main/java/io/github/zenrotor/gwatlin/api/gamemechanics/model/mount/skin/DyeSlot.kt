/*
 * Serializable mount skin dye slot; kotlinx maps the JSON key color_id to colorId.
 */
package io.github.zenrotor.gwatlin.api.gamemechanics.model.mount.skin

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DyeSlot(
    @SerialName("color_id") val colorId: Int,
    val material: String
)
