/*
 * Reads and writes SubmitOtpRequest by hand as a two-field structure, storing accessCode under
 * access_code and otp under otp. serialize always writes both fields in index order. deserialize
 * accepts them in whatever order the decoder reports them, and it fails if either field is absent
 * or an unknown index appears.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object SubmitOtpRequestSerializer : KSerializer<SubmitOtpRequest> {
    /**
     * Declaration order sets the indices used below: access_code is 0 and otp is 1.
     */
    override val descriptor = buildClassSerialDescriptor("com.paystack.android.core.api.models.SubmitOtpRequest") {
        element<String>("access_code")
        element<String>("otp")
    }

    override fun serialize(encoder: Encoder, value: SubmitOtpRequest) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.accessCode)
            encodeStringElement(descriptor, 1, value.otp)
        }
    }

    override fun deserialize(decoder: Decoder): SubmitOtpRequest {
        return decoder.decodeStructure(descriptor) {
            var accessCode: String? = null
            var otp: String? = null

            // A field seen twice keeps its last value; the loop ends only on DECODE_DONE.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> accessCode = decodeStringElement(descriptor, 0)
                    1 -> otp = decodeStringElement(descriptor, 1)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // A missing field throws MissingFieldException naming that field and this descriptor's
            // serial name, with access_code checked first.
            SubmitOtpRequest(
                accessCode = accessCode ?: throw MissingFieldException("access_code", descriptor.serialName),
                otp = otp ?: throw MissingFieldException("otp", descriptor.serialName)
            )
        }
    }
}
