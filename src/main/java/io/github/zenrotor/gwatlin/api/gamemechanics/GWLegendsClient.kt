package io.github.zenrotor.gwatlin.api.gamemechanics

import io.github.zenrotor.gwatlin.api.ApiLanguage
import io.github.zenrotor.gwatlin.api.gamemechanics.model.legend.Legend
import io.github.zenrotor.gwatlin.clients.gamemechanics.LegendsClient

/**
 * Class holding methods to interact with the legends API. Legend identifiers are strings, unlike
 * pet ids, so ids are passed as a List of String.
 */
class GWLegendsClient {
    private val legendsClient = LegendsClient()

    /**
     * Fetches legend ids list.
     *
     * @return [List] of [String] Guild Wars 2 legend identifiers.
     */
    fun getLegendIds() = legendsClient.getLegendIds()

    /**
     * Fetches legends.
     *
     * @param ids legend identifiers list.
     * @param language language desired for legend names
     *
     * @return [List] of [Legend]s
     */
    @JvmOverloads
    fun getLegends(
        ids: List<String>,
        language: ApiLanguage? = null
    ) = legendsClient.getLegends(ids, language)
}
