/*
 * Serializable ItemDetails subtype that holds a single field: the container's type string.
 */
package io.github.zenrotor.gwatlin.api.items.model.item

import kotlinx.serialization.Serializable

@Serializable
data class ContainerDetails(val type: String) : ItemDetails()
