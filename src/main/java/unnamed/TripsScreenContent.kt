/*
 * Draws the profile page and the trips section by driving the Compose Composer directly, and also
 * provides two data helpers: one rebuilds a SavedStateHandle from a Bundle, and one reads SQLite
 * foreign-key and index metadata through cursors. ProfileScreen obtains its view models from the
 * current ViewModelStoreOwner and holds user details and UI flags in remembered state. It wraps
 * each navigation callback in a remembered LoginGuardedAction, then hands the wrapped actions to
 * ProfileOptions and ContactUsSection. TripsSection follows the same pattern for trips. Every
 * composable opens a restart group, keeps its group and node starts balanced with matching ends,
 * and stores a restart block so the runtime can call it again with the same arguments.
 */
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
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.room.util.TableInfo
import androidx.lifecycle.SavedStateHandle
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Rebuilds a SavedStateHandle either from a saved bundle or, when there is none, from a defaults
 * bundle.
 */
fun restoreSavedState(
    bundle: Bundle?,
    defaults: Bundle?
): SavedStateHandle {
    // Restores any saved state from the bundle.
    if (bundle == null) {
        // With no saved bundle, the handle is seeded from defaults, and a null defaults gives an
        // empty handle. Once bundle is non-null, defaults is not consulted at all.
        if (defaults == null) {
            return SavedStateHandle()
        }
        // Copies every key of defaults into a plain map, so an empty defaults bundle gives an
        // empty handle, the same as null does.
        val map = HashMap<String, Any?>()
        for (key in defaults.keySet()) {
            map[key] = defaults.get(key)
        }
        return SavedStateHandle(map)
    }
    // The bundle's class loader is set to SavedStateHandle's loader before any read, so Parcelable
    // values stored in it can be unparceled. The !! throws if that class reports no loader.
    val classLoader = SavedStateHandle::class.java.classLoader!!
    bundle.classLoader = classLoader
    // Saved state is read as two parallel lists under "keys" and "values". Entry i of one list
    // pairs with entry i of the other.
    val keys: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("keys")
    val values: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("values")
    // Both lists must be present and the same length, otherwise control falls through to the
    // exception. Example: keys [a, b] with values [1, x] restores a→1 and b→x, while keys [a, b]
    // with values [1] throws.
    if (keys != null && values != null && keys.size == values.size) {
        val restored = LinkedHashMap<String, Any?>()
        for (i in keys.indices) {
            // Each key is cast to String, so a non-String key ends in ClassCastException.
            // LinkedHashMap keeps the saved order, and a repeated key keeps its last value.
            restored[keys[i] as String] = values[i]
        }
        return SavedStateHandle(restored)
    }
    throw IllegalStateException("Invalid bundle passed as restored state")
}

/**
 * Draws a full-width card with rounded corners. Its content lambda receives navigateToContactUs
 * and the URI handler read from the composition. The function then registers itself for
 * recomposition with the arguments it resolved.
 */
fun ContactUsSection(
    modifier: Modifier?,
    contactState: (() -> Unit)?,
    navigateToContactUs: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    // Renders the contact-us entry.
    val composerImpl = composer as Composer
    // Opens the restart group that endRestartGroup closes below. Both the skip path and the draw
    // path must leave the groups balanced between these two calls.
    composerImpl.startRestartGroup(898672881)
    // dirty starts as the caller's changed with bits 1 and 2 forced on, whatever the caller
    // passed.
    val dirty = changed or 6
    val resolvedModifier: Modifier?
    if (((if ((changed and 0x380) == 0) dirty or (if (composerImpl.changedInstance(navigateToContactUs)) 256 else 128) else dirty) and 0x28b) == 130
        && composerImpl.isSkipping()
    ) {
        // Skip path: the body is left untouched when the masked flags compare equal to 130 and the
        // composer is skipping. navigateToContactUs's slot (0x380) is filled from changedInstance
        // only when the caller left it zero: 256 for a new instance, 128 for the same one.
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        // When the body runs, it builds from the empty Modifier companion rather than the modifier
        // argument. That companion is also what the restart block receives next time.
        val modifierCompanion = Modifier.instance
        resolvedModifier = modifierCompanion
        // The URI handler is read inside this group and captured by the card content, so the
        // content can open links through it.
        val linkOpener = composerImpl.consume(UiLocals.localUriHandler)
        // The 16 is used for three of the padding values, with 0 for the fourth. The card fills
        // the full width and has corners rounded by 8.
        val padding = 16f
        AppKit.card(
            SizeModifiers.fillMaxWidth(
                1.0f,
                PaddingModifiers.paddingSidesWithDefaults(modifierCompanion, padding, padding, padding, 0.0f, 8)
            ),
            RoundedShapes.rounded(8f), CardColorDefaults.cardColors(AppColors.cardColor, composerImpl, 0), null,
            null, AppKit.rememberComposableLambda(-1184279617, ContactUsCardContent(modifierCompanion, navigateToContactUs, linkOpener, 3), composerImpl),
            composerImpl, 196608, 24
        )
    }
    // endRestartGroup returns null when nothing in the body can trigger a recomposition. Otherwise
    // the block stored on the scope lets the runtime call this function again.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block captures the resolved modifier and the caller's original changed
        // value, not dirty.
        scope.block = ContactUsRestart(resolvedModifier, contactState, navigateToContactUs, changed, 18)
    }
}

/**
 * Draws a full-width card in the container color. Its content lambda receives the navigation
 * callbacks passed into it, the user details, and a value consumed from the composition. There is
 * no skip check, so each run of this group rebuilds the card.
 */
fun ProfileOptions(
    modifier: Modifier,
    navigateToEditProfile: () -> Unit,
    navigateToGoPremium: () -> Unit,
    navigateToProfileVerification: () -> Unit,
    navigateToPayments: () -> Unit,
    navigateToResetPassword: () -> Unit,
    navigateToAccountSettings: () -> Unit,
    navigateToQuotations: () -> Unit,
    navigateToQrCodeScanner: () -> Unit,
    navigateToScanTickets: () -> Unit,
    navigateToWishList: () -> Unit,
    navigateToAffiliate: () -> Unit,
    details: UserDetails?,
    navigateToWallet: () -> Unit,
    composer: Composer?,
    changed: Int,
    changed1: Int
) {
    // Renders the profile option rows.
    val composerImpl = composer as Composer
    // changed and changed1 are not inspected in the body. They only travel to the restart block.
    composerImpl.startRestartGroup(873274908)
    val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b)
    val padding = 16f
    AppKit.card(
        SizeModifiers.fillMaxWidth(
            1.0f,
            PaddingModifiers.paddingSidesWithDefaults(modifier, padding, padding, padding, 0.0f, 8)
        ),
        RoundedShapes.rounded(8f), CardColorDefaults.cardColors(AppColors.containerColor, composerImpl, 6), null, null,
        AppKit.rememberComposableLambda(
            1264427114,
            ProfileOptionsContent(
                modifier, navigateToWallet, navigateToQrCodeScanner, navigateToAffiliate, navigateToScanTickets,
                navigateToWishList, navigateToAccountSettings, context, details, navigateToProfileVerification,
                navigateToResetPassword,
            ),
            composerImpl
        ),
        composerImpl, 196608, 24
    )
    // The restart block carries all fourteen non-flag parameters plus both flag words, so a later
    // recomposition calls ProfileOptions exactly as the caller did.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ProfileOptionsRestart(
            modifier, navigateToEditProfile, navigateToGoPremium, navigateToProfileVerification,
            navigateToPayments, navigateToResetPassword, navigateToAccountSettings, navigateToQuotations,
            navigateToQrCodeScanner, navigateToScanTickets, navigateToWishList, navigateToAffiliate, details,
            navigateToWallet, changed, changed1
        )
    }
}

/**
 * Draws a clickable full-width card. logout goes in as the card's first argument, and the content
 * lambda shows details together with firstName and lastName.
 */
fun ProfileHeader(
    modifier: Modifier,
    firstName: String,
    lastName: String,
    email: String,
    logout: () -> Unit,
    details: UserDetails?,
    composer: Composer?,
    changed: Int
) {
    // Renders the profile header.
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(784704547)
    val padding = 16f
    val cardModifier = SizeModifiers.fillMaxWidth(
        1.0f,
        PaddingModifiers.paddingSidesWithDefaults(modifier, padding, padding, padding, 0.0f, 8)
    )
    val cardColors = CardColorDefaults.cardColors(AppColors.cardColor, composerImpl, 0)
    // The flags for clickableCard are derived from this function's changed. logout is the fifth
    // parameter, so its slot is 0xe000, and shifting right by 12 then masking with 0xe moves it
    // into the first slot, where clickableCard takes logout. Example: changed holding 0x4000 for
    // logout becomes 4 in that first slot.
    AppKit.clickableCard(
        logout, cardModifier, false, RoundedShapes.rounded(8f), cardColors, null, null, null,
        AppKit.rememberComposableLambda(-533619624, ProfileHeaderContent(modifier, details, firstName, lastName, 23), composerImpl),
        composerImpl, ((changed shr 12) and 0xe) or 0x6000000, 228
    )
    // There is no skip check here, so the header card is redrawn each time this group runs, and
    // then the restart block is stored.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ProfileHeaderRestart(modifier, firstName, lastName, email, logout, details, changed, 3)
    }
}

/**
 * Builds the profile page as a box holding a vertically scrolling column. The column has a title
 * row, the login prompt or profile header, the option card, an action row, the contact card, the
 * logout section and a version row. The login dialog, a sheet and a bottom loader are layered over
 * it. View models are fetched from the ViewModelStoreOwner unless the caller's are kept. Every
 * navigation callback reaching ProfileOptions is wrapped with userState and showLoginDialog.
 */
fun ProfileScreen(
    modifier: Modifier,
    navigateToUserDetails: () -> Unit,
    navigateToPayments: () -> Unit,
    navigateToProfileVerification: () -> Unit,
    navigateToWallet: () -> Unit,
    navigateToGoPremium: () -> Unit,
    navigateToEditProfile: () -> Unit,
    navigateToTrips: () -> Unit,
    navigateToExperiences: () -> Unit,
    navigateToListings: () -> Unit,
    navigateToOffers: () -> Unit,
    logout: () -> Unit,
    navigateToAffiliate: () -> Unit,
    navigateToScanTickets: () -> Unit,
    navigateToChats: () -> Unit,
    navigateToResetPassword: () -> Unit,
    navigateToAccountSettings: () -> Unit,
    navigateToQrCodeScanner: () -> Unit,
    navigateToQuotations: () -> Unit,
    navigateToContactUs: () -> Unit,
    navigateToNotifications: () -> Unit,
    navigateToWishList: () -> Unit,
    contactState: () -> Unit,
    chatsViewModel: ChatsViewModel,
    offersViewModel: OffersViewModel,
    listingsViewModel: GetListingsViewModel,
    experiencesViewModel: GetExperiencesViewModel,
    unreadViewModel: GetUnreadNotificationsViewModel,
    datastoreViewModel: LocalDatastoreViewModel,
    userDetailsViewModel: GetUserDetailsViewModel,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    changed2: Int,
    changed3: Int
) {
    // Renders the profile screen and its sections.
    val modifierCompanion = Modifier.instance
    // Each parameter has a three-bit slot spread across changed, changed1, changed2 and changed3.
    // A slot the caller left zero is filled here with the larger of two values if changedInstance
    // reports a new lambda, and with the smaller one otherwise.
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1796859503)
    // As in ContactUsSection, bits 1 and 2 are forced on in dirty, whatever changed holds.
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        // Example: a new navigateToUserDetails puts 32 into slot 0x70, and the same instance puts
        // 16 there.
        dirty = dirty or (if (composerImpl.changedInstance(navigateToUserDetails)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navigateToPayments)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navigateToProfileVerification)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navigateToWallet)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navigateToGoPremium)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navigateToEditProfile)) 1048576 else 524288)
    }
    // dirty1 holds the slots of the parameters counted in changed1. logout's slot is 0x380, so it
    // gets 256 when changed and 128 otherwise.
    var dirty1 = if ((changed1 and 0x380) == 0) {
        (if (composerImpl.changedInstance(logout)) 256 else 128) or changed1
    } else {
        changed1
    }
    if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(navigateToAffiliate)) 2048 else 1024)
    }
    if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(navigateToScanTickets)) 16384 else 8192)
    }
    if ((changed1 and 0x380000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(navigateToResetPassword)) 1048576 else 524288)
    }
    if ((changed1 and 0x1c00000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(navigateToAccountSettings)) 8388608 else 4194304)
    }
    if ((changed1 and 0xe000000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(navigateToQrCodeScanner)) 67108864 else 33554432)
    }
    if ((changed1 and 0x70000000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(navigateToQuotations)) 536870912 else 268435456)
    }
    // dirty2 holds the changed2 slots, starting with navigateToContactUs in the lowest slot (0xe):
    // 4 when changed, 2 when not.
    var dirty2 = if ((changed2 and 0xe) == 0) {
        changed2 or (if (composerImpl.changedInstance(navigateToContactUs)) 4 else 2)
    } else {
        changed2
    }
    if ((changed2 and 0x70) == 0) {
        // The test is only written in inverted form. A changed instance still gives 32 and an
        // unchanged one gives 16, as in the other slots.
        dirty2 = dirty2 or (if (!composerImpl.changedInstance(navigateToNotifications)) 16 else 32)
    }
    if ((changed2 and 0x380) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(navigateToWishList)) 256 else 128)
    }
    if ((changed2 and 0x1c00) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(contactState)) 2048 else 1024)
    }
    // The 0xe000 slot gets 0x2000 when the caller left it zero, and 0x12490000 is ORed into the
    // higher bits in every case. The skip check and defaultsDirty both read this combined value.
    val dirty2All = (if ((changed2 and 0xe000) == 0) dirty2 or 0x2000 else dirty2) or 0x12490000
    // These locals receive either the caller's view models or ones fetched below. They also feed
    // the restart block, so a later recomposition reuses the same instances.
    val resolvedModifier: Modifier
    val chatsModel: ChatsViewModel
    val offersModel: OffersViewModel
    val listingsModel: GetListingsViewModel
    val experiencesModel: GetExperiencesViewModel
    val unreadModel: GetUnreadNotificationsViewModel
    val datastoreModel: LocalDatastoreViewModel
    val userDetailsModel: GetUserDetailsViewModel
    // The whole body is skipped only when each masked flag word matches its expected pattern and
    // the composer is skipping. Any callback whose slot reports a change makes its mask differ,
    // and the body runs.
    if ((0x2db6db and dirty) == 599186 && (0x5b68b681 and dirty1) == 306717824 && (0x5b6db6db and dirty2All) == 306783378
        && ((changed3 or 2) and 0xb) == 2 && composerImpl.isSkipping()
    ) {
        // On the skip path every argument passes straight through to the restart block.
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
        chatsModel = chatsViewModel
        offersModel = offersViewModel
        listingsModel = listingsViewModel
        experiencesModel = experiencesViewModel
        unreadModel = unreadViewModel
        datastoreModel = datastoreViewModel
        userDetailsModel = userDetailsViewModel
    } else {
        // startDefaults and endDefaults bracket the evaluation of default arguments, so the
        // composer can tell whether those defaults must be computed again.
        composerImpl.startDefaults()
        val defaultsDirty: Int
        // When bit 0 of changed is set and the defaults are still valid, the caller's view models
        // are kept and only the defaults group is skipped.
        if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
            offersModel = offersViewModel
            listingsModel = listingsViewModel
            experiencesModel = experiencesViewModel
            unreadModel = unreadViewModel
            datastoreModel = datastoreViewModel
            userDetailsModel = userDetailsViewModel
            // defaultsDirty keeps only bits 0 to 12 and the top bit of dirty2All. Bits 1 to 12 are
            // the slots of navigateToContactUs, navigateToNotifications, navigateToWishList and
            // contactState.
            defaultsDirty = dirty2All and 0x80001fff.toInt()
            chatsModel = chatsViewModel
        } else {
            // Each view model is fetched the same way. The current ViewModelStoreOwner is found, a
            // factory is built, and the owner's default creation extras are used when it has a
            // default factory, empty extras otherwise. The instance is then obtained for that
            // owner. With no owner, an IllegalStateException with the message below is thrown.
            composerImpl.startReplaceableGroup(1890788296)
            val chatsOwner = ViewModelOwners.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val chatsFactory = ViewModelFactories.create(chatsOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            val chatsExtras = if (chatsOwner is HasDefaultViewModelProviderFactory) chatsOwner.defaultViewModelCreationExtras else EmptyExtras.instance
            chatsModel = ViewModelAccess.obtain(ChatsViewModel::class.java, chatsOwner, chatsFactory, chatsExtras, composerImpl)
            composerImpl.startReplaceableGroup(1890788296)
            val offersOwner = ViewModelOwners.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val offersFactory = ViewModelFactories.create(offersOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            val offersExtras = if (offersOwner is HasDefaultViewModelProviderFactory) offersOwner.defaultViewModelCreationExtras else EmptyExtras.instance
            offersModel = ViewModelAccess.obtain(OffersViewModel::class.java, offersOwner, offersFactory, offersExtras, composerImpl)
            composerImpl.startReplaceableGroup(1890788296)
            val listingsOwner = ViewModelOwners.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val listingsFactory = ViewModelFactories.create(listingsOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            val listingsExtras = if (listingsOwner is HasDefaultViewModelProviderFactory) listingsOwner.defaultViewModelCreationExtras else EmptyExtras.instance
            listingsModel = ViewModelAccess.obtain(GetListingsViewModel::class.java, listingsOwner, listingsFactory, listingsExtras, composerImpl)
            composerImpl.startReplaceableGroup(1890788296)
            val experiencesOwner = ViewModelOwners.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val experiencesFactory = ViewModelFactories.create(experiencesOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            val experiencesExtras = if (experiencesOwner is HasDefaultViewModelProviderFactory) experiencesOwner.defaultViewModelCreationExtras else EmptyExtras.instance
            experiencesModel = ViewModelAccess.obtain(GetExperiencesViewModel::class.java, experiencesOwner, experiencesFactory, experiencesExtras, composerImpl)
            composerImpl.startReplaceableGroup(1890788296)
            val unreadOwner = ViewModelOwners.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val unreadFactory = ViewModelFactories.create(unreadOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            val unreadExtras = if (unreadOwner is HasDefaultViewModelProviderFactory) unreadOwner.defaultViewModelCreationExtras else EmptyExtras.instance
            unreadModel = ViewModelAccess.obtain(GetUnreadNotificationsViewModel::class.java, unreadOwner, unreadFactory, unreadExtras, composerImpl)
            composerImpl.startReplaceableGroup(1890788296)
            val datastoreOwner = ViewModelOwners.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val datastoreFactory = ViewModelFactories.create(datastoreOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            val datastoreExtras = if (datastoreOwner is HasDefaultViewModelProviderFactory) datastoreOwner.defaultViewModelCreationExtras else EmptyExtras.instance
            datastoreModel = ViewModelAccess.obtain(LocalDatastoreViewModel::class.java, datastoreOwner, datastoreFactory, datastoreExtras, composerImpl)
            // defaultsDirty is also set on this branch, so both branches leave it assigned before
            // endDefaults.
            defaultsDirty = dirty2All and 0x80001fff.toInt()
            composerImpl.startReplaceableGroup(1890788296)
            val userDetailsOwner = ViewModelOwners.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val userDetailsFactory = ViewModelFactories.create(userDetailsOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            val userDetailsExtras = if (userDetailsOwner is HasDefaultViewModelProviderFactory) userDetailsOwner.defaultViewModelCreationExtras else EmptyExtras.instance
            userDetailsModel = ViewModelAccess.obtain(GetUserDetailsViewModel::class.java, userDetailsOwner, userDetailsFactory, userDetailsExtras, composerImpl)
            // On the defaults path the modifier argument is replaced by the empty Modifier
            // companion, and that is what the layout below and the restart block use.
            resolvedModifier = modifierCompanion
        }
        composerImpl.endDefaults()
        // The remembered scroll state is shared with the verticalScroll modifier of the column
        // below.
        val scrollState = AppKit.rememberScrollState(composerImpl)
        // Each name is read through its own userDetails() call. A null result gives an empty
        // string, so the header never receives null text.
        val details = datastoreModel.userDetails()
        val firstName = details?.firstName ?: ""
        val details1 = datastoreModel.userDetails()
        val lastName = details1?.lastName ?: ""
        val details2 = datastoreModel.userDetails()
        val email = details2?.email ?: ""
        // The application context comes from the consumed value. The !! on the next use throws if
        // it is null.
        val applicationContext = composerImpl.consume(AndroidCompositionLocals_androidKt.c()).applicationContext
        // Each remembered value follows one pattern: read the slot, and only when it holds
        // Composer.Empty create the state and store it, so the value outlives recompositions.
        composerImpl.startReplaceGroup(-1059724788)
        var userRemembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (userRemembered === empty) {
            // userState is seeded from userDetails() only on first composition. After that, only
            // code holding a reference to userState, such as the effects and guarded actions, can
            // change it.
            userRemembered = SnapshotStateFactory.stateOf(datastoreModel.userDetails())
            composerImpl.updateRememberedValue(userRemembered)
        }
        val userState = userRemembered as MutableState<Any?>
        composerImpl.endReplaceGroup()
        // Network status is collected as state with ConnectionStatus.Unavailable as its initial
        // value, until the monitor's status stream provides another.
        val connectionState = SnapshotStateFactory.collectAsState(
            NetworkMonitor(applicationContext!!).status(), ConnectionStatus.Unavailable, null, composerImpl, 56, 2
        )
        // isLoading, isRefreshing, showLoginDialog and showSheet each start false and each lives
        // in its own replace group with its own key.
        composerImpl.startReplaceGroup(-1059724487)
        var loadingRemembered = composerImpl.rememberedValue()
        if (loadingRemembered === empty) {
            loadingRemembered = SnapshotStateFactory.stateOf(false)
            composerImpl.updateRememberedValue(loadingRemembered)
        }
        val isLoading = loadingRemembered as MutableState<Any?>
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-1059724426)
        var refreshingRemembered = composerImpl.rememberedValue()
        if (refreshingRemembered === empty) {
            refreshingRemembered = SnapshotStateFactory.stateOf(false)
            composerImpl.updateRememberedValue(refreshingRemembered)
        }
        val isRefreshing = refreshingRemembered as MutableState<Any?>
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-1059724360)
        var loginDialogRemembered = composerImpl.rememberedValue()
        if (loginDialogRemembered === empty) {
            loginDialogRemembered = SnapshotStateFactory.stateOf(false)
            composerImpl.updateRememberedValue(loginDialogRemembered)
        }
        val showLoginDialog = loginDialogRemembered as MutableState<Any?>
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-1059724279)
        var sheetRemembered = composerImpl.rememberedValue()
        if (sheetRemembered === empty) {
            sheetRemembered = SnapshotStateFactory.stateOf(false)
            composerImpl.updateRememberedValue(sheetRemembered)
        }
        val showSheet = sheetRemembered as MutableState<Any?>
        composerImpl.endReplaceGroup()
        val sheetState = BottomSheets.rememberSheetState(true, null, composerImpl, 6, 2)
        // The coroutine-scope slot is read without its own group. If the slot is empty, a
        // composition-bound scope is created and passed to ScopeCancellers.remember; otherwise the
        // stored holder is reused. Either way, the holder's scope goes to the connectivity effect.
        val scopeRemembered = composerImpl.rememberedValue()
        val coroutineScope = ((if (scopeRemembered === empty) {
            ScopeCancellers.remember(Effects.createCompositionScope(EmptyCoroutineContext, composerImpl), composerImpl)
        } else {
            scopeRemembered
        }) as ScopeHolder).scope
        // A new ContextAction is built on each composition. The click handler further down is
        // rebuilt only when composer.changed reports that it differs from the stored one.
        val contextAction = ContextAction(applicationContext, 9)
        val showLoginDialogValue = showLoginDialog.value as Boolean
        // This effect is keyed on the dialog flag, so it restarts each time showLoginDialog flips.
        // It receives datastoreModel, the flag and userState.
        Effects.launchedEffect(composerImpl, showLoginDialogValue, LoginDialogEffect(datastoreModel, showLoginDialog, userState, null))
        // This effect is keyed on the current connection status, so each status change cancels the
        // running effect and starts a new one. It receives the two view models, the coroutine
        // scope, both loading flags and the connection state.
        Effects.launchedEffect(
            composerImpl, connectionState.value,
            ConnectivityEffect(userDetailsModel, datastoreModel, coroutineScope, isLoading, isRefreshing, connectionState, null)
        )
        val notificationCount = datastoreModel.notificationCount().toInt()
        // The box, column and rows are each built the same way. The measure policy, key hash and
        // locals are read, then startReusableNode is called. createNode runs when inserting and
        // useNode when reusing, and then the policy, locals and modifier are written. Every such
        // node must be closed by a matching endNode.
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.topStart, false)
        val boxKeyHash = ComposeNodes.currentKeyHash(composerImpl)
        val boxLocals = composerImpl.currentCompositionLocalMap()
        val boxModifier = AppKit.materializeModifier(composerImpl, modifierCompanion)
        val boxConstructor = UiNodeSetters.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.isInserting()) {
            composerImpl.createNode(boxConstructor)
        } else {
            composerImpl.useNode()
        }
        val boxKeyHashSetter = ComposerOutlines.updateBoxNode(composerImpl, boxPolicy, composerImpl, boxLocals)
        // The key hash is rewritten only on insert or when the stored one differs, which avoids a
        // write on every recomposition.
        if (composerImpl.isInserting() || composerImpl.rememberedValue() != boxKeyHash) {
            ComposeNodes.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, boxKeyHashSetter)
        }
        ComposeNodes.set(composerImpl, boxModifier, UiNodeSetters.setModifier)
        val boxScope = BoxScopes.instance
        // The column fills the box and scrolls vertically with scrollState. It builds from
        // resolvedModifier, not from the box's modifier.
        val scrollingModifier = AppKit.verticalScroll(SizeModifiers.fillMaxSize(resolvedModifier), scrollState)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0)
        val columnKeyHash = ComposeNodes.currentKeyHash(composerImpl)
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnModifier = AppKit.materializeModifier(composerImpl, scrollingModifier)
        val columnConstructor = UiNodeSetters.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.isInserting()) {
            composerImpl.createNode(columnConstructor)
        } else {
            composerImpl.useNode()
        }
        val columnKeyHashSetter = ComposerOutlines.updateColumnNode(composerImpl, columnPolicy, composerImpl, columnLocals)
        if (composerImpl.isInserting() || composerImpl.rememberedValue() != columnKeyHash) {
            ComposeNodes.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, columnKeyHashSetter)
        }
        ComposeNodes.set(composerImpl, columnModifier, UiNodeSetters.setModifier)
        val columnScope = ColumnScopeImpl.instance
        // A spacer the height of the status-bar padding sits at the top of the column, above the
        // title row.
        ComposeNodes.spacer(
            composerImpl,
            SizeModifiers.height(Dimens.of(composerImpl).statusBarPadding(), resolvedModifier)
        )
        val centerVertically = Alignment.centerVertically
        val spaceBetween = Arrangement.spaceBetween()
        val titleRowModifier = SizeModifiers.fillMaxWidth(resolvedModifier)
        val padding = 16f
        val paddedTitleRowModifier = PaddingModifiers.paddingSidesWithDefaults(titleRowModifier, padding, padding, 20f, 0.0f, 8)
        // spaceBetween with vertical centering pushes the title text and the bell to opposite ends
        // of the row.
        val titleRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54)
        val titleRowKeyHash = ComposeNodes.currentKeyHash(composerImpl)
        val titleRowLocals = composerImpl.currentCompositionLocalMap()
        val titleRowMaterialized = AppKit.materializeModifier(composerImpl, paddedTitleRowModifier)
        val titleRowConstructor = UiNodeSetters.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.isInserting()) {
            composerImpl.createNode(titleRowConstructor)
        } else {
            composerImpl.useNode()
        }
        val titleRowKeyHashSetter = ComposerOutlines.updateRowNode(composerImpl, titleRowPolicy, composerImpl, titleRowLocals)
        if (composerImpl.isInserting() || composerImpl.rememberedValue() != titleRowKeyHash) {
            ComposeNodes.updateKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, titleRowKeyHashSetter)
        }
        ComposeNodes.set(composerImpl, titleRowMaterialized, UiNodeSetters.setModifier)
        // The title is the profile string resource at 22 sp.
        AppKit.textRes(null, StringIds.profile, 0L, TextUnits.sp(22), null, 0, 0, 0.0f, null, null, 0, composerImpl, 3072, 0, 2037)
        // The bell is visible only while userState holds a user. It receives the notification
        // count read above.
        AppKit.AnimatedVisibility(
            (userState.value as UserDetails?) != null, null, null, null, null,
            AppKit.rememberComposableLambda(287986777, NotificationBell(resolvedModifier, navigateToNotifications, datastoreModel, notificationCount), composerImpl),
            composerImpl, 1572870, 30
        )
        // Closes the title-row node. The column and the box are still open.
        composerImpl.endNode()
        // The login prompt mirrors the header below: it is visible while userState is null, and it
        // receives showLoginDialog.
        AppKit.AnimatedVisibility(
            columnScope, (userState.value as UserDetails?) == null, null, null, null, null,
            AppKit.rememberComposableLambda(-763180739, LoginPrompt(showLoginDialog, 3), composerImpl), composerImpl, 1572870, 30
        )
        // The header is visible only while a user is present. It receives the names, email,
        // navigateToUserDetails and userState itself.
        AppKit.AnimatedVisibility(
            columnScope, (userState.value as UserDetails?) != null, null, null, null, null,
            AppKit.rememberComposableLambda(
                -225917402,
                ProfileHeaderSection(resolvedModifier, firstName, lastName, email, navigateToUserDetails, userState),
                composerImpl
            ),
            composerImpl, 1572870, 30
        )
        // Reading userState here subscribes this group, so a new user value recomposes it and
        // passes fresh details to ProfileOptions.
        val currentDetails = userState.value as UserDetails?
        composerImpl.startReplaceGroup(1857403811)
        // Each guarded action is rebuilt when its callback's slot reports a change, and is reused
        // otherwise. Example: a new navigateToEditProfile puts 1048576 into slot 0x380000, so
        // editProfileChanged is true and a fresh LoginGuardedAction over userState and
        // showLoginDialog replaces the stored one.
        val editProfileChanged = (dirty and 0x380000) == 1048576
        var editProfileRemembered = composerImpl.rememberedValue()
        if (editProfileChanged || editProfileRemembered === empty) {
            editProfileRemembered = LoginGuardedAction(navigateToEditProfile, userState, showLoginDialog, 3)
            composerImpl.updateRememberedValue(editProfileRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onEditProfile = editProfileRemembered as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1857404067)
        val goPremiumChanged = (dirty and 0x70000) == 131072
        var goPremiumRemembered = composerImpl.rememberedValue()
        if (goPremiumChanged || goPremiumRemembered === empty) {
            goPremiumRemembered = LoginGuardedAction(navigateToGoPremium, userState, showLoginDialog, 4)
            composerImpl.updateRememberedValue(goPremiumRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onGoPremium = goPremiumRemembered as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1857404331)
        val verificationChanged = (dirty and 0x1c00) == 2048
        var verificationRemembered = composerImpl.rememberedValue()
        if (verificationChanged || verificationRemembered === empty) {
            verificationRemembered = LoginGuardedAction(navigateToProfileVerification, userState, showLoginDialog, 5)
            composerImpl.updateRememberedValue(verificationRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onProfileVerification = verificationRemembered as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1857404594)
        // navigateToPayments' slot 0x380 holds 256 when the lambda changed and 128 when it did
        // not. Only 256 forces a rebuild.
        val paymentsChanged = (dirty and 0x380) == 256
        var paymentsRemembered = composerImpl.rememberedValue()
        if (paymentsChanged || paymentsRemembered === empty) {
            paymentsRemembered = LoginGuardedAction(navigateToPayments, userState, showLoginDialog, 6)
            composerImpl.updateRememberedValue(paymentsRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onPayments = paymentsRemembered as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1857404851)
        // The reset-password, account-settings, quotations, QR-scanner, scan-tickets and affiliate
        // checks read dirty1, because those callbacks' slots live in changed1.
        val resetPasswordChanged = (dirty1 and 0x380000) == 1048576
        var resetPasswordRemembered = composerImpl.rememberedValue()
        if (resetPasswordChanged || resetPasswordRemembered === empty) {
            resetPasswordRemembered = LoginGuardedAction(navigateToResetPassword, userState, showLoginDialog, 7)
            composerImpl.updateRememberedValue(resetPasswordRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onResetPassword = resetPasswordRemembered as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1857405115)
        val accountSettingsChanged = (dirty1 and 0x1c00000) == 8388608
        var accountSettingsRemembered = composerImpl.rememberedValue()
        if (accountSettingsChanged || accountSettingsRemembered === empty) {
            accountSettingsRemembered = LoginGuardedAction(navigateToAccountSettings, userState, showLoginDialog, 8)
            composerImpl.updateRememberedValue(accountSettingsRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onAccountSettings = accountSettingsRemembered as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1857405376)
        val quotationsChanged = (dirty1 and 0x70000000) == 536870912
        var quotationsRemembered = composerImpl.rememberedValue()
        if (quotationsChanged || quotationsRemembered === empty) {
            quotationsRemembered = LoginGuardedAction(navigateToQuotations, userState, showLoginDialog, 27)
            composerImpl.updateRememberedValue(quotationsRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onQuotations = quotationsRemembered as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1857405635)
        val qrCodeScannerChanged = (dirty1 and 0xe000000) == 67108864
        var qrCodeScannerRemembered = composerImpl.rememberedValue()
        if (qrCodeScannerChanged || qrCodeScannerRemembered === empty) {
            qrCodeScannerRemembered = LoginGuardedAction(navigateToQrCodeScanner, userState, showLoginDialog, 28)
            composerImpl.updateRememberedValue(qrCodeScannerRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onQrCodeScanner = qrCodeScannerRemembered as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1857406692)
        val scanTicketsChanged = (dirty1 and 0xe000) == 16384
        var scanTicketsRemembered = composerImpl.rememberedValue()
        if (scanTicketsChanged || scanTicketsRemembered === empty) {
            scanTicketsRemembered = LoginGuardedAction(navigateToScanTickets, userState, showLoginDialog, 29)
            composerImpl.updateRememberedValue(scanTicketsRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onScanTickets = scanTicketsRemembered as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1857405892)
        // The wish-list slot is read from defaultsDirty, which still carries changed2's 0x380
        // slot, where navigateToWishList lives.
        val wishListChanged = (defaultsDirty and 0x380) == 256
        var wishListRemembered = composerImpl.rememberedValue()
        if (wishListChanged || wishListRemembered === empty) {
            wishListRemembered = LoginGuardedAction(navigateToWishList, userState, showLoginDialog, 0)
            composerImpl.updateRememberedValue(wishListRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onWishList = wishListRemembered as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1857406188)
        val affiliateChanged = (dirty1 and 0x1c00) == 2048
        var affiliateRemembered = composerImpl.rememberedValue()
        if (affiliateChanged || affiliateRemembered === empty) {
            affiliateRemembered = LoginGuardedAction(navigateToAffiliate, userState, showLoginDialog, 1)
            composerImpl.updateRememberedValue(affiliateRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onAffiliate = affiliateRemembered as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1857406439)
        // Wallet's slot is 0xe000 in dirty. 16384 means a new lambda there.
        val walletChanged = (0xe000 and dirty) == 16384
        var walletRemembered = composerImpl.rememberedValue()
        if (walletChanged || walletRemembered === empty) {
            walletRemembered = LoginGuardedAction(navigateToWallet, userState, showLoginDialog, 2)
            composerImpl.updateRememberedValue(walletRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onWallet = walletRemembered as () -> Unit
        composerImpl.endReplaceGroup()
        // ProfileOptions receives the guarded actions rather than the raw callbacks. Of the flags,
        // it gets only the modifier's slot (dirty and 0xe), plus 512 as its second flag word.
        ProfileOptions(
            resolvedModifier, onEditProfile, onGoPremium, onProfileVerification, onPayments, onResetPassword,
            onAccountSettings, onQuotations, onQrCodeScanner, onScanTickets, onWishList, onAffiliate, currentDetails,
            onWallet, composerImpl, dirty and 0xe, 512
        )
        AppKit.sectionDivider(null, composerImpl, 0)
        // The action row spans the full width, with contentPadding applied on one axis, corners
        // rounded by cornerSize, and the accent color.
        val actionRowModifier = PaddingModifiers.paddingSymmetricWithDefaults(
            SizeModifiers.fillMaxWidth(modifierCompanion), Dimens.contentPadding, 0.0f, 2
        )
        val actionRowShape = RoundedShapes.rounded(Dimens.cornerSize)
        val actionRowColor = AppColors.accentColor
        composerImpl.startReplaceGroup(1857407244)
        val contextActionChanged = composerImpl.changed(contextAction)
        var actionRemembered = composerImpl.rememberedValue()
        if (contextActionChanged || actionRemembered === empty) {
            actionRemembered = RunAction(contextAction, 1)
            composerImpl.updateRememberedValue(actionRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onActionRowClick = actionRemembered as () -> Unit
        composerImpl.endReplaceGroup()
        AppKit.clickableSurface(
            onActionRowClick, actionRowModifier, false, actionRowShape, actionRowColor, 0L, 0.0f, 0.0f, null, null,
            AppKit.rememberComposableLambda(597373290, SurfaceLabel(8, resolvedModifier), composerImpl), composerImpl, 0, 996
        )
        // ContactUsSection's flags are rebuilt from defaultsDirty. shl 6 moves navigateToContactUs
        // from slot 0xe to slot 0x380, and shr 6 moves contactState from 0x1c00 to 0x70. Example:
        // a changed navigateToContactUs (4 in 0xe) becomes 256, which ContactUsSection treats as
        // changed.
        ContactUsSection(
            null, contactState, navigateToContactUs, composerImpl,
            ((defaultsDirty shl 6) and 0x380) or ((defaultsDirty shr 6) and 0x70)
        )
        // The logout section appears only with a user. It receives the datastore and the other
        // view models, the application context and logout.
        AppKit.AnimatedVisibility(
            columnScope, (userState.value as UserDetails?) != null, null, null, null, null,
            AppKit.rememberComposableLambda(
                1782786757,
                LogoutSection(
                    resolvedModifier, datastoreModel, applicationContext, offersModel, experiencesModel,
                    listingsModel, unreadModel, chatsModel, logout, 4
                ),
                composerImpl
            ),
            composerImpl, 1572870, 30
        )
        // The version row is centered horizontally, with padding on one axis.
        val versionRowModifier = PaddingModifiers.paddingSymmetricWithDefaults(
            SizeModifiers.fillMaxWidth(resolvedModifier), 0.0f, padding, 1
        )
        val center = Arrangement.center
        val top = Alignment.top
        val versionRowPolicy = RowPolicies.rowMeasurePolicy(center, top, composerImpl, 6)
        val versionRowKeyHash = ComposeNodes.currentKeyHash(composerImpl)
        val versionRowLocals = composerImpl.currentCompositionLocalMap()
        val versionRowMaterialized = AppKit.materializeModifier(composerImpl, versionRowModifier)
        val versionRowConstructor = UiNodeSetters.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.isInserting()) {
            composerImpl.createNode(versionRowConstructor)
        } else {
            composerImpl.useNode()
        }
        val versionRowKeyHashSetter = ComposerOutlines.updateRowNode(composerImpl, versionRowPolicy, composerImpl, versionRowLocals)
        if (composerImpl.isInserting() || composerImpl.rememberedValue() != versionRowKeyHash) {
            ComposeNodes.updateKeyHash(versionRowKeyHash, composerImpl, versionRowKeyHash, versionRowKeyHashSetter)
        }
        ComposeNodes.set(composerImpl, versionRowMaterialized, UiNodeSetters.setModifier)
        // The version name is read from the application context, and the trailing space is part of
        // the shown text.
        val versionText = "Version ${AppInfo.versionName(applicationContext)} "
        val versionColor = AppColors.versionTextColor
        val fontFamily = FontFamilies.of(Fonts.font(FontResources.amsi_pro_regular, null, 14))
        AppKit.text(null, versionText, versionColor, TextUnits.sp(14), fontFamily, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composerImpl, 3072, 0, 8161)
        // Closes the version row. Next comes a 64-high spacer at the end of the scrolling content.
        composerImpl.endNode()
        ComposeNodes.spacer(composerImpl, SizeModifiers.height(64f, resolvedModifier))
        // Closes the column. The dialog, sheet and loader that follow are added to the box, so
        // they sit over the scrolling content.
        composerImpl.endNode()
        // Each overlay sits in its own replace group, so showing or hiding it does not shift the
        // slot positions of the groups after it.
        composerImpl.startReplaceGroup(-958732410)
        if (showLoginDialog.value as Boolean) {
            composerImpl.startReplaceGroup(-958732325)
            var dismissRemembered = composerImpl.rememberedValue()
            if (dismissRemembered === empty) {
                // The dismiss lambda is remembered with no key because it only captures
                // showLoginDialog, and that state object is the same on every composition.
                dismissRemembered = StateToggle(showLoginDialog, 18)
                composerImpl.updateRememberedValue(dismissRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismissLoginDialog = dismissRemembered as () -> Unit
            composerImpl.endReplaceGroup()
            AppKit.loginDialog(null, 0.0f, onDismissLoginDialog, ProfileSingletons.loginDialogContent, null, null, composerImpl, 3456)
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-958732186)
        // The sheet shows while showSheet is true. Both its dismiss and confirm handlers are
        // StateToggle lambdas over showSheet, each remembered once.
        if (showSheet.value as Boolean) {
            composerImpl.startReplaceGroup(-958732054)
            var dismissSheetRemembered = composerImpl.rememberedValue()
            if (dismissSheetRemembered === empty) {
                dismissSheetRemembered = StateToggle(showSheet, 19)
                composerImpl.updateRememberedValue(dismissSheetRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismissSheet = dismissSheetRemembered as () -> Unit
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-958731943)
            var confirmSheetRemembered = composerImpl.rememberedValue()
            if (confirmSheetRemembered === empty) {
                confirmSheetRemembered = StateToggle(showSheet, 20)
                composerImpl.updateRememberedValue(confirmSheetRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onConfirmSheet = confirmSheetRemembered as () -> Unit
            composerImpl.endReplaceGroup()
            AppKit.confirmSheet(null, null, sheetState, 0.0f, onDismissSheet, onConfirmSheet, null, composerImpl, 221184, 75)
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-1059712224)
        // While loading, isRefreshing is set to false during composition. A row holding the
        // loading indicator is then placed at the bottom center of the box, above the bottom
        // padding.
        if (isLoading.value as Boolean) {
            isRefreshing.value = false
            val loaderModifier = boxScope.a(
                PaddingModifiers.paddingSidesWithDefaults(
                    SizeModifiers.fillMaxWidth(resolvedModifier),
                    0.0f, 0.0f, 0.0f, Dimens.of(composerImpl).bottomPadding, 7
                ),
                Alignment.bottomCenter
            )
            val loaderPolicy = RowPolicies.rowMeasurePolicy(center, top, composerImpl, 6)
            val loaderKeyHash = ComposeNodes.currentKeyHash(composerImpl)
            val loaderLocals = composerImpl.currentCompositionLocalMap()
            val loaderMaterialized = AppKit.materializeModifier(composerImpl, loaderModifier)
            val loaderConstructor = UiNodeSetters.nodeConstructor
            composerImpl.startReusableNode()
            if (composerImpl.isInserting()) {
                composerImpl.createNode(loaderConstructor)
            } else {
                composerImpl.useNode()
            }
            val loaderKeyHashSetter = ComposerOutlines.updateRowNode(composerImpl, loaderPolicy, composerImpl, loaderLocals)
            if (composerImpl.isInserting() || composerImpl.rememberedValue() != loaderKeyHash) {
                ComposeNodes.updateKeyHash(loaderKeyHash, composerImpl, loaderKeyHash, loaderKeyHashSetter)
            }
            ComposeNodes.set(composerImpl, loaderMaterialized, UiNodeSetters.setModifier)
            AppKit.loadingIndicator(null, composerImpl, 0)
            composerImpl.endNode()
        }
        composerImpl.endReplaceGroup()
        // Closes the box opened first, balancing every startReusableNode in this body.
        composerImpl.endNode()
    }
    // The restart block stores the resolved view models, so a recomposition reuses these instances
    // instead of fetching them again. It also stores the caller's original flag words.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            ProfileScreenRestart(
                resolvedModifier, navigateToUserDetails, navigateToPayments, navigateToProfileVerification,
                navigateToWallet, navigateToGoPremium, navigateToEditProfile, navigateToTrips, navigateToExperiences,
                navigateToListings, navigateToOffers, logout, navigateToAffiliate, navigateToScanTickets,
                navigateToChats, navigateToResetPassword, navigateToAccountSettings, navigateToQrCodeScanner,
                navigateToQuotations, navigateToContactUs, navigateToNotifications, navigateToWishList, contactState,
                chatsModel, offersModel, listingsModel, experiencesModel, unreadModel, datastoreModel,
                userDetailsModel, changed, changed1, changed2, changed3
            )
        )
    }
}

@JvmField
var tabContentSlot: ImageVector? = null

@JvmField
var tabIconSlot: ImageVector? = null

@JvmField
var tabLabelSlot: ImageVector? = null

/**
 * Turns each remaining cursor row into a SortableVersion built from the from, id, seq and to
 * columns. It returns the list in SortableVersion's natural order.
 */
fun readForeignKeys(cursor: Cursor): List<SortableVersion> {
    // Reads the foreign key rows from the cursor.
    val idColumnIndex = cursor.getColumnIndex("id")
    val seqColumnIndex = cursor.getColumnIndex("seq")
    val fromColumnIndex = cursor.getColumnIndex("from")
    val toColumnIndex = cursor.getColumnIndex("to")
    // moveToNext starts from the cursor's current position, so rows already passed are skipped.
    // The cursor is not closed here, and stays with its caller.
    val entries = buildList {
        while (cursor.moveToNext()) {
            add(
                SortableVersion(
                    cursor.getString(fromColumnIndex),
                    cursor.getInt(idColumnIndex),
                    cursor.getInt(seqColumnIndex),
                    cursor.getString(toColumnIndex)
                )
            )
        }
    }
    // sorted() relies on SortableVersion being Comparable. An empty cursor gives an empty list.
    return entries.sorted()
}

fun readIndexInfo(
    db: SupportSQLiteDatabase,
    name: String,
    unique: Boolean
): TableInfo.Index? {
    // use closes the cursor on every exit, including both returns. The backticks quote the index
    // name as an identifier.
    db.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
        val keyColumnIndex = cursor.getColumnIndex("seqno")
        val cidIndex = cursor.getColumnIndex("cid")
        val nameIndex = cursor.getColumnIndex("name")
        val descIndex = cursor.getColumnIndex("desc")
        // If any of seqno, cid, name or desc is missing, the rows cannot be read, so null is
        // returned rather than a partial index.
        if (keyColumnIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
            return null
        }
        // TreeMaps keyed by seqno keep the columns and their orders in index position, whatever
        // order the rows arrive in.
        val columns = TreeMap<Int, String>()
        val orders = TreeMap<Int, String>()
        while (cursor.moveToNext()) {
            // index_xinfo also lists the rowid with cid -1 and expressions with cid -2, and only
            // rows naming a table column pass. Example: an index on (b DESC, a) returns seqno 0 b
            // desc 1, seqno 1 a desc 0, and seqno 2 rowid cid -1. That gives columns [b, a] and
            // orders [DESC, ASC].
            if (cursor.getInt(cidIndex) >= 0) {
                val seqNo = cursor.getInt(keyColumnIndex)
                val columnName = cursor.getString(nameIndex)
                // Any positive desc value gives DESC, and 0 gives ASC.
                val order = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"
                columns[seqNo] = columnName
                orders[seqNo] = order
            }
        }
        // Both maps share the same keys, so the two lists line up item for item.
        return TableInfo.Index(name, unique, columns.values.toList(), orders.values.toList())
    }
}

/**
 * Shows trips for a signed-in user, or a login prompt otherwise, with a login dialog on top when
 * requested. It obtains LocalDatastoreViewModel and TripsViewModel when defaults must be
 * evaluated. The selected tab, the dialog flag and the user details are kept in remembered state,
 * and effects run keyed on the user details and the dialog flag.
 */
fun TripsSection(
    datastoreViewModel: LocalDatastoreViewModel,
    tripItemCallback: (TripItem) -> Unit,
    tripItemCallback2: (TripItem) -> Unit,
    tripsStateCallback: (TripItem) -> Unit,
    tripItemCallback3: (TripItem) -> Unit,
    cartCallback: (TripItem) -> Unit,
    tripsViewModel: TripsViewModel,
    details: UserDetails?,
    navigateCallback: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    // Renders the trips section.
    val composerImpl = composer as Composer
    // changedInstance is called for each callback whose slot the caller left zero, but there is no
    // whole-body skip check, so the body runs each time this group is recomposed.
    composerImpl.startRestartGroup(2120989577)
    if ((changed and 0x70) == 0) {
        composerImpl.changedInstance(tripItemCallback)
    }
    if ((changed and 0x380) == 0) {
        composerImpl.changedInstance(tripItemCallback2)
    }
    if ((changed and 0x1c00) == 0) {
        composerImpl.changedInstance(tripsStateCallback)
    }
    if ((0xe000 and changed) == 0) {
        composerImpl.changedInstance(tripItemCallback3)
    }
    if ((0x70000 and changed) == 0) {
        composerImpl.changedInstance(cartCallback)
    }
    if ((0xe000000 and changed) == 0) {
        composerImpl.changedInstance(navigateCallback)
    }
    composerImpl.startDefaults()
    val datastoreModel: LocalDatastoreViewModel
    val tripsModel: TripsViewModel
    // With bit 0 of changed set and valid defaults, the caller's two view models are kept and only
    // the defaults group is skipped.
    if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
        composerImpl.skipToGroupEnd()
        datastoreModel = datastoreViewModel
        tripsModel = tripsViewModel
    } else {
        // Each lookup opens two replaceable groups, and the two end(false) calls after the view
        // model is obtained close them.
        composerImpl.startReplaceableGroup(1890788296)
        val datastoreOwner = ViewModelOwners.current(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val datastoreFactory = ViewModelFactories.create(datastoreOwner, composerImpl)
        composerImpl.startReplaceableGroup(1729797275)
        val datastoreExtras = if (datastoreOwner is HasDefaultViewModelProviderFactory) datastoreOwner.defaultViewModelCreationExtras else EmptyExtras.instance
        val datastoreInstance = ViewModels.viewModel(LocalDatastoreViewModel::class.java, datastoreOwner, datastoreFactory, datastoreExtras, composerImpl)
        composerImpl.end(false)
        composerImpl.end(false)
        datastoreModel = datastoreInstance
        composerImpl.startReplaceableGroup(1890788296)
        val tripsOwner = ViewModelOwners.current(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val tripsFactory = ViewModelFactories.create(tripsOwner, composerImpl)
        composerImpl.startReplaceableGroup(1729797275)
        val tripsExtras = if (tripsOwner is HasDefaultViewModelProviderFactory) tripsOwner.defaultViewModelCreationExtras else EmptyExtras.instance
        val tripsInstance = ViewModels.viewModel(TripsViewModel::class.java, tripsOwner, tripsFactory, tripsExtras, composerImpl)
        composerImpl.end(false)
        composerImpl.end(false)
        tripsModel = tripsInstance
    }
    composerImpl.endDefaults()
    // The network monitor is built on the consumed value, and its status is collected with
    // Unavailable as the initial value.
    val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b)
    val connectionState = SnapshotStateFactory.collectAsState(NetworkMonitor(context).status(), ConnectionStatus.Unavailable, null, composerImpl, 56, 2)
    val refreshState = tripsModel.refreshState
    val refresher = TripsRefresher(tripsModel, datastoreModel, 5)
    // A new lazy is made on each composition and forced on the next line, so its initializer runs
    // every time. The same lazy is also handed to TripsContent.
    val preferences = lazy(ContextActionLambda(context, 13))
    // The stored tab position, 0 when absent, only seeds selectedTab the first time. Later
    // readings are ignored because the remembered state already exists.
    val savedTab = (preferences.value as SharedPreferences).getInt("scrollable_trip_tab_row_position", 0)
    composerImpl.startReplaceGroup(-1561618473)
    var tabRemembered = composerImpl.rememberedValue()
    val empty = Composer.Empty
    // These states use structural equality, so writing a value equal to the current one does not
    // notify readers.
    val policy = StructuralPolicy.STRUCTURAL
    if (tabRemembered === empty) {
        tabRemembered = SnapshotStateFactory.stateOfPolicy(savedTab, policy)
        composerImpl.updateRememberedValue(tabRemembered)
    }
    val selectedTab = tabRemembered as MutableState<Any?>
    composerImpl.end(false)
    val tripsUiState: MutableState<*> = tripsModel.tripsUiState
    composerImpl.startReplaceGroup(-1561618364)
    var dialogRemembered = composerImpl.rememberedValue()
    if (dialogRemembered === empty) {
        dialogRemembered = SnapshotStateFactory.stateOfPolicy(false, policy)
        composerImpl.updateRememberedValue(dialogRemembered)
    }
    val showLoginDialog = dialogRemembered as MutableState<Any?>
    // This call takes the place of closing the dialog group and opening the user group. Its result
    // is handled as that group's remembered slot.
    var userRemembered = ComposeNodes.endThenStartGroup(composerImpl, false, -1561618305)
    if (userRemembered === empty) {
        // userState is seeded from the details argument only once. A later, different details
        // argument does not reset it.
        userRemembered = SnapshotStateFactory.stateOfPolicy(details, policy)
        composerImpl.updateRememberedValue(userRemembered)
    }
    val userState = userRemembered as MutableState<Any?>
    composerImpl.end(false)
    val currentDetails = userState.value as UserDetails?
    composerImpl.startReplaceGroup(-1561618219)
    // The effect lambda is rebuilt when composer.changed reports the refresher differs from the
    // stored one. A new TripsRefresher is made on each composition, so rebuilding depends on its
    // equality.
    val refresherChanged = composerImpl.changed(refresher)
    var effectRemembered = composerImpl.rememberedValue()
    if (refresherChanged || effectRemembered === empty) {
        effectRemembered = UserDetailsEffect(refresher, userState, null)
        composerImpl.updateRememberedValue(effectRemembered)
    }
    @Suppress("UNCHECKED_CAST")
    val userEffect = effectRemembered as Function2<Any?, Any?, Any?>
    composerImpl.end(false)
    // Keyed on the current user details, so each change of userState's value restarts the effect
    // with the refresher.
    Effects.launchedEffect(composerImpl, currentDetails, userEffect)
    val showLoginDialogValue = showLoginDialog.value as Boolean
    Effects.launchedEffect(composerImpl, showLoginDialogValue, LoginDialogEffect(datastoreModel, showLoginDialog, userState, null))
    // The login prompt shows only while no user is held, and it receives showLoginDialog.
    AppKit.AnimatedVisibility(
        (userState.value as UserDetails?) == null, null, null, null, null,
        AppKit.rememberComposableLambda(338383281, LoginPrompt(showLoginDialog, 4), composerImpl), composerImpl, 196608, 30
    )
    // TripsContent shows only with a user. It receives the view models, every callback, the
    // selected tab state, the preferences lazy, the UI state and the connection state.
    AppKit.AnimatedVisibility(
        (userState.value as UserDetails?) != null, null, null, null, null,
        AppKit.rememberComposableLambda(
            -2063588134,
            TripsContent(
                tripsModel, refreshState, navigateCallback, tripItemCallback3, tripItemCallback, tripsStateCallback,
                cartCallback, tripItemCallback2, selectedTab, preferences, tripsUiState, datastoreModel, connectionState
            ),
            composerImpl
        ),
        composerImpl, 196608, 30
    )
    // The dialog appears while the flag is true. Its dismiss lambda is remembered once because it
    // only captures the flag's state object.
    if (showLoginDialog.value as Boolean) {
        composerImpl.startReplaceGroup(-1561612076)
        var dismissRemembered = composerImpl.rememberedValue()
        if (dismissRemembered === empty) {
            dismissRemembered = StateToggle(showLoginDialog, 4)
            composerImpl.updateRememberedValue(dismissRemembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissLoginDialog = dismissRemembered as () -> Unit
        composerImpl.end(false)
        AppKit.loginDialog(null, 0.0f, onDismissLoginDialog, ProfileSingletons.loginDialogContent, null, null, composerImpl, 3456)
    }
    // The restart block stores the resolved view models and the original changed flags, so the
    // next run reuses the same instances.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = TripsSectionRestart(
            datastoreModel, tripItemCallback, tripItemCallback2, tripsStateCallback, tripItemCallback3,
            cartCallback, tripsModel, details, navigateCallback, changed
        )
    }
}
