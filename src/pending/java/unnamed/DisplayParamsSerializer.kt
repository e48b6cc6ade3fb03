/*
 * Serializes MobileMoneyChargeResponse.DisplayParams as five elements: message, timer and type are
 * required, and gatewayAccount and gatewayReference are optional. serialize writes the elements in
 * descriptor order and skips a null optional one unless the format asks for defaults. deserialize
 * takes elements in whatever order the decoder yields them and records each one seen in a bit
 * mask. It then passes that mask, with the values, to the DisplayParams constructor.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DisplayParamsSerializer : GeneratedSerializer<MobileMoneyChargeResponse.DisplayParams> {
    /**
     * Element indices 0 to 4 must line up with serialize, deserialize and childSerializers; the
     * boolean marks an element as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.paystack.android.core.api.models.MobileMoneyChargeResponse.DisplayParams", this, 5).apply {
        addElement("message", false)
        addElement("timer", false)
        addElement("type", false)
        addElement("gatewayAccount", true)
        addElement("gatewayReference", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = Spacers.emptySerializerArray

    override fun serialize(encoder: Encoder, value: MobileMoneyChargeResponse.DisplayParams) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.message)
        output.encodeIntElement(descriptor, 1, value.timer)
        output.encodeSerializableElement(descriptor, 2, DisplayType.Companion.serializer(), value.type)
        // An optional element is written only when it is non-null or when the encoder's settings
        // require default values to be encoded.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.gatewayAccount != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.gatewayAccount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.gatewayReference != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.gatewayReference)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MobileMoneyChargeResponse.DisplayParams {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        var index = 0
        var message: String? = null
        // Bit n is set when element n is decoded; e.g. only message and type present gives 0x1 |
        // 0x4 = 0x5.
        var mask = 0
        var timer = 0
        var type: DisplayType? = null
        var gatewayAccount: String? = null
        var gatewayReference: String? = null
        // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements remain.
        while (composite.decodeElementIndex(descriptor).also { index = it } != -1) {
            when (index) {
                0 -> {
                    message = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 0x1
                }

                1 -> {
                    timer = composite.decodeIntElement(descriptor, 1)
                    mask = mask or 0x2
                }

                2 -> {
                    type = composite.decodeSerializableElement(descriptor, 2, DisplayType.Companion.serializer(), type)
                    mask = mask or 0x4
                }

                3 -> {
                    gatewayAccount = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), gatewayAccount)
                    mask = mask or 0x8
                }

                4 -> {
                    gatewayReference = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), gatewayReference)
                    mask = mask or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return MobileMoneyChargeResponse.DisplayParams(mask, message, timer, type, gatewayAccount, gatewayReference)
    }

    /**
     * Order matches the element indices; the two optional strings use nullable serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(), DisplayType.Companion.serializer(), String.serializer().nullable, String.serializer().nullable)
}
