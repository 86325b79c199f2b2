package io.github.zenrotor.gwatlin.api.wvw.model.match

import kotlinx.serialization.Serializable

/**
 * Wvw match map bonus.
 *
 * @property owner is the owner of the bonus.
 * @property type is the type of bonus.
 */
@Serializable
data class WvwMatchMapBonus(
    val type: String,
    val owner: String
)
