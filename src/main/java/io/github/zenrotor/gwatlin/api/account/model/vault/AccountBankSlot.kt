package io.github.zenrotor.gwatlin.api.account.model.vault

import io.github.zenrotor.gwatlin.api.account.model.InventoryItem

/**
 * A bank slot holds the same item as an inventory slot.
 */
typealias AccountBankSlot = InventoryItem
