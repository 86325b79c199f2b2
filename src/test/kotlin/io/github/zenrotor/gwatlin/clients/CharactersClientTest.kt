/*
 * Exercises CharactersClient with StandIn.KEY against StandIn's server, from the list of names
 * down to single characters and their parts. It also checks that an unknown name ends in
 * ApiRequestException.
 */
package io.github.zenrotor.gwatlin.clients

import io.github.zenrotor.gwatlin.StandIn
import io.github.zenrotor.gwatlin.api.characters.model.character.Specialization
import io.github.zenrotor.gwatlin.api.characters.model.character.Training
import io.github.zenrotor.gwatlin.api.characters.model.character.WvwAbility
import io.github.zenrotor.gwatlin.api.exception.ApiRequestException
import io.github.zenrotor.gwatlin.clients.characters.CharactersClient
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CharactersClientTest {
    /**
     * This must run before client is built, since BaseHttpClient reads the base URL property at
     * construction.
     */
    init {
        StandIn.start()
    }

    private val client = CharactersClient(StandIn.KEY)

    @Test
    fun `character names`() {
        assertEquals(listOf("Nimblefoot", "Some Warrior"), client.getCharacters())
    }

    @Test
    fun `a character with a space in its name, with all its parts`() {
        // The name contains a space, and the test expects it to still reach the right character.
        val character = client.getCharacter("Some Warrior")
        assertEquals("Some Warrior", character.name)
        // buildTabs is nullable, hence the !!; the first specialization of the first tab is
        // compared as a whole value.
        assertEquals(Specialization(1, setOf(11, 12, 13)), character.buildTabs!![0].build.specializations[0])
        assertEquals(listOf(Training(1, 10, false), Training(2, 30, true)), character.training)
        assertEquals(listOf(WvwAbility(1, 5), WvwAbility(2, 1)), character.wvwAbilities)
    }

    @Test
    fun `crafting`() {
        assertEquals(listOf("Chef", "Huntsman"), client.getCrafting("Nimblefoot").map { it.discipline })
    }

    @Test
    fun `inventory with an empty bag slot`() {
        val bags = client.getInventory("Nimblefoot")
        // There are three bag slots, with the third one empty and null. Within bags, empty item
        // slots are null too, so ids are mapped with ?.
        assertEquals(3, bags.size)
        assertNull(bags[2])
        assertEquals(listOf(12452, null), bags[0]!!.inventory.map { it?.id })
        assertEquals(listOf(null, 9476), bags[1]!!.inventory.map { it?.id })
    }

    @Test
    fun `build tabs, the active one and one by number`() {
        // The active tab here is 2, while getBuildTab fetches tab 1 by number.
        assertEquals(2, client.getActiveBuildTab("Some Warrior").tab)
        assertEquals("Build 1", client.getBuildTab("Some Warrior", 1).build.name)
    }

    @Test
    fun `a character that doesn't exist`() {
        assertThrows<ApiRequestException> { client.getCore("Nobody Here") }
    }
}
