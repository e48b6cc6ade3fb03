/*
 * Captures twenty-two screen values at construction and, each time it is invoked with a composer
 * and an int, forwards all of them unchanged to ComposeScreenHelpers.PriceRangeSheet. It also
 * passes the composer as received and two bit words derived from widthSpec and heightSpec. It
 * keeps no state besides its constructor fields.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

import kotlin.jvm.internal.Lambda

// Class: ListingScreenLambda2
// Super: kotlin.jvm.internal.Lambda
class ListingScreenLambda2(
    val modifier: Modifier,
    val onAction: Function1<*, *>,
    val navState: ActionCallback2,
    val sheetState: SheetState,
    val priceRangeViewModel: PriceRangeViewModel,
    val onPriceChange: Function2<*, *, *>,
    val lazyState: ExperiencesFilterState,
    val onDismiss: Function0<*>,
    val horizontalPadding: Float,
    val titleState: ViewModelCallbackAdapter2,
    val subtitleState: ViewModelCallbackAdapter2,
    val userDetails: UserDetails,
    val onSelect: Function1<*, *>,
    val onRetry: Function2<*, *, *>,
    val errorState: ViewModelCallbackAdapter2,
    val mapState: ExperienceBaseFilterState,
    val onCameraMove: Function1<*, *>,
    val loadingState: ViewModelCallbackAdapter2,
    val filterState: ViewModelCallbackAdapter2,
    val sortState: ViewModelCallbackAdapter2,
    val widthSpec:Int,
    val heightSpec:Int

) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    /**
     * Forwards the captured sheet state and callbacks to PriceRangeSheet, together with the
     * composer.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // These locals only copy fields, and each is passed to the parameter of the same name, so
        // obj maps to onDismiss and obj2 to sortState.
        val obj = onDismiss
        val obj2 = sortState
        val obj3 = navState
        val obj4 = priceRangeViewModel
        val obj5 = titleState
        val obj6 = subtitleState
        val obj7 = errorState
        val obj8 = loadingState
        val obj9 = filterState

        // Only the first word gets bit 0 forced on, as in the other content lambdas, before both
        // words are passed on as changed bits.
        val c = mixBits(widthSpec or 1)
        // Unlike widthSpec, heightSpec gets no bit forced on before mixing; for example, a
        // widthSpec of 6 enters mixBits as 7, while a heightSpec of 6 enters as 6.
        val c2 = mixBits(heightSpec)
        // Every argument is passed by name, so the order of the constructor fields does not have
        // to match this signature.
        ComposeScreenHelpers.PriceRangeSheet(
            modifier = modifier,
            onAction = onAction,
            navState = obj3,
            sheetState = sheetState,
            priceRangeViewModel = obj4,
            onPriceChange = onPriceChange,
            lazyState = lazyState,
            onDismiss = obj,
            horizontalPadding = horizontalPadding,
            titleState = obj5,
            subtitleState = obj6,
            userDetails = userDetails,
            onSelect = onSelect,
            onRetry = onRetry,
            errorState = obj7,
            mapState = mapState,
            onCameraMove = onCameraMove,
            loadingState = obj8,
            filterState = obj9,
            sortState = obj2,
            composer = composer,
            widthBits = c,
            heightBits = c2
        )
    }
}
