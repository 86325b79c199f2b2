package io.github.zenrotor.gwatlin.api.gamemechanics

import io.github.zenrotor.gwatlin.api.ApiLanguage
import io.github.zenrotor.gwatlin.api.gamemechanics.model.pet.Pet
import io.github.zenrotor.gwatlin.clients.gamemechanics.PetsClient

/**
 * Class holding methods to interact with the pets API
 */
class GWPetsClient {
    /**
     * Each GWPetsClient creates its own PetsClient, and every method delegates to it. A null
     * language is passed through unchanged, and JvmOverloads lets Java callers omit it.
     */
    private val petsClient = PetsClient()

    /**
     * Fetches pet ids list.
     *
     * @return [List] of [Int] Guild Wars 2 pet identifiers.
     */
    fun getPetIds() = petsClient.getPetIds()

    /**
     * Fetches pets.
     *
     * @param ids pet identifiers list.
     * @param language language desired for pet names
     *
     * @return [List] of [Pet]s
     */
    @JvmOverloads
    fun getPets(
        ids: List<Int>,
        language: ApiLanguage? = null
    ) = petsClient.getPets(ids, language)

    /**
     * Fetches all possible and valid pets.
     *
     * @param language language desired for pet names
     *
     * @return [List] of [Pet]s
     */
    @JvmOverloads
    fun getAllPets(language: ApiLanguage? = null) = petsClient.getAllPets(language)
}
