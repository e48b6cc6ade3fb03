/*
 * Reads and writes a RedirectAuthResponse as a six-element structure: one transaction status and
 * five nullable strings. The descriptor, childSerializers, deserialize and serialize share one
 * index order, so 0 to 5 map to status, trans, trxref, reference, message and response throughout.
 * Decoding takes elements in whatever order the decoder yields them and passes the constructor a
 * bitmask of the indices it has seen.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

public object RedirectAuthResponseSerializer : GeneratedSerializer<RedirectAuthResponse> {
    /**
     * Each of the six elements is added with isOptional false, so the descriptor marks all of them
     * as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.paystack.android.core.api.models.RedirectAuthResponse", this, 6).apply {
        addElement("status", false)
        addElement("trans", false)
        addElement("trxref", false)
        addElement("reference", false)
        addElement("message", false)
        addElement("response", false)
    }

    /**
     * Element serializers in descriptor index order; the five strings are wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        TransactionStatusSerializer,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): RedirectAuthResponse = decoder.decodeStructure(descriptor) {
        var status: TransactionStatus? = null
        var trans: String? = null
        var trxref: String? = null
        var reference: String? = null
        var message: String? = null
        var response: String? = null
        // Bit i is set once element i has been decoded; reading only status and message gives 1 or
        // 16 = 17.
        var bitMask0 = 0

        loop@while (true) {
            // Returns the next present index, or DECODE_DONE when the structure ends.
            val index = decodeElementIndex(descriptor)
            when (index) {
                // Status takes the non-nullable path, while the strings below accept null.
                0 -> status = decodeSerializableElement(descriptor, 0, TransactionStatusSerializer, status)
                1 -> trans = decodeNullableSerializableElement(descriptor, 1, String.serializer(), trans)
                2 -> trxref = decodeNullableSerializableElement(descriptor, 2, String.serializer(), trxref)
                3 -> reference = decodeNullableSerializableElement(descriptor, 3, String.serializer(), reference)
                4 -> message = decodeNullableSerializableElement(descriptor, 4, String.serializer(), message)
                5 -> response = decodeNullableSerializableElement(descriptor, 5, String.serializer(), response)
                // Any index other than 0 to 5 or DECODE_DONE reaches the else branch and throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
            // Runs only for indices 0 to 5, because DECODE_DONE breaks out of the loop first.
            bitMask0 = bitMask0 or (1 shl index)
        }

        RedirectAuthResponse(bitMask0, status, trans, trxref, reference, message, response)
    }

    override fun serialize(encoder: Encoder, value: RedirectAuthResponse) = encoder.encodeStructure(descriptor) {
        // Writes each element in index order, sending the string fields through the nullable path.
        encodeSerializableElement(descriptor, 0, TransactionStatusSerializer, value.status)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.trans)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.trxref)
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.reference)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.message)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.response)
    }
}
