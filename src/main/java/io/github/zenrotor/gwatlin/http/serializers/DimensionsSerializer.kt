/*
 * Converts Dimensions to and from a two-number JSON array by delegating to a list-of-Double
 * serializer, whose descriptor it reuses.
 */
package io.github.zenrotor.gwatlin.http.serializers

import io.github.zenrotor.gwatlin.api.mapinfo.model.Dimensions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes a [Dimensions] as the API's `[x, y]` array.
 */
object DimensionsSerializer : KSerializer<Dimensions> {
    private val delegate = ListSerializer(Double.serializer())

    override val descriptor = delegate.descriptor

    override fun deserialize(decoder: Decoder): Dimensions {
        // [-19456.5, 10213.3] gives Dimensions(-19456.5, 10213.3); extra elements are ignored, and
        // fewer than two throw IndexOutOfBoundsException.
        val (x, y) = decoder.decodeSerializableValue(delegate)
        return Dimensions(x, y)
    }

    override fun serialize(encoder: Encoder, value: Dimensions) =
        encoder.encodeSerializableValue(delegate, listOf(value.x, value.y))
}
