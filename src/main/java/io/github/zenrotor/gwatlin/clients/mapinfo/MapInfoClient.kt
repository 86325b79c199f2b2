/*
 * Builds GET paths for the continent tree and the flat maps list, and hands each one with a
 * decoder to BaseHttpClient's get, which puts baseUrl in front and turns failures into
 * ApiRequestException. The private helpers nest: floor makes continents/C/floors/F, region appends
 * regions/R and map appends maps/M. So every deeper path repeats the ids of the levels above it.
 * Calls that fetch IDs send no language, while calls that fetch objects pass the optional language
 * on as Accept-Language.
 */
package io.github.zenrotor.gwatlin.clients.mapinfo

import io.github.zenrotor.gwatlin.api.ApiLanguage
import io.github.zenrotor.gwatlin.api.mapinfo.model.Continent
import io.github.zenrotor.gwatlin.api.mapinfo.model.ContinentMap
import io.github.zenrotor.gwatlin.api.mapinfo.model.Floor
import io.github.zenrotor.gwatlin.api.mapinfo.model.Map
import io.github.zenrotor.gwatlin.api.mapinfo.model.Region
import io.github.zenrotor.gwatlin.http.BaseHttpClient
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A client for API endpoints: https://api.guildwars2.com/v2/continents and maps
 */
class MapInfoClient : BaseHttpClient() {
    private val continentsEndpoint = "continents"
    private val mapsEndpoint = "maps"

    /**
     * One decoder for JSON arrays of integers, shared by every call here that returns a List<Int>.
     */
    private val idsLoader = ListSerializer(Int.serializer())

    private fun floor(continentId: Int, floorId: Int) = "$continentsEndpoint/$continentId/floors/$floorId"

    private fun region(continentId: Int, floorId: Int, regionId: Int) =
        "${floor(continentId, floorId)}/regions/$regionId"

    /**
     * Example: map(1, 1, 1, 15) gives continents/1/floors/1/regions/1/maps/15.
     */
    private fun map(continentId: Int, floorId: Int, regionId: Int, mapId: Int) =
        "${region(continentId, floorId, regionId)}/maps/$mapId"

    fun getContinentIds(): List<Int> = get(continentsEndpoint, ContinentIdsDeserializer(json, idsLoader))

    fun getContinent(id: Int, language: ApiLanguage? = null): Continent =
        get("$continentsEndpoint/$id", ContinentDeserializer(json, Continent.serializer()), language)

    /**
     * The ids are joined with commas, so listOf(1, 2) asks for continents?ids=1,2; an empty list
     * sends ids= with nothing after it.
     */
    fun getContinents(ids: List<Int>, language: ApiLanguage? = null): List<Continent> = get(
        "$continentsEndpoint?ids=${ids.joinToString(",")}",
        ContinentListDeserializer(json, ListSerializer(Continent.serializer())),
        language
    )

    fun getFloorIds(continentId: Int): List<Int> =
        get("$continentsEndpoint/$continentId/floors", FloorIdsDeserializer(json, idsLoader))

    fun getFloor(continentId: Int, floorId: Int, language: ApiLanguage? = null): Floor =
        get(floor(continentId, floorId), FloorDeserializer(json, Floor.serializer()), language)

    fun getRegionIds(continentId: Int, floorId: Int): List<Int> =
        get("${floor(continentId, floorId)}/regions", RegionIdsDeserializer(json, idsLoader))

    fun getRegion(continentId: Int, floorId: Int, regionId: Int, language: ApiLanguage? = null): Region =
        get(region(continentId, floorId, regionId), RegionDeserializer(json, Region.serializer()), language)

    fun getMapIds(continentId: Int, floorId: Int, regionId: Int): List<Int> =
        get("${region(continentId, floorId, regionId)}/maps", RegionMapIdsDeserializer(json, idsLoader))

    /**
     * Reads the map under a region of a floor and returns a ContinentMap; the one-argument getMap
     * reads maps/ID and returns a Map instead.
     */
    fun getMap(continentId: Int, floorId: Int, regionId: Int, mapId: Int, language: ApiLanguage? = null): ContinentMap =
        get(map(continentId, floorId, regionId, mapId), ContinentMapDeserializer(json, ContinentMap.serializer()), language)

    fun getSectorIds(continentId: Int, floorId: Int, regionId: Int, mapId: Int): List<Int> =
        get("${map(continentId, floorId, regionId, mapId)}/sectors", SectorIdsDeserializer(json, idsLoader))

    fun getPointOfInterestIds(continentId: Int, floorId: Int, regionId: Int, mapId: Int): List<Int> =
        get("${map(continentId, floorId, regionId, mapId)}/pois", PointsOfInterestDeserializer(json, idsLoader))

    fun getTaskIds(continentId: Int, floorId: Int, regionId: Int, mapId: Int): List<Int> =
        get("${map(continentId, floorId, regionId, mapId)}/tasks", TaskIdsDeserializer(json, idsLoader))

    /**
     * Overloads the region version: with no arguments it lists the ids of the flat maps endpoint.
     */
    fun getMapIds(): List<Int> = get(mapsEndpoint, MapIdsDeserializer(json, idsLoader))

    /**
     * Map here is the imported model class, because an explicit import takes precedence over
     * Kotlin's default Map.
     */
    fun getMap(id: Int, language: ApiLanguage? = null): Map =
        get("$mapsEndpoint/$id", MapDeserializer(json, Map.serializer()), language)

    fun getMaps(ids: List<Int>, language: ApiLanguage? = null): List<Map> = get(
        "$mapsEndpoint?ids=${ids.joinToString(",")}",
        MapListDeserializer(json, ListSerializer(Map.serializer())),
        language
    )
}
