package io.github.zenrotor.gwatlin.api.miscellaneous.model.dungeon

import kotlinx.serialization.Serializable

/**
 * Guild wars 2 dungeon path.
 *
 * @param id dungeon path id
 * @param type type of path
 */
@Serializable
data class DungeonPath(val id: String, val type: String)
