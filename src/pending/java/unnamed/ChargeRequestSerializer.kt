/*
 * Reads and writes ChargeRequest with kotlinx.serialization as a structure of two elements,
 * access_code as a string and card as a nullable string, both declared non-optional. deserialize
 * loops over decodeElementIndex until it returns -1, records each field seen as a bit in a mask,
 * and passes that mask with both values to ChargeRequest; serialize always writes both elements in
 * index order.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ChargeRequestSerializer : GeneratedSerializer<ChargeRequest> {
    override val descriptor: SerialDescriptor

    init {
        // Element indices 0 and 1 must match the indices used in deserialize and serialize and the
        // order of childSerializers.
        val serialDesc = PluginGeneratedSerialDescriptor("com.paystack.android.core.api.models.ChargeRequest", this, 2)

        serialDesc.addElement("access_code", false)
        serialDesc.addElement("card", false)

        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable)
    override fun deserialize(decoder: Decoder): ChargeRequest {
        val serialDesc = descriptor
        val beginStructure = decoder.beginStructure(serialDesc)
        var str: String? = null
        var str2: String? = null
        var z = true
        var i = 0
        while (z) {
            // -1 is the decoder's done marker; any index beyond the two declared elements raises
            // UnknownFieldException.
            when(val decodeElementIndex = beginStructure.decodeElementIndex(serialDesc)) {
                -1 -> z = false
                0 -> {
                    str = beginStructure.decodeStringElement(serialDesc, 0)
                    // Bit 0x1 marks access_code as seen and 0x2 marks card, so a payload with both
                    // fields yields i = 3 and one with only access_code yields 1.
                    i = i or 0x1
                }
                1 -> {
                    str2 = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, str2)
                    i = i or 0x2
                }
                else ->
                    throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(serialDesc)
        return ChargeRequest(i, str, str2)
    }

    override fun serialize(encoder: Encoder, value: ChargeRequest) {
        val serialDesc = descriptor
        val beginStructure = encoder.beginStructure(serialDesc)
        beginStructure.encodeStringElement(serialDesc, 0, value.accessCode)
        beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, value.encryptedCardData)
        beginStructure.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyTrackArray
}
