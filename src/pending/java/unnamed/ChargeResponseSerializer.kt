/*
 * Converts ChargeResponse to and from a kotlinx.serialization structure of fifteen elements, whose
 * names, order and optional flags are fixed in one shared descriptor. serialize writes the eight
 * required elements without conditions and skips each optional one while it holds its default,
 * unless the format asks for defaults. deserialize reads elements in whatever order the decoder
 * yields them and records each arrival in a bit mask. It fails if any required element is missing.
 * The descriptor, childSerializers, serialize and deserialize must all agree on the indices, so
 * adding or reordering an element means editing all four.
 */
package unnamed

import com.paystack.android.core.api.models.ChargeAuthorization
import com.paystack.android.core.api.models.ChargeResponse
import com.paystack.android.core.api.models.Customer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ChargeResponseSerializer : GeneratedSerializer<ChargeResponse> {

    /**
     * Indices 0 to 7 are added as non-optional and 8 to 14 as optional, which tells the decoder
     * which elements may be absent. The names here are the keys a format reads and writes, for
     * example transaction_date for transactionDate.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.paystack.android.core.api.models.ChargeResponse", this, 15).also { it.addElement("status", false) ; it.addElement("amount", false) ; it.addElement("currency", false) ; it.addElement("reference", false) ; it.addElement("channel", false) ; it.addElement("domain", false) ; it.addElement("transaction_date", false) ; it.addElement("gateway_response", false) ; it.addElement("fees", true) ; it.addElement("metadata", true) ; it.addElement("customer", true) ; it.addElement("message", true) ; it.addElement("display_text", true) ; it.addElement("url", true) ; it.addElement("authorization", true) }

    /**
     * Returns one serializer per descriptor index, in the same order. Index 1 uses longNullable as
     * it is, while index 8 wraps the same serializer as nullable to match the nullable fees
     * element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val longNullable = Long.serializer()
        return arrayOf(
            TransactionStatusSerializer, longNullable, String.serializer(), String.serializer(), PaymentChannelSerializer, 
            PaystackEnvironment.serializer(), String.serializer(), String.serializer(), longNullable.nullable, 
            MapSerializer(String.serializer(), String.serializer()).nullable, CustomerSerializer.nullable, String.serializer().nullable, 
            String.serializer().nullable, String.serializer().nullable, ChargeAuthorizationSerializer.nullable
        )
    }

    /**
     * Elements are written in index order between beginStructure and endStructure, and the
     * required ones go through their typed encoders without any check.
     */
    override fun serialize(encoder: Encoder, value: ChargeResponse) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, TransactionStatusSerializer, value.status)
        output.encodeLongElement(descriptor, 1, value.amount)
        output.encodeStringElement(descriptor, 2, value.currency)
        output.encodeStringElement(descriptor, 3, value.reference)
        output.encodeSerializableElement(descriptor, 4, PaymentChannelSerializer, value.channel)
        output.encodeSerializableElement(descriptor, 5, PaystackEnvironment.serializer(), value.domain)
        output.encodeStringElement(descriptor, 6, value.transactionDate)
        output.encodeStringElement(descriptor, 7, value.gatewayResponse)
        // fees defaults to 0, so only other values are written unless defaults are forced
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.fees != 0L) {
            output.encodeNullableSerializableElement(descriptor, 8, Long.serializer(), value.fees)
        }
        // The nullable optional elements default to null, so a null value is left out entirely
        // unless the format forces defaults.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.metadata != null) {
            output.encodeNullableSerializableElement(descriptor, 9, MapSerializer(String.serializer(), String.serializer()), value.metadata)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.customer != null) {
            output.encodeNullableSerializableElement(descriptor, 10, CustomerSerializer, value.customer)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.message != null) {
            output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.message)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.displayText != null) {
            output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.displayText)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.url != null) {
            output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.url)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.authorization != null) {
            output.encodeNullableSerializableElement(descriptor, 14, ChargeAuthorizationSerializer, value.authorization)
        }
        output.endStructure(descriptor)
    }

    /**
     * Locals start as null, or 0 for amount, and are filled as elements arrive. A key repeated in
     * the input overwrites the earlier value and sets the same bit again.
     */
    override fun deserialize(decoder: Decoder): ChargeResponse {
        var status: TransactionResult? = null
        var amount = 0L
        var currency: String? = null
        var reference: String? = null
        var channel: PaymentChannel? = null
        var domain: PaystackEnvironment? = null
        var transactionDate: String? = null
        var gatewayResponse: String? = null
        var fees: Long? = null
        var metadata: Map<String, String>? = null
        var customer: Customer? = null
        var message: String? = null
        var displayText: String? = null
        var url: String? = null
        var authorization: ChargeAuthorization? = null
        // One bit per element index that was read
        var seen = 0
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            // decodeElementIndex returns descriptor indices in input order, not declaration order,
            // and returns DECODE_DONE once the structure is exhausted, which ends the loop.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The value already held is passed as the previous value, so a repeated
                    // element is decoded with the first one available to the decoder.
                    status = input.decodeSerializableElement(descriptor, 0, TransactionStatusSerializer, status)
                    seen = seen or 0x1
                }
                1 -> {
                    amount = input.decodeLongElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    currency = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    reference = input.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    channel = input.decodeSerializableElement(descriptor, 4, PaymentChannelSerializer, channel)
                    seen = seen or 0x10
                }
                5 -> {
                    domain = input.decodeSerializableElement(descriptor, 5, PaystackEnvironment.serializer(), domain)
                    seen = seen or 0x20
                }
                6 -> {
                    transactionDate = input.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    gatewayResponse = input.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    fees = input.decodeNullableSerializableElement(descriptor, 8, Long.serializer(), fees)
                    seen = seen or 0x100
                }
                9 -> {
                    metadata = input.decodeNullableSerializableElement(descriptor, 9, MapSerializer(String.serializer(), String.serializer()), metadata)
                    seen = seen or 0x200
                }
                10 -> {
                    customer = input.decodeNullableSerializableElement(descriptor, 10, CustomerSerializer, customer)
                    seen = seen or 0x400
                }
                11 -> {
                    message = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), message)
                    seen = seen or 0x800
                }
                12 -> {
                    displayText = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), displayText)
                    seen = seen or 0x1000
                }
                13 -> {
                    url = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(), url)
                    seen = seen or 0x2000
                }
                14 -> {
                    authorization = input.decodeNullableSerializableElement(descriptor, 14, ChargeAuthorizationSerializer, authorization)
                    seen = seen or 0x4000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The first eight elements are required; a missing fees element falls back to 0
        if ((seen and 0xFF) != 0xFF) throwMissingFieldException(seen, 0xFF, descriptor)
        // Once the check passes, every required local was assigned by a non-null decoder, so the
        // !! operators succeed. fees keeps whatever was decoded when its bit is set, including an
        // explicit null, and becomes 0L only when the element never appeared.
        return ChargeResponse(status!!, amount, currency!!, reference!!, channel!!, domain!!, transactionDate!!, gatewayResponse!!, if ((seen and 0x100) != 0) fees else 0L, metadata, customer, message, displayText, url, authorization)
    }
}
