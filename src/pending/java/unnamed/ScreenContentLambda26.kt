/*
 * Dispatches ten untyped values to one of five screen composables chosen by an integer, casting
 * each value to the type that screen expects at that slot. The caller must pack the values in the
 * order and types of the chosen branch; a value of the wrong class makes the cast throw, and a
 * null in any non-nullable slot throws as well. Because many slots share a type, only their
 * position decides which parameter they reach.
 */
package unnamed

import androidx.compose.material3.DatePickerFormatter
import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.FiltersViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.ranges.IntRange

// screenKind picks which screen the ten captured values are passed to
@Composable
fun ScreenContentLambda26(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    seventh: Any?,
    eighth: Any?,
    ninth: Any?,
    tenth: Any?,
    screenKind: Int,
) {
    // Values 0 through 3 select specific screens; every other value, including negative ones,
    // falls to the listings screen in the else branch.
    when (screenKind) {
        // second and third are cast to Long?, so they may be null; every other slot here,
        // including the ninth and tenth Modifier values, must be non-null. The function-type casts
        // on fourth and fifth check only the number of parameters, not their types, so a mismatch
        // surfaces later, when the function is called.
        0 -> DateRangePicker(
            rememberDateRangePickerState = first as LazyListState,
            second as Long?,
            third as Long?,
            fourth as (StringBuilder?, String?) -> Unit,
            fifth as (LocationDetails?) -> Unit,
            colorScheme = sixth as ColorScheme4,
            intRange = seventh as IntRange,
            localizedDateFormatter = eighth as DatePickerFormatter,
            ninth as Modifier,
            padding = tenth as Modifier
        )

        // Seven String slots are passed positionally, so their order alone decides which text
        // reaches which parameter of ContactUsContent, and a null in any of them throws.
        1 -> BusinessScreens.ContactUsContent(
            modifier = first as Modifier,
            second as String,
            third as String,
            fourth as String,
            fifth as String,
            sixth as String,
            seventh as String,
            eighth as String,
            ninth as TicketsState,
            tenth as ContactUsUiState
        )

        // second and third are both cast to NavigationActionLambda2, so swapping them still
        // compiles and runs but exchanges the two navigation actions.
        2 -> Spacers.TripCheckoutContent(
            modifier = first as Modifier,
            second as NavigationActionLambda2,
            third as NavigationActionLambda2,
            fourth as SearchListingsInfo,
            fifth as NewExperiencesState,
            userDetails = sixth as UserDetails,
            seventh as GuestsViewModel,
            calculateTripPricesViewModel = eighth as CalculateTripPricesViewModel,
            ninth as CartViewModel,
            tenth as LocalDatastoreViewModel
        )

        // second and fourth are both cast to PaymentViewModelViewModel, sixth and eighth are both
        // Strings, and ninth and tenth are both () -> Unit, so only their positions tell each pair
        // apart.
        3 -> TripCartComposables.PaymentScreen(
            first as () -> Unit,
            second as PaymentViewModelViewModel,
            third as PayNowViewModel,
            activityPaymentViewModelViewModel = fourth as PaymentViewModelViewModel,
            profileNavigationHandler = fifth as ProfileNavigationHandler,
            sixth as String,
            seventh as UserDetails,
            eighth as String,
            ninth as () -> Unit,
            tenth as () -> Unit
        )

        else -> AccommodationSection.ListingsScreen(
            filtersViewModel = first as FiltersViewModel,
            listPropertyViewModel = second as ListPropertyViewModel,
            processingViewModel = third as GetListingsViewModel,
            localDatastoreViewModel = fourth as LocalDatastoreViewModel,
            fifth as RecommendedLocationsViewModel,
            sixth as SharedNavigationViewModel,
            seventh as ListingNavigationLambda,
            listingNavigationLambda = eighth as NavigationActionLambda3,
            ninth as UserDetails,
            tenth as HomeFiltersState
        )
    }
}
