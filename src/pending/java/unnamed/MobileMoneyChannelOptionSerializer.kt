/*
 * Converts MobileMoneyChannelOption to and from any kotlinx.serialization format as a structure of
 * four fields: key, value, isNew and phoneNumberRegex, in that index order. The descriptor
 * declares the fields, and childSerializers supplies their serializers at the same indices.
 * deserialize accepts the fields in whatever order the decoder yields them and records which ones
 * arrived. serialize writes all four in index order.
 */
package unnamed

import com.paystack.android.core.api.models.MobileMoneyChannelOption
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MobileMoneyChannelOptionSerializer : GeneratedSerializer<MobileMoneyChannelOption> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.paystack.android.core.api.models.MobileMoneyChannelOption",
        this,
        4
    ).apply {
        // The false flag marks each element as not optional, so decoded input must contain it.
        addElement("key", false)
        addElement("value", false)
        addElement("isNew", false)
        addElement("phoneNumberRegex", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, Boolean.serializer(), stringSerializer)
    }

    override fun deserialize(decoder: Decoder): MobileMoneyChannelOption {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // seen is a bitmask with bit i set once element i is read; for example, key and isNew give
        // 1 or 4 = 5.
        var seen = 0
        var isNew = false
        var key: String? = null
        var value: String? = null
        var phoneNumberRegex: String? = null
        var reading = true
        while (reading) {
            // Indices follow the descriptor order, and an index outside 0..3 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    key = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    value = input.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    isNew = input.decodeBooleanElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    phoneNumberRegex = input.decodeStringElement(desc, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended before validation, so the decoder is finished even when a field
        // is missing.
        input.endStructure(desc)
        // All four elements are required
        if (seen and 15 != 15) {
            // With only key and isNew read, seen is 5, and 5 and 15 gives 5, not 15, so the
            // exception reports the missing value and phoneNumberRegex bits.
            throwMissingFieldException(seen, 15, desc)
        }
        // These assertions run only after the mask check has proved that all three strings were
        // read.
        return MobileMoneyChannelOption(key!!, value!!, isNew, phoneNumberRegex!!)
    }

    override fun serialize(encoder: Encoder, value: MobileMoneyChannelOption) {
        val desc = descriptor
        // No element has a default, so every field is written on each call, in descriptor order.
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.key)
        output.encodeStringElement(desc, 1, value.value)
        output.encodeBooleanElement(desc, 2, value.isNew)
        output.encodeStringElement(desc, 3, value.phoneNumberRegex)
        output.endStructure(desc)
    }
}
