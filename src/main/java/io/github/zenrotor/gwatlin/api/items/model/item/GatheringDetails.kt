/*
 * Serializable ItemDetails subtype that holds a single field: a type string.
 */
package io.github.zenrotor.gwatlin.api.items.model.item

import kotlinx.serialization.Serializable

@Serializable
data class GatheringDetails(val type: String) : ItemDetails()
