package io.github.zenrotor.gwatlin.clients.gamemechanics

import io.github.zenrotor.gwatlin.api.ApiLanguage
import io.github.zenrotor.gwatlin.api.gamemechanics.model.pet.Pet
import io.github.zenrotor.gwatlin.http.BaseHttpClient
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A client for API endpoint: https://api.guildwars2.com/v2/pets
 */
class PetsClient : BaseHttpClient() {
    /**
     * Pet ids are Ints, while getAllPets sends the word all in their place.
     */
    private val petsEndpoint = "pets"

    /**
     * Retrieves list of all pet IDs.
     */
    fun getPetIds(): List<Int> = get(petsEndpoint, ListSerializer(Int.serializer()))

    /**
     * Retrieves a list of pets.
     * @param ids - list of pet IDs
     * @param language of optional language to get data in
     */
    fun getPets(ids: List<Int>, language: ApiLanguage?): List<Pet> = getPets(ids.joinToString(","), language)

    /**
     * Retrieves every pet.
     * @param language of optional language to get data in
     */
    fun getAllPets(language: ApiLanguage?): List<Pet> = getPets("all", language)

    /**
     * Both public getPets forms end here: [1, 2] becomes pets?ids=1,2, and an empty list sends
     * ids= with no value.
     */
    private fun getPets(ids: String, language: ApiLanguage?): List<Pet> =
        get("$petsEndpoint?ids=$ids", ListSerializer(Pet.serializer()), language)
}
