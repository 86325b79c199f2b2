/*
 * Checks clients that need no API key against StandIn's server: items with type-specific details,
 * materials, legends, pets in a chosen language, and home instance cats and nodes. It also checks
 * the two ways a request can fail. Each test builds its own client after StandIn.start() has set
 * the base URL.
 */
package io.github.zenrotor.gwatlin.clients

import io.github.zenrotor.gwatlin.StandIn
import io.github.zenrotor.gwatlin.api.ApiLanguage
import io.github.zenrotor.gwatlin.api.exception.ApiRequestException
import io.github.zenrotor.gwatlin.api.gamemechanics.GWLegendsClient
import io.github.zenrotor.gwatlin.api.gamemechanics.GWPetsClient
import io.github.zenrotor.gwatlin.api.homeinstance.GWHomeInstanceClient
import io.github.zenrotor.gwatlin.api.items.model.item.BagItemDetails
import io.github.zenrotor.gwatlin.api.items.model.item.ConsumableDetails
import io.github.zenrotor.gwatlin.api.items.model.item.GatheringDetails
import io.github.zenrotor.gwatlin.clients.items.ItemsClient
import io.github.zenrotor.gwatlin.clients.items.MaterialsClient
import io.github.zenrotor.gwatlin.http.BaseHttpClient
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PublicClientsTest {
    init {
        StandIn.start()
    }

    @Test
    fun `items come with the details of their type`() {
        val client = ItemsClient()
        assertEquals(listOf(24, 8932, 9476, 12452, 23005), client.getItemIds())

        // associateBy keys the result by id, so the checks don't depend on the order the items
        // come back in; null asks for no particular language.
        val items = client.getItems(listOf(8932, 12452, 23005, 24), null).associateBy { it.id }
        assertEquals(BagItemDetails(12, true), items.getValue(8932).details)
        // details holds a subtype chosen by the item, so here it is cast to ConsumableDetails to
        // read type and durationMs.
        val consumable = items.getValue(12452).details as ConsumableDetails
        assertEquals("Food", consumable.type)
        assertEquals(1800000, consumable.durationMs)
        assertEquals(GatheringDetails("Logging"), items.getValue(23005).details)
        assertEquals("Weapon", items.getValue(24).type)
        // Item 24 keeps its type, Weapon, while its details are null.
        assertNull(items.getValue(24).details)
    }

    @Test
    fun `materials by ids`() {
        val client = MaterialsClient()
        // The ids returned by one call feed the next.
        val materials = client.getMaterials(client.getMaterialIds(), null)
        assertEquals(listOf("Cooking Materials", "Common Crafting Materials"), materials.map { it.name })
    }

    @Test
    fun `legends by ids`() {
        val client = GWLegendsClient()
        assertEquals(listOf("Legend1", "Legend2"), client.getLegendIds())
        assertEquals(listOf(26937, 28427), client.getLegends(listOf("Legend1", "Legend2")).map { it.heal })
    }

    @Test
    fun `pets come in the language asked for`() {
        val client = GWPetsClient()
        assertEquals(listOf(1, 2), client.getPetIds())
        // ApiLanguage.DE is sent as Accept-Language and yields the German name; with no language
        // given, the English one comes back.
        assertEquals("Junger Dschungelpirscher", client.getPets(listOf(1), ApiLanguage.DE).single().name)
        assertEquals("Juvenile Jungle Stalker", client.getPets(listOf(1)).single().name)
        assertEquals(listOf(1, 2), client.getAllPets().map { it.id })
    }

    @Test
    fun `home instance cats and nodes`() {
        val client = GWHomeInstanceClient()
        assertEquals(listOf(1, 2), client.getCatIds())
        assertEquals("grilled_chicken", client.getCat(2).hint)
        assertEquals(listOf("chicken", "grilled_chicken"), client.getCats(listOf(1, 2)).map { it.hint })
        assertEquals(listOf("garden_plot_01", "quartz_node"), client.getNodeIds())
    }

    @Test
    fun `errors end in ApiRequestException`() {
        // Neither id exists, so the error body's text becomes the message.
        val invalid = assertThrows<ApiRequestException> { ItemsClient().getItems(listOf(1, 2), null) }
        assertEquals("all ids provided are invalid", invalid.message)

        // A body that isn't the API's error JSON still ends in ApiRequestException.
        System.setProperty(BaseHttpClient.BASE_URL_PROPERTY, StandIn.baseUrl.removeSuffix("/v2") + "/elsewhere")
        val client = try { MaterialsClient() } finally { System.setProperty(BaseHttpClient.BASE_URL_PROPERTY, StandIn.baseUrl) }
        assertThrows<ApiRequestException> { client.getMaterialIds() }
    }
}
