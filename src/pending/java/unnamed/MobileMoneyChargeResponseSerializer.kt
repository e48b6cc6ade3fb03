/*
 * Encodes and decodes MobileMoneyChargeResponse with kotlinx.serialization as five elements:
 * channel_name, display, phone, provider and transaction. Serialization writes them in index order
 * and leaves out phone when it is null, unless the format asks for defaults to be encoded.
 * Deserialization reads the elements in whatever order the decoder yields them and records each
 * one in a bit mask. It then passes the mask and the values to the constructor. childSerializers
 * gives the same serializers in index order, with phone as the only nullable one.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

internal object MobileMoneyChargeResponseSerializer : GeneratedSerializer<MobileMoneyChargeResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.paystack.android.core.api.models.MobileMoneyChargeResponse",
        generatedSerializer = this,
        elementsCount = 5,
    ).apply {
        addElement("channel_name", false)
        addElement("display", false)
        // true marks phone as optional, so input may lack it; the other four elements are added as
        // required.
        addElement("phone", true)
        addElement("provider", false)
        addElement("transaction", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = LocationScreens.emptyTrackArray

    override fun serialize(encoder: Encoder, value: MobileMoneyChargeResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor = descriptor, index = 0, value = value.channelName)
        output.encodeSerializableElement(
            descriptor = descriptor, index = 1,
            serializer = DisplayParamsSerializer, value = value.displayParams
        )
        // For example, with phone null and shouldEncodeElementDefault false, element 2 is skipped
        // and the output has no phone field at all.
        val shouldEncode = output.shouldEncodeElementDefault(descriptor, 2)
        if (shouldEncode || value.phone != null)
            output.encodeNullableSerializableElement(
                descriptor = descriptor, index = 2,
                serializer = String.serializer(), value = value.phone
            )
        output.encodeStringElement(descriptor = descriptor, index = 3, value = value.provider)
        output.encodeStringElement(descriptor = descriptor, index = 4, value = value.transactionId)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MobileMoneyChargeResponse {
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the elements read so far
        var seen = 0
        var channelName: String? = null
        var displayParams: DisplayParams? = null
        var phone: String? = null
        var provider: String? = null
        var transactionId: String? = null
        while (true) {
            // A return of -1 ends the loop. Any index outside 0 to 4 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break
                0 -> {
                    channelName = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    // The earlier value is passed in, so a repeated display element is decoded
                    // with that value as its previous value.
                    displayParams = input.decodeSerializableElement(
                        descriptor, 1, DisplayParamsSerializer, displayParams
                    )
                    seen = seen or 2
                }

                2 -> {
                    phone = input.decodeNullableSerializableElement(
                        descriptor, 2, String.serializer(), phone
                    )
                    seen = seen or 4
                }

                3 -> {
                    provider = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    transactionId = input.decodeStringElement(descriptor, 4)
                    // Example: reading all five elements gives 1|2|4|8|0x10 = 0x1F; input without
                    // phone gives 0x1B.
                    seen = seen or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Elements that were never read stay null here and are passed along with the mask.
        return MobileMoneyChargeResponse(
            seen, channelName, displayParams,
            phone, provider, transactionId
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        DisplayParamsSerializer,
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
    )
}
