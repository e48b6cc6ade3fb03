package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import java.net.ProtocolException
import java.util.Locale
import java.util.TreeMap
import kotlin.coroutines.EmptyCoroutineContext
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

// The restart blocks of the composables in TripsScreenContent.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of ContactUsSection. */
fun ContactUsRestart(resolvedModifier: Modifier?, contactState: (() -> Unit)?, navigateToContactUs: () -> Unit, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ContactUsSection(resolvedModifier, contactState, navigateToContactUs, composer, updateChangedFlags(changed or 1)) }

/** The restart block of ProfileOptions. */
fun ProfileOptionsRestart(modifier: Modifier, navigateToEditProfile: () -> Unit, navigateToGoPremium: () -> Unit, navigateToProfileVerification: () -> Unit, navigateToPayments: () -> Unit, navigateToResetPassword: () -> Unit, navigateToAccountSettings: () -> Unit, navigateToQuotations: () -> Unit, navigateToQrCodeScanner: () -> Unit, navigateToScanTickets: () -> Unit, navigateToWishList: () -> Unit, navigateToAffiliate: () -> Unit, details: UserDetails?, navigateToWallet: () -> Unit, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> ProfileOptions(modifier, navigateToEditProfile, navigateToGoPremium, navigateToProfileVerification, navigateToPayments, navigateToResetPassword, navigateToAccountSettings, navigateToQuotations, navigateToQrCodeScanner, navigateToScanTickets, navigateToWishList, navigateToAffiliate, details, navigateToWallet, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }

/** The restart block of ProfileHeader. */
fun ProfileHeaderRestart(modifier: Modifier, firstName: String, lastName: String, email: String, logout: () -> Unit, details: UserDetails?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ProfileHeader(modifier, firstName, lastName, email, logout, details, composer, updateChangedFlags(changed or 1)) }

/** The restart block of ProfileScreen. */
fun ProfileScreenRestart(resolvedModifier: Modifier, navigateToUserDetails: () -> Unit, navigateToPayments: () -> Unit, navigateToProfileVerification: () -> Unit, navigateToWallet: () -> Unit, navigateToGoPremium: () -> Unit, navigateToEditProfile: () -> Unit, navigateToTrips: () -> Unit, navigateToExperiences: () -> Unit, navigateToListings: () -> Unit, navigateToOffers: () -> Unit, logout: () -> Unit, navigateToAffiliate: () -> Unit, navigateToScanTickets: () -> Unit, navigateToChats: () -> Unit, navigateToResetPassword: () -> Unit, navigateToAccountSettings: () -> Unit, navigateToQrCodeScanner: () -> Unit, navigateToQuotations: () -> Unit, navigateToContactUs: () -> Unit, navigateToNotifications: () -> Unit, navigateToWishList: () -> Unit, contactState: () -> Unit, chatsModel: ChatsViewModel, offersModel: OffersViewModel, listingsModel: GetListingsViewModel, experiencesModel: GetExperiencesViewModel, unreadModel: GetUnreadNotificationsViewModel, datastoreModel: LocalDatastoreViewModel, userDetailsModel: GetUserDetailsViewModel, changed: Int, changed1: Int, changed2: Int, changed3: Int): (Composer, Int) -> Unit =
    { composer, _ -> ProfileScreen(resolvedModifier, navigateToUserDetails, navigateToPayments, navigateToProfileVerification, navigateToWallet, navigateToGoPremium, navigateToEditProfile, navigateToTrips, navigateToExperiences, navigateToListings, navigateToOffers, logout, navigateToAffiliate, navigateToScanTickets, navigateToChats, navigateToResetPassword, navigateToAccountSettings, navigateToQrCodeScanner, navigateToQuotations, navigateToContactUs, navigateToNotifications, navigateToWishList, contactState, chatsModel, offersModel, listingsModel, experiencesModel, unreadModel, datastoreModel, userDetailsModel, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), updateChangedFlags(changed2), updateChangedFlags(changed3)) }

/** The restart block of TripsSection. */
fun TripsSectionRestart(datastoreModel: LocalDatastoreViewModel, tripItemCallback: (TripItem) -> Unit, tripItemCallback2: (TripItem) -> Unit, tripsStateCallback: (TripItem) -> Unit, tripItemCallback3: (TripItem) -> Unit, cartCallback: (TripItem) -> Unit, tripsModel: TripsViewModel, details: UserDetails?, navigateCallback: () -> Unit, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> TripsSection(datastoreModel, tripItemCallback, tripItemCallback2, tripsStateCallback, tripItemCallback3, cartCallback, tripsModel, details, navigateCallback, composer, updateChangedFlags(changed or 1)) }
