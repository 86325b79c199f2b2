/*
 * Reads one API key's characters: first a list of names, then each character's data by name. Each
 * method builds its path through path(), which URL-encodes the name and adds a sub-resource, then
 * sends it with the key through request. Some sub-resources answer with an object that holds one
 * list under a key. Those are decoded by wrapped() as a map, and getValue picks out the list; it
 * throws if the key is missing. The tab endpoints fetch all tabs with tabs=all, one tab by number,
 * or the active one.
 */
package io.github.zenrotor.gwatlin.clients.characters

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.characters.model.Character
import io.github.zenrotor.gwatlin.api.characters.model.character.BuildTab
import io.github.zenrotor.gwatlin.api.characters.model.character.CharacterCore
import io.github.zenrotor.gwatlin.api.characters.model.character.Crafting
import io.github.zenrotor.gwatlin.api.characters.model.character.equipment.EquipmentItem
import io.github.zenrotor.gwatlin.api.characters.model.character.equipment.EquipmentTab
import io.github.zenrotor.gwatlin.api.characters.model.character.inventory.Bag
import io.github.zenrotor.gwatlin.http.BaseHttpClient
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import java.net.URLEncoder

/**
 * A client for API endpoint: https://api.guildwars2.com/v2/characters, sending [apiKey] with every
 * request.
 */
class CharactersClient(private val apiKey: String) : BaseHttpClient() {
    /**
     * Used bare only for the name list; every per-character path comes from path().
     */
    private val charactersEndpoint = "characters"

    /**
     * Unlike the account client, the caller passes the whole relative uri, query string included.
     */
    private fun <T : Any> request(uri: String, deserializer: ResponseDeserializable<T>): T =
        get(uri, deserializer, apiKey = apiKey)

    /**
     * The character's path; a name holds spaces, so it goes in URL-encoded.
     */
    private fun path(name: String) =
        "$charactersEndpoint/" + URLEncoder.encode(name, Charsets.UTF_8).replace("+", "%20")

    /**
     * The loader of a body that wraps one list under a key, as `{"crafting": [...]}`.
     */
    private fun <T> wrapped(element: KSerializer<T>) = MapSerializer(String.serializer(), ListSerializer(element))

    /**
     * These names are the input every other method takes.
     */
    fun getCharacters(): List<String> =
        request(charactersEndpoint, CharactersClientGetCharactersDeserializer(json, ListSerializer(String.serializer())))

    /**
     * URLEncoder writes a space as "+", which path() turns into "%20", so "Big Bear" becomes
     * characters/Big%20Bear; a literal "+" is already "%2B" and stays that way.
     */
    fun getCharacter(name: String): Character =
        request(path(name), CharactersClientGetCharacterDeserializer(json, Character.serializer()))

    /**
     * Decodes only the core fields that CharacterCore holds, a subset of Character's.
     */
    fun getCore(name: String): CharacterCore =
        request("${path(name)}/core", CharactersClientGetCoreDeserializer(json, CharacterCore.serializer()))

    fun getBackstory(name: String): List<String> =
        request("${path(name)}/backstory", CharactersClientGetBackstoryDeserializer(json, wrapped(String.serializer())))
            .getValue("backstory")

    /**
     * tabs=all returns every tab as a list; getBuildTab asks for one tab number, which is passed
     * on unchecked.
     */
    fun getBuildTabs(name: String): List<BuildTab> =
        request("${path(name)}/buildtabs?tabs=all", CharactersClientGetBuildTabsDeserializer(json, ListSerializer(BuildTab.serializer())))

    fun getBuildTab(name: String, tab: Int): BuildTab =
        request("${path(name)}/buildtabs/$tab", CharactersClientGetBuildTabDeserializer(json, BuildTab.serializer()))

    fun getActiveBuildTab(name: String): BuildTab =
        request("${path(name)}/buildtabs/active", CharactersClientGetActiveBuildTabDeserializer(json, BuildTab.serializer()))

    fun getCrafting(name: String): List<Crafting> =
        request("${path(name)}/crafting", CraftingDeserializer(json, wrapped(Crafting.serializer()))).getValue("crafting")

    fun getEquipment(name: String): List<EquipmentItem> =
        request("${path(name)}/equipment", EquipmentDeserializer(json, wrapped(EquipmentItem.serializer())))
            .getValue("equipment")

    fun getEquipmentTabs(name: String): List<EquipmentTab> =
        request("${path(name)}/equipmenttabs?tabs=all", EquipmentTabsDeserializer(json, ListSerializer(EquipmentTab.serializer())))

    fun getEquipmentTab(name: String, tab: Int): EquipmentTab =
        request("${path(name)}/equipmenttabs/$tab", EquipmentTabDeserializer(json, EquipmentTab.serializer()))

    fun getActiveEquipmentTab(name: String): EquipmentTab =
        request("${path(name)}/equipmenttabs/active", CharactersClientGetActiveEquipmentTabDeserializer(json, EquipmentTab.serializer()))

    fun getHeropoints(name: String): List<String> =
        request("${path(name)}/heropoints", HeropointsDeserializer(json, ListSerializer(String.serializer())))

    /**
     * Bags come wrapped under bags, and an empty bag slot decodes as null.
     */
    fun getInventory(name: String): List<Bag?> =
        request("${path(name)}/inventory", InventoryDeserializer(json, wrapped(Bag.serializer().nullable))).getValue("bags")

    /**
     * Quests arrive as a bare list, unlike recipes, which are wrapped.
     */
    fun getQuests(name: String): List<Int> =
        request("${path(name)}/quests", QuestsDeserializer(json, ListSerializer(Int.serializer())))

    fun getRecipes(name: String): List<Int> =
        request("${path(name)}/recipes", RecipesDeserializer(json, wrapped(Int.serializer()))).getValue("recipes")
}
