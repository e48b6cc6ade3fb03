// Stand-in for the Paystack Android SDK's transaction status (com.paystack.android.core, not served
// here), under the name the app's copies of the SDK's screens give it: what a charge answers (success,
// failed, pending, timeout, or the next step it asks for: an OTP, birthday, PIN, address, phone, a URL
// to open, a requery). Its serializer writes the status as the API spells it (`send_otp` ...).
package unnamed

enum class TransactionResult(val apiValue: String) {
    Success("success"),
    Failed("failed"),
    Pending("pending"),
    Timeout("timeout"),
    SentOtp("send_otp"),
    SendBirthday("send_birthday"),
    SendPin("send_pin"),
    SendAddress("send_address"),
    SendPhone("send_phone"),
    OpenUrl("open_url"),
    Requery("requery");

    companion object {
        fun serializer(): kotlinx.serialization.KSerializer<TransactionResult> = object : kotlinx.serialization.KSerializer<TransactionResult> {
            override val descriptor = kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("TransactionResult", kotlinx.serialization.descriptors.PrimitiveKind.STRING)
            override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TransactionResult) = encoder.encodeString(value.apiValue)
            /** The API's "0" reads as Failed; an unknown status is an error. */
            override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TransactionResult {
                val text = decoder.decodeString()
                if (text == "0") return Failed
                return entries.firstOrNull { it.apiValue == text }
                    ?: throw kotlinx.serialization.SerializationException("Unknown transaction status $text")
            }
        }
    }
}
