package io.github.zenrotor.gwatlin.api.account.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The account behind an API key.
 */
@Serializable
data class Account(
    val id: String,
    val name: String,
    val age: Long,
    val world: Int,
    val guilds: List<String>,
    @SerialName("guild_leader") val guildLeader: List<String>? = null,
    val created: String,
    val access: List<String>,
    val commander: Boolean,
    @SerialName("fractal_level") val fractalLevel: Int? = null,
    @SerialName("daily_ap") val dailyAp: Int? = null,
    @SerialName("monthly_ap") val monthlyAp: Int? = null,
    @SerialName("wvw_rank") val wvwRank: Int? = null,
    @SerialName("last_modified") val lastModified: String? = null
)
