package unnamed

import java.text.NumberFormat
import java.util.Currency

/**
 * The Paystack checkout's amount formatter (its success screen, AppUtils2.ShowPaymentSuccess, calls
 * it; the shrunk build had merged it into a holder named StayReservationTripViewModel): the amount in
 * the currency's subunit (kobo, cents), shown in the currency's format.
 */
object AmountFormatter {
    @JvmStatic fun formatAmount(amount: Long, currencyCode: String): String {
        val currency = Currency.getInstance(currencyCode)
        val format = NumberFormat.getCurrencyInstance()
        format.currency = currency
        var units = amount.toDouble()
        repeat(currency.defaultFractionDigits.coerceAtLeast(0)) { units /= 10 }
        return format.format(units)
    }
}
