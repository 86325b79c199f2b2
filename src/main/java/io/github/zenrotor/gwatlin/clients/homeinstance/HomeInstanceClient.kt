package io.github.zenrotor.gwatlin.clients.homeinstance

import io.github.zenrotor.gwatlin.api.homeinstance.model.Cat
import io.github.zenrotor.gwatlin.http.BaseHttpClient
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A client for API endpoints: https://api.guildwars2.com/v2/home/cats and home/nodes
 */
class HomeInstanceClient : BaseHttpClient() {
    /**
     * Paths are relative to baseUrl and have no leading slash, because get() adds the single slash
     * that joins them.
     */
    private val catsEndpoint = "home/cats"
    /**
     * Node ids are strings, not ints, so they decode with the String serializer.
     */
    private val nodesEndpoint = "home/nodes"

    /**
     * Retrieves list of all cat IDs.
     */
    fun getCatIds(): List<Int> = get(catsEndpoint, ListSerializer(Int.serializer()))

    /**
     * Retrieves one cat.
     */
    fun getCat(id: Int): Cat = get("$catsEndpoint/$id", Cat.serializer())

    /**
     * Retrieves a list of cats.
     * @param ids - list of cat IDs
     */
    fun getCats(ids: List<Int>): List<Cat> =
        get("$catsEndpoint?ids=${ids.joinToString(",")}", ListSerializer(Cat.serializer()))

    /**
     * Retrieves list of all home instance node IDs.
     */
    fun getNodesIds(): List<String> = get(nodesEndpoint, ListSerializer(String.serializer()))
}
