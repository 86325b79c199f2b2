/*
 * Holds one WvW rank decoded from JSON, reading minRank from the min_rank key.
 */
package io.github.zenrotor.gwatlin.api.wvw.model.rank

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WvwRank(val id: Int, @SerialName("min_rank") val minRank: Int, val title: String)
