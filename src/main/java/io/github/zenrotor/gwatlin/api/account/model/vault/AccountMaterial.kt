/*
 * Serializable data record with an id, category, optional binding and count.
 */
package io.github.zenrotor.gwatlin.api.account.model.vault

import kotlinx.serialization.Serializable

/**
 * Binding defaults to null, so decoded input may omit it.
 */
@Serializable
data class AccountMaterial(val id: Int, val category: Int, val binding: String? = null, val count: Int)
