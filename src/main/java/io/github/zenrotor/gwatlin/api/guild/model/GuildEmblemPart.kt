/*
 * Serializable emblem part pairing an integer id with integer color values.
 */
package io.github.zenrotor.gwatlin.api.guild.model

import kotlinx.serialization.Serializable

@Serializable
data class GuildEmblemPart(
    val id: Int,
    val colors: List<Int>
)
