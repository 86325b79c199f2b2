/*
 * Serializable cat record holding a numeric id and a nullable hint.
 */
package io.github.zenrotor.gwatlin.api.homeinstance.model

import kotlinx.serialization.Serializable

@Serializable
data class Cat(
    val id: Int,
    val hint: String?,
)
