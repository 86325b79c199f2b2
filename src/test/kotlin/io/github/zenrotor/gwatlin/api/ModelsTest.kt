/*
 * Decodes hand-written API JSON straight into model classes, with no HTTP, using a Json set up
 * like BaseHttpClient's so that keys without a matching property are dropped. The first test
 * checks nested types and checks that snake_case keys such as total_points and yaks_required land
 * in their camelCase properties. The second test checks that keys the API may omit decode to null.
 */
package io.github.zenrotor.gwatlin.api

import io.github.zenrotor.gwatlin.api.gamemechanics.model.profession.Training
import io.github.zenrotor.gwatlin.api.gamemechanics.model.profession.TrainingCategory
import io.github.zenrotor.gwatlin.api.gamemechanics.model.skill.TraitedFact
import io.github.zenrotor.gwatlin.api.guild.model.team.UnrankedStatistics
import io.github.zenrotor.gwatlin.api.items.model.material.Material
import io.github.zenrotor.gwatlin.api.items.model.pvp.amulet.PvpAmulet
import io.github.zenrotor.gwatlin.api.pvp.model.season.PvpLadder
import io.github.zenrotor.gwatlin.api.pvp.model.stats.PvpStanding
import io.github.zenrotor.gwatlin.api.wvw.model.match.overview.WvwWorldStats
import io.github.zenrotor.gwatlin.api.wvw.model.upgrade.WvwUpgrade
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ModelsTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun `models holding the new nested types decode from the API's JSON`() {
        // best carries no rating, so decoding has to succeed without that key.
        val standing = json.decodeFromString<PvpStanding>(
            """{"current": {"total_points": 12, "division": 1, "tier": 2, "points": 3, "repeats": 0, "rating": 1650},
                "best": {"total_points": 20, "division": 2, "tier": 1, "points": 4, "repeats": 1}, "season_id": "S-1"}"""
        )
        assertEquals(1650, standing.current.rating)
        assertEquals(20, standing.best.totalPoints)

        val ladder = json.decodeFromString<PvpLadder>(
            """{"settings": {"name": "Ladder/ranked", "duration": 7, "scoring": "S-2",
                "tiers": [{"range": [1200.0, 1800.0]}]},
                "scorings": [{"id": "S-2", "type": "Integer", "description": "Rating", "name": "Rating", "ordering": "MoreIsBetter"}]}"""
        )
        // Each tier is read as a map keyed by field name, so range is looked up by string and
        // compared as a list of doubles.
        assertEquals(listOf(1200.0, 1800.0), ladder.settings.tiers[0]["range"])
        assertEquals("MoreIsBetter", ladder.scorings[0].ordering)

        val amulet = json.decodeFromString<PvpAmulet>(
            """{"id": 1, "name": "Assassin Amulet", "icon": "i.png", "attributes": {"Power": 1200, "CritDamage": 900}}"""
        )
        // Only Power and CritDamage are given; Vitality is absent and so must come back null.
        assertEquals(900, amulet.attributes.critDamage)
        assertNull(amulet.attributes.vitality)

        val training = json.decodeFromString<Training>(
            """{"id": 3, "category": "EliteSpecializations", "name": "Berserker",
                "track": [{"cost": 10, "type": "Trait", "trait_id": 1}, {"cost": 5, "type": "Skill", "skill_id": 9}]}"""
        )
        // The category string is matched to the TrainingCategory constant of the same name.
        assertEquals(TrainingCategory.EliteSpecializations, training.category)
        // The second track entry has skill_id and no trait_id, so entries of both kinds decode
        // into the same list.
        assertEquals(9, training.track[1].skillId)

        val statistics = json.decodeFromString<UnrankedStatistics>(
            """{"unranked": {"wins": 5, "losses": 3, "desertions": 1, "byes": 0, "forfeits": 2}}"""
        )
        assertEquals(2, statistics.unranked.forfeits)

        // Kills and deaths are given per colour, both for the world as a whole and for each of its
        // maps.
        val world = json.decodeFromString<WvwWorldStats>(
            """{"id": "1-2", "deaths": {"red": 1, "blue": 2, "green": 3}, "kills": {"red": 4, "blue": 5, "green": 6},
                "maps": [{"id": 38, "type": "Center", "bonuses": [{"type": "Bloodlust", "owner": "Red"}],
                "deaths": {"red": 1, "blue": 0, "green": 0}, "kills": {"red": 0, "blue": 1, "green": 0}}]}"""
        )
        assertEquals(6, world.kills.green)
        assertEquals("Bloodlust", world.maps[0].bonuses[0].type)

        val upgrade = json.decodeFromString<WvwUpgrade>(
            """{"id": 1, "tiers": [{"name": "Secured", "yaks_required": 20,
                "upgrades": [{"name": "Fortified Gates", "description": "Stronger gates.", "icon": "g.png"}]}]}"""
        )
        // yaks_required becomes yaksRequired, and the upgrades nested inside a tier decode as
        // well.
        assertEquals(20, upgrade.tiers[0].yaksRequired)
        assertEquals("Fortified Gates", upgrade.tiers[0].upgrades[0].name)
    }

    @Test
    fun `keys the API may leave out decode to null`() {
        val appended = json.decodeFromString<TraitedFact>(
            """{"text": "Damage", "type": "Damage", "hit_count": 1, "requires_trait": 1234}"""
        )
        // requires_trait is given and overrides is not, so one key is read and the other comes
        // back null.
        assertEquals(1234, appended.requiresTrait)
        assertNull(appended.overrides)

        // The material omits order, which decodes to null.
        assertNull(json.decodeFromString<Material>("""{"id": 5, "name": "Cooking Materials", "items": [12134]}""").order)
    }
}
