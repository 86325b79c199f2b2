/*
 * Serializable model pairing a ladder's settings with its list of scorings.
 */
package io.github.zenrotor.gwatlin.api.pvp.model.season

import kotlinx.serialization.Serializable

/**
 * Both properties lack defaults, so decoding fails if either key is missing.
 */
@Serializable
data class PvpLadder(
  val settings: PvpLadderSettings,
  val scorings: List<PvpLadderScorings>
)
