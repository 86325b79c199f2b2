/*
 * Walks MapInfoClient down the continent tree against StandIn's server, then checks a decoded
 * continent map, maps fetched by ids and a missing region.
 */
package io.github.zenrotor.gwatlin.clients

import io.github.zenrotor.gwatlin.StandIn
import io.github.zenrotor.gwatlin.api.exception.ApiRequestException
import io.github.zenrotor.gwatlin.api.mapinfo.model.Dimensions
import io.github.zenrotor.gwatlin.clients.mapinfo.MapInfoClient
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class MapInfoClientTest {
    init {
        StandIn.start()
    }

    private val client = MapInfoClient()

    @Test
    fun `walking the tree from continents to a map's tasks`() {
        // Each call's ids come from the step before: continent 1, floor 1, region 1, then map 15.
        assertEquals(listOf(1, 2), client.getContinentIds())
        assertEquals(listOf(1), client.getFloorIds(1))
        assertEquals(listOf(1, 2), client.getRegionIds(1, 1))
        assertEquals(listOf(15, 23), client.getMapIds(1, 1, 1))
        assertEquals(listOf(1, 2), client.getTaskIds(1, 1, 1, 15))
    }

    @Test
    fun `a continent map with its heart tasks`() {
        val map = client.getMap(1, 1, 1, 15)
        assertEquals("Queensdale", map.name)
        val task = map.tasks.getValue(1)
        // coord and bounds come back as Dimensions values, compared by x and y.
        assertEquals(Dimensions(-19456.5, 10213.3), task.coord)
        assertEquals(listOf(Dimensions(-19500.0, 10100.0), Dimensions(-19300.0, 10400.5)), task.bounds)
    }

    @Test
    fun `maps by ids`() {
        // The results are expected in the order the ids were asked for.
        assertEquals(listOf("Queensdale", "Dredgehaunt Cliffs"), client.getMaps(listOf(15, 26)).map { it.name })
    }

    @Test
    fun `a region that doesn't exist`() {
        val missing = assertThrows<ApiRequestException> { client.getRegion(1, 1, 99) }
        // The error body's text, no such id, becomes the exception message.
        assertEquals("no such id", missing.message)
    }
}
