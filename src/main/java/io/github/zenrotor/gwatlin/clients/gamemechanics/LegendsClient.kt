package io.github.zenrotor.gwatlin.clients.gamemechanics

import io.github.zenrotor.gwatlin.api.ApiLanguage
import io.github.zenrotor.gwatlin.api.gamemechanics.model.legend.Legend
import io.github.zenrotor.gwatlin.http.BaseHttpClient
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A client for API endpoint: https://api.guildwars2.com/v2/legends
 */
class LegendsClient : BaseHttpClient() {
    /**
     * Legend ids are strings. getLegends joins them with commas without encoding, so ["A","B"]
     * asks for legends?ids=A,B and an empty list sends ids= with no value.
     */
    private val legendsEndpoint = "legends"

    /**
     * Retrieves list of all legend IDs.
     */
    fun getLegendIds(): List<String> = get(legendsEndpoint, ListSerializer(String.serializer()))

    /**
     * Retrieves a list of legends.
     * @param ids - list of legend IDs
     * @param language of optional language to get data in
     */
    fun getLegends(ids: List<String>, language: ApiLanguage?): List<Legend> =
        get("$legendsEndpoint?ids=${ids.joinToString(",")}", ListSerializer(Legend.serializer()), language)
}
