/*
 * Serializable material record; order stays null when the input omits it.
 */
package io.github.zenrotor.gwatlin.api.items.model.material

import kotlinx.serialization.Serializable

@Serializable
data class Material(
    val id: Int,
    val name: String,
    val items: List<Int>,
    val order: Int? = null
)
