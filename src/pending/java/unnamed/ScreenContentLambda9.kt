/*
 * Captures every argument of TripsScreen or HomeScreen so either screen can be composed again
 * later from the same values. Each public constructor packs its thirty parameters into one untyped
 * array, in parameter order, and tags it with variant 0 or 1. The four changed words are stored
 * beside the array. invoke switches on that tag, runs each flag word through
 * TripCartComposables.updateChangedFlags, casts every array slot back to its declared type and
 * calls the matching screen with composer and the four flags. Nothing in this file writes to the
 * array after construction, so the constructor's packing order and the casts in invoke must be
 * edited together.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

/** Restarts one of two screens with the arguments it captured, in the screen's parameter order. */
class ScreenContentLambda private constructor(
    val variant: Int,
    val arguments: Array<Any?>,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val changed3: Int,
) : (Composer, Int) -> Unit {

    /**
     * Builds variant 0, for TripsScreen. The array order must match the casts in invoke, because
     * each argument is read back by its position.
     */
    constructor(
        modifier: Modifier,
        headerAction: TripsHeaderAction,
        searchAction: TripsSearchAction,
        filterAction: TripsFilterAction,
        sortAction: TripsSortAction,
        listState: TripsListState,
        itemAction: TripsItemAction,
        selectionState: TripsSelectionState,
        pagerState: TripsPagerState,
        dateAction: TripsDateAction,
        selectionState1: TripsSelectionState,
        cardAction: TripsCardAction,
        cardAction1: TripsCardAction,
        cardAction2: TripsCardAction,
        bookingAction: TripsBookingAction,
        bookingAction1: TripsBookingAction,
        bookingAction2: TripsBookingAction,
        uiState: TripsMutableState,
        uiState1: TripsMutableState,
        uiState2: TripsMutableState,
        uiState3: TripsMutableState,
        items: List<*>,
        localDatastoreViewModel: LocalDatastoreViewModel,
        wishListViewModel: WishListViewModel,
        navigator: TripsNavigator,
        snackbarHost: TripsSnackbarHost,
        sheetState: TripsSheetState,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        onTertiaryAction: () -> Unit,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
    ) : this(
        0,
        arrayOf(
            modifier, headerAction, searchAction, filterAction, sortAction, listState, itemAction,
            selectionState, pagerState, dateAction, selectionState1, cardAction, cardAction1, cardAction2,
            bookingAction, bookingAction1, bookingAction2, uiState, uiState1, uiState2, uiState3, items,
            localDatastoreViewModel, wishListViewModel, navigator, snackbarHost, sheetState,
            onPrimaryAction, onSecondaryAction, onTertiaryAction,
        ),
        changed, changed1, changed2, changed3,
    )

    /**
     * Builds variant 1, for HomeScreen. The two plain lambdas sit at positions 11 and 19, between
     * the callbacks, and must stay there to match invoke.
     */
    constructor(
        modifier: Modifier,
        callback1: () -> Unit,
        callback2: () -> Unit,
        callback3: () -> Unit,
        callback4: () -> Unit,
        callback5: () -> Unit,
        callback6: () -> Unit,
        callback7: () -> Unit,
        callback8: () -> Unit,
        callback9: () -> Unit,
        callback10: () -> Unit,
        onPrimaryAction: () -> Unit,
        callback11: () -> Unit,
        callback12: () -> Unit,
        callback13: () -> Unit,
        callback14: () -> Unit,
        callback15: () -> Unit,
        callback16: () -> Unit,
        callback17: () -> Unit,
        onSecondaryAction: () -> Unit,
        callback18: () -> Unit,
        callback19: () -> Unit,
        callback20: () -> Unit,
        chatsViewModel: ChatsViewModel,
        offersViewModel: OffersViewModel,
        listingsViewModel: GetListingsViewModel,
        experiencesViewModel: GetExperiencesViewModel,
        unreadNotificationsViewModel: GetUnreadNotificationsViewModel,
        localDatastoreViewModel: LocalDatastoreViewModel,
        userDetailsViewModel: GetUserDetailsViewModel,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
    ) : this(
        1,
        arrayOf(
            modifier, callback1, callback2, callback3, callback4, callback5, callback6, callback7,
            callback8, callback9, callback10, onPrimaryAction, callback11, callback12, callback13,
            callback14, callback15, callback16, callback17, onSecondaryAction, callback18, callback19,
            callback20, chatsViewModel, offersViewModel, listingsViewModel, experiencesViewModel,
            unreadNotificationsViewModel, localDatastoreViewModel, userDetailsViewModel,
        ),
        changed, changed1, changed2, changed3,
    )

    /**
     * The changedFlags passed in are ignored. Only the flags captured at construction are used.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Any variant other than 0 falls through to HomeScreen.
        when (variant) {
            // Only the TripsScreen constructor sets variant 0, so here the array holds that
            // constructor's thirty values. Indexes 27 to 29 are onPrimaryAction, onSecondaryAction
            // and onTertiaryAction, and index 21 is the items list.
            0 -> {
                // Only the first flag word has its lowest bit forced on; the other three pass
                // through unchanged.
                val flags = TripCartComposables.updateChangedFlags(changed or 1)
                // The second word reaches updateChangedFlags exactly as captured. For example,
                // changed1 = 6 is handed over as 6, whereas changed = 6 becomes 7 in the line
                // above.
                val flags1 = TripCartComposables.updateChangedFlags(changed1)
                // The captured words never change, so every invoke passes the same four values,
                // however often the lambda is restarted.
                val flags2 = TripCartComposables.updateChangedFlags(changed2)
                // The four results follow composer in the call in the order flags, flags1, flags2,
                // flags3. Reordering them here would put each word in the wrong slot of the screen
                // call.
                val flags3 = TripCartComposables.updateChangedFlags(changed3)
                // Each cast must match the type stored at that position by the first constructor,
                // or it throws at runtime.
                TripsScreens.TripsScreen(
                    arguments[0] as Modifier,
                    arguments[1] as TripsHeaderAction,
                    arguments[2] as TripsSearchAction,
                    arguments[3] as TripsFilterAction,
                    arguments[4] as TripsSortAction,
                    arguments[5] as TripsListState,
                    arguments[6] as TripsItemAction,
                    arguments[7] as TripsSelectionState,
                    arguments[8] as TripsPagerState,
                    arguments[9] as TripsDateAction,
                    arguments[10] as TripsSelectionState,
                    arguments[11] as TripsCardAction,
                    arguments[12] as TripsCardAction,
                    arguments[13] as TripsCardAction,
                    arguments[14] as TripsBookingAction,
                    arguments[15] as TripsBookingAction,
                    arguments[16] as TripsBookingAction,
                    arguments[17] as TripsMutableState,
                    arguments[18] as TripsMutableState,
                    arguments[19] as TripsMutableState,
                    arguments[20] as TripsMutableState,
                    arguments[21] as List<*>,
                    arguments[22] as LocalDatastoreViewModel,
                    arguments[23] as WishListViewModel,
                    arguments[24] as TripsNavigator,
                    arguments[25] as TripsSnackbarHost,
                    arguments[26] as TripsSheetState,
                    arguments[27] as () -> Unit,
                    arguments[28] as () -> Unit,
                    arguments[29] as () -> Unit,
                    composer, flags, flags1, flags2, flags3,
                )
            }
            else -> {
                // Same flag handling as variant 0: the bit is forced only on the first word.
                val flags = TripCartComposables.updateChangedFlags(changed or 1)
                // HomeScreen receives its four flag words in the same order and position as
                // TripsScreen does, right after composer.
                val flags1 = TripCartComposables.updateChangedFlags(changed1)
                // These words come from the last four parameters of the HomeScreen constructor, so
                // a caller building variant 1 supplies them in the order changed, changed1,
                // changed2, changed3.
                val flags2 = TripCartComposables.updateChangedFlags(changed2)
                // The casts below rely on indexes 23 to 29 holding the seven view models in the
                // order the constructor placed them, after the twenty-two plain lambdas at indexes
                // 1 to 22.
                val flags3 = TripCartComposables.updateChangedFlags(changed3)
                // Positions 0 to 29 follow the order of the second constructor.
                HomeScreens.HomeScreen(
                    arguments[0] as Modifier,
                    arguments[1] as () -> Unit,
                    arguments[2] as () -> Unit,
                    arguments[3] as () -> Unit,
                    arguments[4] as () -> Unit,
                    arguments[5] as () -> Unit,
                    arguments[6] as () -> Unit,
                    arguments[7] as () -> Unit,
                    arguments[8] as () -> Unit,
                    arguments[9] as () -> Unit,
                    arguments[10] as () -> Unit,
                    arguments[11] as () -> Unit,
                    arguments[12] as () -> Unit,
                    arguments[13] as () -> Unit,
                    arguments[14] as () -> Unit,
                    arguments[15] as () -> Unit,
                    arguments[16] as () -> Unit,
                    arguments[17] as () -> Unit,
                    arguments[18] as () -> Unit,
                    arguments[19] as () -> Unit,
                    arguments[20] as () -> Unit,
                    arguments[21] as () -> Unit,
                    arguments[22] as () -> Unit,
                    arguments[23] as ChatsViewModel,
                    arguments[24] as OffersViewModel,
                    arguments[25] as GetListingsViewModel,
                    arguments[26] as GetExperiencesViewModel,
                    arguments[27] as GetUnreadNotificationsViewModel,
                    arguments[28] as LocalDatastoreViewModel,
                    arguments[29] as GetUserDetailsViewModel,
                    composer, flags, flags1, flags2, flags3,
                )
            }
        }
    }
}
