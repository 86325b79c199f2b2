package io.github.zenrotor.gwatlin.api.miscellaneous.model.dungeon

import kotlinx.serialization.Serializable

/**
 * Guild wars 2 dungeon data.
 *
 * @param id id of dungeon
 * @param paths dungeon paths
 */
@Serializable
data class Dungeon(val id: String, val paths: List<DungeonPath>)
