/*
 * Converts transaction status strings to and from TransactionResult values. Decoding looks the
 * string up in a fixed table, and several spellings can share one result. Encoding writes the
 * result's name in lower case.
 */
package unnamed

import java.util.Locale
import kotlin.reflect.typeOf

object TransactionStatusSerializer : rm4<TransactionResult> {

    /**
     * Keys match exactly, so "Success" or " success" miss this table; both "failed" and "0" give
     * Failed.
     */
    private val valueMap: Map<String, TransactionResult> = mapOf(
        "success" to TransactionResult.Success,
        "failed" to TransactionResult.Failed,
        "0" to TransactionResult.Failed,
        "pending" to TransactionResult.Pending,
        "timeout" to TransactionResult.Timeout,
        "send_otp" to TransactionResult.SentOtp,
        "send_birthday" to TransactionResult.SendBirthday,
        "send_pin" to TransactionResult.SendPin,
        "send_address" to TransactionResult.SendAddress,
        "send_phone" to TransactionResult.SendPhone,
        "open_url" to TransactionResult.OpenUrl,
        "requery" to TransactionResult.Requery
    )

    /**
     * Looked up once from the String type when the object initialises, then returned by e on every
     * call.
     */
    private val descriptor: vm8 = SerializerLookup.serializerOrThrow(ClassProvider.DEFAULT, typeOf<String>()).e()

    override fun b(encoder: c69, value: TransactionResult) {
        // Locale.ROOT keeps the lowercasing independent of the device locale; a Turkish locale
        // would otherwise turn "I" into a dotless ı.
        encoder.r(value.name.lowercase(Locale.ROOT))
    }

    override fun c(decoder: l72): TransactionResult {
        val value = decoder.r()
        // strings outside the map fall back to the generated serializer
        return valueMap[value] ?: decoder.a(TransactionResult.Companion.serializer())
    }

    override fun e(): vm8 = descriptor
}
