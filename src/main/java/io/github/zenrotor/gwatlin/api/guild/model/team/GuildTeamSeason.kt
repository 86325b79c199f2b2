/*
 * Serializable record of one season's id, wins, losses and integer rating.
 */
package io.github.zenrotor.gwatlin.api.guild.model.team

import kotlinx.serialization.Serializable

@Serializable
data class GuildTeamSeason(
    val id: String, val wins: Int, val losses: Int, val rating: Int
)
