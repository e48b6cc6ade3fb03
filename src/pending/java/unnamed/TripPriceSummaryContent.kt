/*
 * Fills an animated-visibility block with a price breakdown. It reads the service fee, taxes and
 * total from the trip price model and the adult count from the guests model, formats them, and
 * passes them to the breakdown composable together with the label, amount and day count. The two
 * variants differ only in the label: variant 0 passes it as given, possibly null, while any other
 * variant replaces null with an empty string.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class TripPriceSummaryContent(
    val model: CalculateTripPricesViewModel,
    val label: String?,
    val amount: Double?,
    val count: Int,
    val guestsModel: GuestsViewModel,
    val variant: Int
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * scope and index are not read, so the breakdown is rebuilt from the current state values on
     * every invocation.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, index: Int) {
        when (variant) {
            0 -> {
                // Each price is cast to Number, converted to Double, then truncated toward zero to
                // an Int before formatting, so 12.99 formats as 12. The cast throws if the state
                // holds a non-number.
                val serviceFee = AppUtils.formatPrice((model.serviceFeeValue.value as Number).toDouble().toInt())
                // A missing amount counts as 0.0, so it shows as a zero price.
                val operatorPrice = AppUtils.formatPrice((amount ?: 0.0).toInt())
                val taxes = AppUtils.formatPrice((model.taxesValue.value as Number).toDouble().toInt())
                val days = count.toString()
                val adults = (guestsModel.adultCount.value as Number).toInt().toString()
                val total = AppUtils.formatPrice((model.priceValue.value as Number).toDouble().toInt())

                ComposableLambdaFactory.PriceBreakdown(null, serviceFee, label, operatorPrice, taxes, days, adults, total, composer, 0)
            }
            else -> {
                val serviceFee = AppUtils.formatPrice((model.serviceFeeValue.value as Number).toDouble().toInt())
                // Replacing a null label with "" is the only difference from variant 0.
                val operatorName = label ?: ""
                val operatorPrice = AppUtils.formatPrice((amount ?: 0.0).toInt())
                val taxes = AppUtils.formatPrice((model.taxesValue.value as Number).toDouble().toInt())
                val days = count.toString()
                val adults = (guestsModel.adultCount.value as Number).toInt().toString()
                val total = AppUtils.formatPrice((model.priceValue.value as Number).toDouble().toInt())

                ComposableLambdaFactory.PriceBreakdown(null, serviceFee, operatorName, operatorPrice, taxes, days, adults, total, composer, 0)
            }
        }
    }
}
