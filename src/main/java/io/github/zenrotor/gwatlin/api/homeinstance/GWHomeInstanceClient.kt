/*
 * Thin facade that forwards each call unchanged to a HomeInstanceClient it creates, returning that
 * client's results as they are.
 */
package io.github.zenrotor.gwatlin.api.homeinstance

import io.github.zenrotor.gwatlin.api.homeinstance.model.Cat
import io.github.zenrotor.gwatlin.clients.homeinstance.HomeInstanceClient

/**
 * Client for Home Instance API.
 */
class GWHomeInstanceClient {
    /**
     * Each facade builds its own delegate at construction.
     */
    private val homeInstanceClient = HomeInstanceClient()

    fun getCatIds() = homeInstanceClient.getCatIds()

    fun getCat(id: Int) = homeInstanceClient.getCat(id)

    fun getCats(ids: List<Int>) = homeInstanceClient.getCats(ids)

    fun getNodeIds() = homeInstanceClient.getNodesIds()
}
