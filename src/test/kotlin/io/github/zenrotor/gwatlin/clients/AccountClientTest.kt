/*
 * Runs AccountClient with StandIn.KEY against StandIn's server and checks the decoded account data
 * and the refusal of any other key.
 */
package io.github.zenrotor.gwatlin.clients

import io.github.zenrotor.gwatlin.StandIn
import io.github.zenrotor.gwatlin.api.exception.ApiRequestException
import io.github.zenrotor.gwatlin.clients.account.AccountClient
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class AccountClientTest {
    /**
     * The init block sits above client so that StandIn's init runs first and sets the base URL
     * property, which BaseHttpClient reads when the client is constructed.
     */
    init {
        StandIn.start()
    }

    private val client = AccountClient(StandIn.KEY)

    @Test
    fun `account details`() {
        val account = client.getAccountDetails()
        assertEquals("Zenrotor.1234", account.name)
        assertEquals(100, account.fractalLevel)
    }

    @Test
    fun `wallet`() {
        assertEquals(listOf(1 to 100000, 2 to 5000), client.getWallet().map { it.id to it.value })
    }

    @Test
    fun `bank keeps its empty slots`() {
        val bank = client.getAccountVault()
        assertEquals(3, bank.size)
        // The bank has three slots and the middle one is empty, which decodes to null rather than
        // being dropped.
        assertNull(bank[1])
        assertEquals("Some Warrior", bank[2]?.boundTo)
    }

    @Test
    fun `mastery points`() {
        val points = client.getMasteryDetails()
        assertEquals(listOf("Tyria", "Maguuma"), points.totals.map { it.region })
        assertEquals(listOf(1, 2, 3), points.unlocked)
    }

    @Test
    fun `a wrong key is refused`() {
        val refused = assertThrows<ApiRequestException> { AccountClient("wrong-key").getAccountDetails() }
        // The message is the text of the error body, which processResult puts into
        // ApiRequestException.
        assertEquals("Invalid access token", refused.message)
    }
}
