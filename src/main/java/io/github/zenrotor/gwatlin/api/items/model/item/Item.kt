/*
 * Decodes an item whose details object has a different shape for each item type. ItemSerializer
 * wraps the generated Item serializer and rewrites the raw JSON before decoding. It tags details
 * with an item_type key naming the ItemDetails subclass picked from the item's type, which the
 * sealed class's discriminator then reads. For a type with no subclass, details is replaced by
 * JSON null, so it decodes as null.
 */
package io.github.zenrotor.gwatlin.api.items.model.item

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * An item; [details] is decoded into the details class of the item's [type], and left out (null)
 * for the types that have none.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ItemSerializer::class)
data class Item(
    val id: Int,
    val name: String,
    val description: String? = null,
    val type: String,
    val level: Int,
    val rarity: String,
    @SerialName("vendor_value") val vendorValue: Int,
    @SerialName("default_skin") val defaultSkin: Int? = null,
    @SerialName("game_types") val gameTypes: List<String> = emptyList(),
    val flags: List<String> = emptyList(),
    val restrictions: List<String> = emptyList(),
    @SerialName("chat_link") val chatLink: String,
    val icon: String? = null,
    val details: ItemDetails? = null
)

/**
 * Tells the details' class by the item's type before the item is decoded.
 */
internal object ItemSerializer : JsonTransformingSerializer<Item>(Item.generatedSerializer()) {
    /**
     * Maps each item type to the serial name of its details class, taken from the serializer's
     * descriptor so it matches what the discriminator expects; a type not listed gets null
     * details.
     */
    private val detailsByType = mapOf(
        "Bag" to BagItemDetails.serializer(),
        "Consumable" to ConsumableDetails.serializer(),
        "Container" to ContainerDetails.serializer(),
        "Gathering" to GatheringDetails.serializer()
    ).mapValues { it.value.descriptor.serialName }

    override fun transformDeserialize(element: JsonElement): JsonElement {
        val item = element.jsonObject
        // Missing or non-object details, such as JSON null, leave the element unchanged, and
        // details falls back to its default.
        val details = item["details"] as? JsonObject ?: return element
        val serialName = detailsByType[item["type"]?.jsonPrimitive?.content]
        // For example, type Bag with details {size: 20} becomes {size: 20, item_type: <Bag details
        // serial name>}; an item_type key already present is overwritten.
        val typed = serialName?.let { JsonObject(details + ("item_type" to JsonPrimitive(it))) } ?: JsonNull
        return JsonObject(item + ("details" to typed))
    }
}
