/*
 * Serializable entry holding an attribute name, a Double multiplier and an Int value.
 */
package io.github.zenrotor.gwatlin.api.items.model.stats

import kotlinx.serialization.Serializable

@Serializable data class StatAttribute(val attribute: String, val multiplier: Double, val value: Int)
