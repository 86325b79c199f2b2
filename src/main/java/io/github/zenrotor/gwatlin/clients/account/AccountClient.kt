/*
 * Reads the data behind one API key from the account endpoint and its sub-paths. Each public
 * method pairs a sub-path with a deserializer built from the inherited json and a kotlinx
 * serializer, then goes through request. request appends the path and sends the key given at
 * construction. Nothing is stored, so every call makes a fresh request. List endpoints share the
 * ints and strings serializers, and endpoints with empty slots decode nullable elements.
 */
package io.github.zenrotor.gwatlin.clients.account

import com.github.kittinunf.fuel.core.ResponseDeserializable
import io.github.zenrotor.gwatlin.api.account.model.Account
import io.github.zenrotor.gwatlin.api.account.model.AccountAchievement
import io.github.zenrotor.gwatlin.api.account.model.AccountFinisher
import io.github.zenrotor.gwatlin.api.account.model.AccountLuck
import io.github.zenrotor.gwatlin.api.account.model.CurrencyAmount
import io.github.zenrotor.gwatlin.api.account.model.InventoryItem
import io.github.zenrotor.gwatlin.api.account.model.mastery.AccountMastery
import io.github.zenrotor.gwatlin.api.account.model.mastery.AccountMasteryDetails
import io.github.zenrotor.gwatlin.api.account.model.vault.AccountBankSlot
import io.github.zenrotor.gwatlin.api.account.model.vault.AccountMaterial
import io.github.zenrotor.gwatlin.api.homeinstance.model.Cat
import io.github.zenrotor.gwatlin.http.BaseHttpClient
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * A client for API endpoint: https://api.guildwars2.com/v2/account, sending [apiKey] with every
 * request.
 */
class AccountClient(private val apiKey: String) : BaseHttpClient() {
    /**
     * Every sub-path passed to request is empty or starts with a slash, so "" targets account
     * itself and "/bank" gives account/bank.
     */
    private val accountEndpoint = "account"

    /**
     * Built once and reused by each endpoint that answers with a plain list of numeric ids.
     */
    private val ints = ListSerializer(Int.serializer())
    /**
     * Built once and reused by each endpoint that answers with a list of string ids.
     */
    private val strings = ListSerializer(String.serializer())

    /**
     * Joins the two strings with no separator, so path must bring its own leading slash; the key
     * goes to get as a named argument.
     */
    private fun <T : Any> request(path: String, deserializer: ResponseDeserializable<T>): T =
        get("$accountEndpoint$path", deserializer, apiKey = apiKey)

    /**
     * The empty path asks for the account itself.
     */
    fun getAccountDetails(): Account = request("", AccountDetailsDeserializer(json, Account.serializer()))

    fun getAccountAchievements(): List<AccountAchievement> =
        request("/achievements", AccountAchievementsDeserializer(json, ListSerializer(AccountAchievement.serializer())))

    /**
     * Retrieves the bank; an empty slot is null.
     */
    fun getAccountVault(): List<AccountBankSlot?> =
        request("/bank", AccountVaultDeserializer(json, ListSerializer(InventoryItem.serializer().nullable)))

    /**
     * Decodes with the Cat model from the home instance package, under account/home/cats.
     */
    fun getCats(): List<Cat> = request("/home/cats", CatsDeserializer(json, ListSerializer(Cat.serializer())))

    /**
     * Node ids come back as strings, not numbers.
     */
    fun getNodes(): List<String> = request("/home/nodes", NodesDeserializer(json, strings))

    /**
     * Dungeon, crafting, raid and map chest progress each come back as lists of string ids.
     */
    fun getCompletedDailyDungeons(): List<String> = request("/dungeons", CompletedDailyDungeonsDeserializer(json, strings))

    fun getDailyCrafting(): List<String> = request("/dailycrafting", DailyCraftingDeserializer(json, strings))

    fun getFinishers(): List<AccountFinisher> =
        request("/finishers", FinishersDeserializer(json, ListSerializer(AccountFinisher.serializer())))

    /**
     * Gliders, minis, outfits and the other unlock lists are numeric ids, decoded with the shared
     * ints serializer.
     */
    fun getGliders(): List<Int> = request("/gliders", GlidersDeserializer(json, ints))

    /**
     * Retrieves the shared inventory; an empty slot is null.
     */
    fun getInventory(): List<InventoryItem?> =
        request("/inventory", InventoryDeserializer(json, ListSerializer(InventoryItem.serializer().nullable)))

    fun getLuck(): List<AccountLuck> = request("/luck", LuckDeserializer(json, ListSerializer(AccountLuck.serializer())))

    fun getMailCarriers(): List<Int> = request("/mailcarriers", MailCarriersDeserializer(json, ints))

    fun getMapChests(): List<String> = request("/mapchests", MapChestsDeserializer(json, strings))

    fun getMasteries(): List<AccountMastery> =
        request("/masteries", MasteriesDeserializer(json, ListSerializer(AccountMastery.serializer())))

    /**
     * Returns a single object, not a list, from account/mastery/points.
     */
    fun getMasteryDetails(): AccountMasteryDetails =
        request("/mastery/points", MasteryDetailsDeserializer(json, AccountMasteryDetails.serializer()))

    /**
     * Retrieves the material storage; an empty slot is null.
     */
    fun getMaterials(): List<AccountMaterial?> =
        request("/materials", MaterialsDeserializer(json, ListSerializer(AccountMaterial.serializer().nullable)))

    fun getMinis(): List<Int> = request("/minis", MinisDeserializer(json, ints))

    fun getMountSkins(): List<Int> = request("/mounts/skins", MountSkinsDeserializer(json, ints))

    fun getMountTypes(): List<String> = request("/mounts/types", MountTypesDeserializer(json, strings))

    fun getNovelties(): List<Int> = request("/novelties", NoveltiesDeserializer(json, ints))

    fun getOutfits(): List<Int> = request("/outfits", OutfitsDeserializer(json, ints))

    fun getPvpHeroes(): List<Int> = request("/pvp/heroes", PvpHeroesDeserializer(json, ints))

    fun getRaids(): List<String> = request("/raids", RaidsDeserializer(json, strings))

    fun getRecipes(): List<Int> = request("/recipes", RecipesDeserializer(json, ints))

    fun getSkins(): List<Int> = request("/skins", SkinsDeserializer(json, ints))

    fun getTitles(): List<Int> = request("/titles", TitlesDeserializer(json, ints))

    fun getUnlockedDyes(): List<Int> = request("/dyes", UnlockedDyesDeserializer(json, ints))

    /**
     * Returns one entry per currency, each holding an id and an amount.
     */
    fun getWallet(): List<CurrencyAmount> =
        request("/wallet", WalletDeserializer(json, ListSerializer(CurrencyAmount.serializer())))

    /**
     * World bosses come back as string ids.
     */
    fun getWorldBosses(): List<String> = request("/worldbosses", WorldBossesDeserializer(json, strings))
}
