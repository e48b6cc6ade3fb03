/*
 * Converts a Customer to and from kotlinx.serialization's structured form as seven nullable string
 * fields at fixed indices 0 to 6. The descriptor fixes each serial name and its index, and
 * serialize, deserialize and nullableChildSerializers all depend on that same order. Encoding
 * writes the fields between one beginStructure and endStructure pair. Decoding reads fields in
 * whatever order the decoder reports them, records which ones arrived in a bit mask, and passes
 * that mask to the Customer constructor.
 */
package unnamed

import com.paystack.android.core.api.models.Customer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object CustomerSerializer : GeneratedSerializer<Customer> {

    /**
     * The order of the addElement calls sets each field's index, and the other methods here
     * hard-code those positions, so any reordering or insertion must be matched in all of them.
     */
    override val descriptor: SerialDescriptor = DescriptorBuilder("com.paystack.android.core.api.models.Customer", this, 7).run {
        addElement("first_name", true)
        addElement("last_name", true)
        addElement("email", true)
        addElement("customer_code", true)
        addElement("phone", true)
        addElement("metadata", true)
        addElement("risk_action", true)
        this
    }

    override fun childSerializers(): Array<KSerializer<*>> = Spacers.emptyTrackArray
    /**
     * There is one nullable string serializer per element, listed in descriptor index order.
     */
    override fun nullableChildSerializers(): Array<KSerializer<*>> = arrayOf(nullableSerializer(StringSerializer), nullableSerializer(StringSerializer), nullableSerializer(StringSerializer), nullableSerializer(StringSerializer), nullableSerializer(StringSerializer), nullableSerializer(StringSerializer), nullableSerializer(StringSerializer))

    override fun serialize(encoder: Encoder,  value: Customer) {
        val output: Encoder = encoder.beginStructure(descriptor)
        // A null field is written only when shouldEncodeElementDefault returns true, so a null
        // first name is normally left out of the output. The same rule applies to each field
        // below.
        if (output.shouldEncodeElementDefault(descriptor) || value.firstName != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.firstName)
        }
        if (output.shouldEncodeElementDefault(descriptor) || value.lastName != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.lastName)
        }
        if (output.shouldEncodeElementDefault(descriptor) || value.email != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.email)
        }
        if (output.shouldEncodeElementDefault(descriptor) || value.customerCode != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.customerCode)
        }
        if (output.shouldEncodeElementDefault(descriptor) || value.phone != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.phone)
        }
        if (output.shouldEncodeElementDefault(descriptor) || value.metadata != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.metadata)
        }
        if (output.shouldEncodeElementDefault(descriptor) || value.riskAction != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.riskAction)
        }
        // This closes the structure opened at the start, after all seven fields have been checked.
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Customer {
        var running = true

        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        var seenBitMask = 0x0

        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var customerCode: String? = null
        var phone: String? = null
        var metadata: String? = null
        var riskAction: String? = null

        // Each pass asks the decoder for the next element index, and -1 ends the loop. An index
        // outside 0 to 6 throws UnknownFieldException carrying that index.
        while (running) {
            when (val estDesIndex = input.decodeElementIndex(descriptor)) {
                -1 -> running = false

                0 -> {
                    // The current value is passed in. If a key appears twice it is decoded again,
                    // the later value is kept, and the bit is set a second time with no effect.
                    firstName = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, firstName)
                    // Bit n marks index n as seen. For input holding only email and phone, the
                    // mask ends as 0x4 or 0x10, which is 0x14.
                    seenBitMask = seenBitMask or 0x1
                }
                1 -> {
                    lastName = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, lastName)
                    seenBitMask = seenBitMask or 0x2
                }
                2 -> {
                    email = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, email)
                    seenBitMask = seenBitMask or 0x4
                }
                3 -> {
                    customerCode = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, customerCode)
                    seenBitMask = seenBitMask or 0x8
                }
                4 -> {
                    phone = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, phone)
                    seenBitMask = seenBitMask or 0x10
                }
                5 -> {
                    metadata = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, metadata)
                    seenBitMask = seenBitMask or 0x20
                }
                6 -> {
                    riskAction = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, riskAction)
                    seenBitMask = seenBitMask or 0x40
                }
                else -> throw UnknownFieldException(estDesIndex)
            }
        }

        input.endStructure(descriptor)

        // Fields never seen stay null. The mask goes first so the constructor knows which fields
        // were present in the input.
        return Customer(seenBitMask, firstName, lastName, email, customerCode, phone, metadata, riskAction)
    }
}
