/*
 * Serializable amulet record holding a nested PvpAmuletAttributes object; every field is required.
 */
package io.github.zenrotor.gwatlin.api.items.model.pvp.amulet

import kotlinx.serialization.Serializable

@Serializable
data class PvpAmulet(
    val id: Int,
    val name: String,
    val icon: String,
    val attributes: PvpAmuletAttributes
)
