/*
 * Serializable pair of a team member's name and role strings.
 */
package io.github.zenrotor.gwatlin.api.guild.model.team

import kotlinx.serialization.Serializable

@Serializable
data class GuildTeamMember(
    val name: String, val role: String
)
