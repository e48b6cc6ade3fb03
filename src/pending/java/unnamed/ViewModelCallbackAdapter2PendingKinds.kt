/*
 * Runs further classId kinds of the same single-argument callback. Each kind casts its receiver
 * and argument and then rewrites one part of a view model's state. Some kinds assign a copied
 * value, others use a flow update. Together they cover the experiences search filters (prices,
 * guest rooms, dates), the installment selection and amount, the packages price filter and date
 * options, OTP text, traveller counts, the payment summary, and a payment container result.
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
import com.paystack.android.core.api.models.AccessCodeData
import com.paystack.android.ui.PaymentContainerState
import com.paystack.android.ui.models.Charge
import kotlinx.coroutines.flow.update

/**
 * The kinds of [ViewModelCallbackAdapter2] whose view models' states or classes are not yet in the form these
 * kinds use: the experiences search's `searchSuggestionsState` (kinds 4, 5, 8 to 12) and its recent searches
 * and trending locations as the view model takes them (2, 3, 13: `RecentSearchesResult`,
 * `TrendingLocationResponse`), the installment payment's `PaymentSelection` and amount check (22, 23), the
 * packages search's `searchParamsState` (15), `OtpViewModel.otpState` (14), the date options and
 * `PackageItemModel` (16), `TravellerType` (25), `PaymentViewModel.summaryState` (26), Paystack's payment
 * container state (27, 28: `PaymentContainerState`, `AccessCodeData`, `Charge`, which the payment stand-in
 * does not hold). Nothing in the tree builds these kinds. They wait here as the first commit wrote them and go
 * back into [ViewModelCallbackAdapter2] when those are in.
 */
class ViewModelCallbackAdapter2PendingKinds(
    private val classId: Int,
    private val receiver: Any
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    // There is no else branch, so an unlisted id does nothing.
    when (classId) {
      2 -> {
        (receiver as SearchExperiencesViewModel).updateRecentSearches(p1 as List<RecentSearchState>)
      }
      // Ids 3 and 13 make the same call.
      3 -> {
        (receiver as SearchExperiencesViewModel).updateTrendingLocations(p1 as List<TrendingLocationState>)
      }
      13 -> {
        (receiver as SearchExperiencesViewModel).updateTrendingLocations(p1 as List<TrendingLocationState>)
      }
      22 -> {
        receiver as InstallmentPayViewModel
        val selection = p1 as PaymentSelection
        val state = receiver.uiState
        val value = state.value
        // Exactly the option whose id matches is selected and all others are cleared. For example,
        // ids [1, 2, 3] with a selection of 2 give [false, true, false]. If no id matches, every
        // option ends up cleared.
        val options = state.value.options.map {
          if (it.id == selection.id) it.copy(isSelected = true) else it.copy(isSelected = false)
        }
        // Assigns a new state object holding a new list, so observers of the state see the change.
        state.value = value.copy(options = options.toMutableList())
      }
      23 -> {
        receiver as InstallmentPayViewModel
        val amount = p1 as String
        // The amount is stored only when it is neither a lone comma nor a lone dot and both q69.B
        // calls return false. Otherwise the previous amount stays.
        if (amount != "," && amount != "." && !q69.B(amount, ".", false) && !q69.B(amount, ",", false)) {
          val state = receiver.uiState
          state.value = state.value.copy(amount = amount)
        }
      }
      5 -> {
        receiver as SearchExperiencesViewModel
        val range = p1 as ClosedFloatingPointRange<Float>
        val state = receiver.searchSuggestionsState
        // A slider range sets only the minimum and maximum, and priceRange keeps its old bounds.
        state.value = state.value.copy(minPrice = range.start, maxPrice = range.endInclusive)
      }
      4 -> {
        receiver as SearchExperiencesViewModel
        val range = p1 as PriceRange
        val state = receiver.searchSuggestionsState
        val value = state.value
        // Fills all three price fields from the bounds, so 100 and 500 become 100f, 500f and
        // 100f..500f.
        state.value = value.copy(
            minPrice = range.lowestPrice.toFloat(),
            maxPrice = range.highestPrice.toFloat(),
            priceRange = range.lowestPrice.toFloat()..range.highestPrice.toFloat())
      }
      8 -> {
        receiver as SearchExperiencesViewModel
        val minPrice = p1 as String
        val state = receiver.searchSuggestionsState
        // Non-numeric text such as an empty field sets no minimum (0).
        state.value = state.value.copy(minPrice = minPrice.toFloatOrNull() ?: 0f)
      }
      9 -> {
        receiver as SearchExperiencesViewModel
        val maxPrice = p1 as String
        val state = receiver.searchSuggestionsState
        // Text that is not a number, such as "abc", sets the maximum to 0f, while "250" sets it to
        // 250f.
        state.value = state.value.copy(maxPrice = maxPrice.toFloatOrNull() ?: 0f)
      }
      10 -> {
        val room = p1 as GuestRoomState?
        receiver as SearchExperiencesViewModel
        // A null room leaves the state unchanged.
        if (room != null) {
          val state = receiver.searchSuggestionsState
          val rooms = state.value.guestRooms.map {
            // Entries are matched by equality, so every entry equal to the argument goes up by
            // one, for example from a count of 2 to 3.
            if (it == room) it.copy(count = it.count + 1) else it
          }.toMutableList()
          state.value = state.value.copy(guestRooms = rooms)
        }
      }
      11 -> {
        val room = p1 as GuestRoomState?
        receiver as SearchExperiencesViewModel
        // The guard checks the argument's count, not the list entry's, so a room passed with a
        // count of 0 is never decremented.
        if (room != null && room.count > 0) {
          val state = receiver.searchSuggestionsState
          val rooms = state.value.guestRooms.map {
            if (it == room) it.copy(count = it.count - 1) else it
          }.toMutableList()
          state.value = state.value.copy(guestRooms = rooms)
        }
      }
      12 -> {
        receiver as SearchExperiencesViewModel
        val dates = p1 as Pair<Long?, Long?>
        val state = receiver.searchSuggestionsState
        // A missing start or end date is stored as 0L.
        state.value = state.value.copy(startDate = dates.first ?: 0L, endDate = dates.second ?: 0L)
      }
      15 -> {
        receiver as SearchPackagesViewModel
        val range = p1 as ClosedFloatingPointRange<Float>
        // update applies the change to the flow's current value. The three positional arguments
        // fill priceFilter's first three properties in declaration order. toInt truncates, so
        // 99.7f becomes 99 while the float range keeps 99.7.
        receiver._searchParamsState.update {
          it.copy(priceFilter = it.priceFilter.copy(
              range.start.toInt(), range.endInclusive.toInt(), range.start..range.endInclusive))
        }
      }
      14 -> {
        val otp = p1 as String
        (receiver as OtpViewModel).otpState.update { it.copy(otp) }
      }
      16 -> {
        receiver as SearchPackagesViewModel
        val item = p1 as PackageItemModel
        val state = receiver._searchParamsState
        // The new list holds the same option objects as the state, so the isSelected writes below
        // also change the objects inside the state.
        val options = state.value.dateOptions.toMutableList()
        val selected = options.firstOrNull { it == item }
        // The old selection is read before everything is cleared. Tapping a selected option
        // therefore deselects it, and tapping an unselected one selects it alone.
        val wasSelected = selected?.isSelected ?: false
        // Clear every option, then flip the tapped one
        options.map { it.isSelected = false }
        if (selected != null) {
          selected.isSelected = !wasSelected
        }
        // The count is read after the shared objects have changed, so tapping an unselected option
        // gives 1 and tapping the selected one gives 0.
        val selectedCount = state.value.dateOptions.filter { it.isSelected }.size
        state.update { it.copy(dateOptions = options, selectedDateCount = selectedCount) }
        // The more-dates flag is true only when the tapped item's label is exactly "More dates".
        receiver.showMoreDates.update { item.label == "More dates" }
      }
      25 -> {
        receiver as PaymentViewModel
        val type = p1 as TravellerType
        val state = receiver.formState
        // Decrease the count for the given traveller type, never below zero
        when (type.ordinal) {
          0 -> {
            if (state.value.adults != 0) {
              state.value = state.value.copy(adults = state.value.adults - 1)
            }
          }
          1 -> {
            if (state.value.children != 0) {
              state.value = state.value.copy(children = state.value.children - 1)
            }
          }
          2 -> {
            if (state.value.infants != 0) {
              state.value = state.value.copy(infants = state.value.infants - 1)
            }
          }
        }
      }
      26 -> {
        receiver as PaymentViewModel
        val summary = p1 as String
        // The summary text is passed as copy's first parameter.
        receiver.summaryState.update { it.copy(summary) }
      }
      27 -> {
        receiver as com.paystack.android.ui.h
        val charge = p1 as Charge
        // The success state carries the charge together with Y from the AccessCodeData held in d.
        // When d holds null, the elvis fallback is passed instead.
        val success = PaymentContainerState.Success(charge, (receiver.d.value as AccessCodeData?)?.Y ?: "")
        receiver.c.value = success
      }
      28 -> {
        receiver as com.paystack.android.ui.h
        val error = PaymentContainerState.Error(p1 as Throwable)
        // Wraps the argument as the error state, and a null argument fails the Throwable cast.
        receiver.c.value = error
      }
    }
  }
}
