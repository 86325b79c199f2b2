/*
 * Walks through the clients one after another. Most of them work in two steps: fetch a list of
 * ids, then pass some or all of those ids back to fetch the full objects and print a summary. The
 * first exception ends the run. The keyed clients come last because they run only when a key is
 * set.
 */
import io.github.zenrotor.gwatlin.api.ApiLanguage
import io.github.zenrotor.gwatlin.api.gamemechanics.GWLegendsClient
import io.github.zenrotor.gwatlin.api.gamemechanics.GWPetsClient
import io.github.zenrotor.gwatlin.api.homeinstance.GWHomeInstanceClient
import io.github.zenrotor.gwatlin.clients.account.AccountClient
import io.github.zenrotor.gwatlin.clients.characters.CharactersClient
import io.github.zenrotor.gwatlin.clients.items.ItemsClient
import io.github.zenrotor.gwatlin.clients.items.MaterialsClient
import io.github.zenrotor.gwatlin.clients.mapinfo.MapInfoClient

/**
 * Calls the library as a user does and prints what comes back. The API's address is the system
 * property gw2.api.baseUrl; the API key, for the account and its characters, is gw2.apiKey.
 */
fun main() {
    val items = ItemsClient()
    val itemIds = items.getItemIds()
    println("item ids: $itemIds")
    // take(2) keeps at most the first two ids, so an empty id list prints nothing; null leaves the
    // language unset.
    items.getItems(itemIds.take(2), null).forEach { println("item ${it.id} ${it.name} (${it.type}): ${it.details}") }

    val materials = MaterialsClient()
    println("materials: " + materials.getMaterials(materials.getMaterialIds(), null).map { it.name })

    val legends = GWLegendsClient()
    println("legends: " + legends.getLegends(legends.getLegendIds()).map { "${it.id} heal=${it.heal}" })

    println("pets (de): " + GWPetsClient().getAllPets(ApiLanguage.DE).map { it.name })

    val home = GWHomeInstanceClient()
    println("home cats: " + home.getCats(home.getCatIds()).map { "${it.id}=${it.hint}" })
    println("home nodes: " + home.getNodeIds())

    val maps = MapInfoClient()
    // first() throws NoSuchElementException when no continent id comes back.
    val continent = maps.getContinent(maps.getContinentIds().first())
    println("continent ${continent.name}, floors ${continent.floors}, maps ${maps.getMaps(maps.getMapIds()).map { it.name }}")

    // With no key set, main returns here and skips every keyed call.
    val apiKey = System.getProperty("gw2.apiKey") ?: return
    println("account: " + AccountClient(apiKey).getAccountDetails().name)
    val characters = CharactersClient(apiKey)
    // Makes one core request per name, so three characters cost four requests in all.
    characters.getCharacters().forEach { println("character $it: level ${characters.getCore(it).level}") }
}
