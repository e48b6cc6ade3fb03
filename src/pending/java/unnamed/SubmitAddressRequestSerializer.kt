/*
 * Serializer for a request made of five strings. The descriptor names the fields in order,
 * serialize writes them by index, and deserialize reads them in any order while tracking which
 * ones arrived. Indices 0 to 4 tie descriptor elements, encode calls, decode branches and bit
 * flags together, so all five must stay aligned.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

internal object SubmitAddressRequestSerializer :
    GeneratedSerializer<SubmitAddressRequest> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = DescriptorBuilder(
            "com.paystack.android.core.api.models.SubmitAddressRequest", this, 5
        )
        pluginGeneratedSerialDescriptor.addElement("access_code", false)
        pluginGeneratedSerialDescriptor.addElement("address", false)
        pluginGeneratedSerialDescriptor.addElement("city", false)
        pluginGeneratedSerialDescriptor.addElement("state", false)
        pluginGeneratedSerialDescriptor.addElement("zip_code", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return Spacers.emptyTrackArray
    }

    override fun serialize(encoder: Encoder, value: SubmitAddressRequest) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // Each field is written at its descriptor index, 0 through 4, in declaration order.
        output.encodeStringElement(serialDesc, 0, value.accessCode)
        output.encodeStringElement(serialDesc, 1, value.address)
        output.encodeStringElement(serialDesc, 2, value.city)
        output.encodeStringElement(serialDesc, 3, value.state)
        output.encodeStringElement(serialDesc, 4, value.zipCode)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): SubmitAddressRequest {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var index: Int
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        // seen1 keeps the loop running until decodeElementIndex signals the end with -1. seen2 is
        // a bitmask in which bit i is set when element i is read.
        var seen1 = true
        var seen2 = 0
        while (seen1) {
            // Fields may arrive in any order, and a repeated index overwrites the earlier value
            // and sets the same bit again.
            index = input.decodeElementIndex(serialDesc)
            // Any index outside -1 to 4 throws UnknownFieldException.
            when (index) {
                -1 ->
                    seen1 = false

                0 -> {
                    local0 = input.decodeStringElement(serialDesc, 0)
                    seen2 = seen2 or 1
                }

                1 -> {
                    local1 = input.decodeStringElement(serialDesc, 1)
                    seen2 = seen2 or 2
                }

                2 -> {
                    local2 = input.decodeStringElement(serialDesc, 2)
                    seen2 = seen2 or 4
                }

                3 -> {
                    local3 = input.decodeStringElement(serialDesc, 3)
                    seen2 = seen2 or 8
                }

                4 -> {
                    local4 = input.decodeStringElement(serialDesc, 4)
                    // Example: input holding only address and zip_code leaves seen2 = 2 or 16 =
                    // 18, and the other three locals stay null.
                    seen2 = seen2 or 16
                }

                else ->
                    throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)
        // The seen mask lets the constructor report missing fields
        return SubmitAddressRequest(seen2, local0, local1, local2, local3, local4)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One string serializer per element, in descriptor order.
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer)
    }
}
