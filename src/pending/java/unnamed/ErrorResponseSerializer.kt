/*
 * Serializes ErrorResponse with kotlinx.serialization as three elements named status, message and
 * data, of which only data is optional. Writing maps retryable to status and fallbackMessage to
 * message, and omits data when it is null and defaults need not be encoded. Reading accepts
 * elements in any order and records in a bit mask which ones appeared. It then passes that mask
 * and the values to the ErrorResponse constructor.
 */
package unnamed

import kotlinx.serialization.UnknownFieldException

object ErrorResponseSerializer : GeneratedSerializer<ErrorResponse> {
    /**
     * The element indices 0 to 2 used in serialize, deserialize and childSerializers follow the
     * order of these addElement calls.
     */
    override val descriptor: SerialDescriptor = DescriptorBuilder("com.paystack.android.core.api.models.ErrorResponse", this, 3).apply {
        addElement("status", false)
        addElement("message", false)
        addElement("data", true)
    }

    override fun serialize(encoder: Encoder, value: ErrorResponse) {
        val descriptor = descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeBooleanElement(descriptor, 0, value.retryable)
        compositeOutput.encodeStringElement(descriptor, 1, value.fallbackMessage)
        // data is skipped only when the format does not ask for defaults and data is null. In
        // every other case it is written, even as null.
        if (!compositeOutput.shouldEncodeElementDefault(
                descriptor,
                2
            ) && value.data == null
        ) else {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                2,
                ErrorBodySerializer,
                value.data
            )
        }
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ErrorResponse {
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        var status = false
        var message: String? = null
        var data: ErrorBody? = null
        // Bit set of the elements read, handed to the serialization constructor
        var seenMask = 0

        var shouldExit = false
        while (!shouldExit) {
            val elementIndex = compositeInput.decodeElementIndex(descriptor)
            when (elementIndex) {
                CompositeDecoder.DECODE_DONE -> shouldExit = true
                0 -> {
                    status = compositeInput.decodeBooleanElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    message = compositeInput.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    // The current data value is passed as the previous value for this element.
                    data = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        ErrorBodySerializer,
                        data
                    )
                    seenMask = seenMask or 4
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        // Reading only status and message, for example, leaves a mask of 3 (bits 1 and 2), with
        // data still null.
        return ErrorResponse(seenMask, status, message, data)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer,
        StringSerializer,
        ErrorBodySerializer.asNullable()
    )

    /**
     * ErrorResponse has no type parameters, so this returns a shared empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = Spacers.emptyTrackArray
}
