/*
 * Serializable emblem made of background and foreground parts plus string flags.
 */
package io.github.zenrotor.gwatlin.api.guild.model

import kotlinx.serialization.Serializable

@Serializable
data class GuildEmblem(
    val background: GuildEmblemPart,
    val foreground: GuildEmblemPart,
    val flags: List<String>
)
