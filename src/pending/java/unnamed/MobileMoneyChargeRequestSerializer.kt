/*
 * Converts MobileMoneyChargeRequest to and from a four-element structure using
 * kotlinx.serialization encoders and decoders. The descriptor fixes each element's name and index.
 * serialize writes the elements in index order. deserialize accepts them in any order, records
 * each index it has seen in a bit mask, and hands that mask to the constructor along with the
 * values it read.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder

/** Generated serializer for MobileMoneyChargeRequest. */
object MobileMoneyChargeRequestSerializer : PluginSerializer<MobileMoneyChargeRequest> {
    override val descriptor: SerialLayout =
        DescriptorBuilder("com.paystack.android.core.api.models.MobileMoneyChargeRequest", this, 4).apply {
            // The second argument is true only for phone, which is the one element that serialize
            // may leave out.
            addElement("channel_name", false)
            addElement("phone", true)
            addElement("provider", false)
            addElement("transaction", false)
        }

    override fun typeParameterSerializers(): Array<KSerializer<*>> = SerializerArrays.EMPTY

    override fun serialize(encoder: Encoder, value: MobileMoneyChargeRequest) {
        val out = encoder.beginStructure(descriptor)
        out.encodeStringElement(descriptor, 0, value.channelName)
        // A null phone is written only when the format asks for defaults to be encoded; otherwise
        // the element is omitted from the output.
        if (out.shouldEncodeDefaults(descriptor) || value.phone != null) {
            out.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.phone)
        }
        out.encodeStringElement(descriptor, 2, value.provider)
        out.encodeStringElement(descriptor, 3, value.transactionId)
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MobileMoneyChargeRequest {
        val input = decoder.beginStructure(descriptor)
        var bitMask = 0
        var channelName: String? = null
        var phone: String? = null
        var provider: String? = null
        var transactionId: String? = null
        var keepReading = true
        while (keepReading) {
            // Index -1 (the decoder's done marker) ends the loop, and any index outside 0..3
            // throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> keepReading = false
                // Each element sets its own bit: 1 for channel, 2 for phone, 4 for provider and 8
                // for transaction. For example, input with channel_name, provider and transaction
                // but no phone yields a mask of 1+4+8 = 13.
                0 -> { channelName = input.decodeStringElement(descriptor, 0); bitMask = bitMask or 1 }
                1 -> { phone = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, phone); bitMask = bitMask or 2 }
                2 -> { provider = input.decodeStringElement(descriptor, 2); bitMask = bitMask or 4 }
                3 -> { transactionId = input.decodeStringElement(descriptor, 3); bitMask = bitMask or 8 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Elements that were never read stay null here, and the mask records which elements
        // actually were read.
        return MobileMoneyChargeRequest(bitMask, channelName, phone, provider, transactionId)
    }

    /**
     * Entries must line up with the descriptor indices. phone's entry is the only one built with
     * ListingCardData.nullableSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        ListingCardData.nullableSerializer(StringSerializer),
        StringSerializer,
        StringSerializer,
    )
}
