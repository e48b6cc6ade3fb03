/*
 * Runs a single-argument callback that forwards its argument to one setter, chosen by classId. Ids
 * 0, 1, 6 and 7 pass a selected trending location or recent search to the experiences search. Ids
 * 17 to 21 update the pay-bill fields, and 24 updates the cart value. Every other id updates a
 * phone number on PayViewModel. Ids 0 and 7 make the same call, as do 1 and 6.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.InstallmentPayViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.PayBillViewModel
import com.app.tripitacaandroidapplication.network.domain.models.PriceRange
import kotlinx.coroutines.flow.update

/**
 * One adapter backs many single-argument callbacks; classId fixes both the receiver type and the
 * argument type. A mismatch throws ClassCastException. (The kinds that wait for code no file holds wait in
 * the pending ViewModelCallbackAdapter2PendingKinds.kt.)
 */
class ViewModelCallbackAdapter2(
    private val classId: Int,
    private val receiver: Any
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    // Unlisted ids fall through to else, so an id such as 2 or 25 is treated as a phone number
    // update.
    when (classId) {
      0 -> {
        (receiver as SearchExperiencesViewModel).onTrendingLocationSelected(p1 as TrendingLocationState)
      }
      6 -> {
        (receiver as SearchExperiencesViewModel).onRecentSearchSelected(p1 as RecentSearchState)
      }
      7 -> {
        (receiver as SearchExperiencesViewModel).onTrendingLocationSelected(p1 as TrendingLocationState)
      }
      1 -> {
        (receiver as SearchExperiencesViewModel).onRecentSearchSelected(p1 as RecentSearchState)
      }
      17 -> {
        (receiver as PayBillViewModel).updateName(p1 as String)
      }
      18 -> {
        (receiver as PayBillViewModel).updatePin(p1 as String)
      }
      21 -> {
        (receiver as PayBillViewModel).updateAmount(p1 as String)
      }
      20 -> {
        (receiver as PayBillViewModel).updateNote(p1 as String)
      }
      // The argument must be a non-null Boolean, and a null argument fails the cast.
      19 -> {
        (receiver as PayBillViewModel).setProcessing((p1 as Boolean))
      }
      24 -> {
        (receiver as CartViewModel).updateCartValue(p1 as String)
      }
      else -> {
        (receiver as PayViewModel).updatePhoneNumber(p1 as String)
      }
    }
  }
}
