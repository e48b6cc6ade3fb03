// Stand-in for the Paystack Android SDK's environment enum (com.paystack.android.core, not served
// here), under the name the app's copies of the SDK's screens give it: which Paystack domain an access
// code belongs to (TEST or LIVE). Its serializer writes and reads the constant's name in lower case.
package unnamed

enum class PaystackEnvironment {
    TEST,
    LIVE;

    companion object {
        fun serializer(): kotlinx.serialization.KSerializer<PaystackEnvironment> = LowerCaseEnumSerializer("PaystackEnvironment", entries)
    }
}

/** An enum written as its constant's name in lower case (and read back ignoring case). */
class LowerCaseEnumSerializer<E : Enum<E>>(name: String, private val values: List<E>) : kotlinx.serialization.KSerializer<E> {
    override val descriptor = kotlinx.serialization.descriptors.PrimitiveSerialDescriptor(name, kotlinx.serialization.descriptors.PrimitiveKind.STRING)
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: E) = encoder.encodeString(value.name.lowercase())
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): E {
        val text = decoder.decodeString()
        return values.firstOrNull { it.name.equals(text, ignoreCase = true) }
            ?: throw kotlinx.serialization.SerializationException("Unknown $text for ${descriptor.serialName}")
    }
}
