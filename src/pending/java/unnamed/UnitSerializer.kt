/*
 * Serializes Unit by delegating encoding, decoding and the descriptor to a UnitHolder built around
 * Unit. deserialize lets the delegate consume the input, then discards what it read and returns
 * Unit.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UnitSerializer : KSerializer<Unit> {
    private val delegate = UnitHolder(Unit)

    override fun serialize(encoder: Encoder, value: Unit) {
        delegate.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder) {
        delegate.deserialize(decoder)
        return Unit
    }

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor
}
