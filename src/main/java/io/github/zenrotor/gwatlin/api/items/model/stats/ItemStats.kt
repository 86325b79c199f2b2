/*
 * Serializable record pairing a numeric id and a name with their list of StatAttribute entries.
 */
package io.github.zenrotor.gwatlin.api.items.model.stats

import kotlinx.serialization.Serializable

@Serializable
data class ItemStats(val id: Int, val name: String, val attributes: List<StatAttribute>)
