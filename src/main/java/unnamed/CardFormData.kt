/*
 * Holds raw card form text and validates two fields: the number by a Luhn digit sum after dropping
 * spaces, and the expiry as month and two-digit year against the current month. The CVV is not
 * checked here.
 */
package unnamed

import java.time.Clock
import java.time.ZoneId

data class CardFormData(val cardNumber: String, val cardExpiry: String, val cardCVV: String) {
    // Luhn checksum over the digits, ignoring spaces.
    fun isCardNumberValid(): Boolean {
        val unmaskedCardNumber: kotlin.String = this.cardNumber.replace(" ", "")
        // The length check counts digits only, so at least 14 digits are required.
        if (unmaskedCardNumber.length < 14) {
            return false
        }
        var digit: Int = 0
        var i: Int = unmaskedCardNumber.length - 1
        while (i >= 0) {
            digit += unmaskedCardNumber.get(i) - '0'
            i -= 2
        }
        var i2: Int = unmaskedCardNumber.length - 2
        while (i2 >= 0) {
            // Every second digit from the right is doubled, so 7 gives 14, which counts as 5.
            val i4: Int = (unmaskedCardNumber.get(i2) - '0') * 2
            digit += if (i4 > 9) {
                i4 - 9
            } else {
                i4
            }
            i2 -= 2
        }
        return digit % 10 == 0
    }

    fun isCardExpiryValid(): Boolean {
        // For "1225", the chunks "12" and "25" join to "12/25" and split into month 12 and year
        // 25.
        val parts: List<String> = this.cardExpiry.chunked(2).joinToString("/").split("/")
        if (parts.size == 2) {
            val month: Int? = parts.get(0).toIntOrNull()
            val year: Int? = parts.get(1).toIntOrNull()
            if (month != null && year != null && month <= 12 && month >= 1) {
                val now = Clock.systemUTC().instant().atZone(ZoneId.systemDefault()).toLocalDateTime()
                // Years compare as two digits: with year % 100 = 25 and month 6, "0625" passes and
                // "0525" fails.
                return year >= now.year % 100 && (year != now.year % 100 || month >= now.monthValue)
            }
        }
        return false
    }
}
