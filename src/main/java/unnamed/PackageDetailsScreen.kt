/*
 * Shows one package's details screen as a single composable. It takes a LocalDatastoreViewModel
 * from the nearest view model owner and remembers screen-local states: wishlist flag, share text,
 * login-prompt flag, user, page index, booking-sheet flag and booking source. It then lays out a
 * full-size column. While loading, it shows an overlay. Once details exist, it shows a weighted
 * lazy list of the package content above a footer with the price, book and wishlist buttons and a
 * share section. With no details, it shows an error state. The booking sheet and login prompt are
 * drawn after the column whenever their flags are true. The function ends by registering a restart
 * block that calls it again with the same arguments.
 */
package unnamed

import android.content.Context
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.HasDefaultViewModelProviderFactory

// AppSupport's package details screen (Search_Package_details_screen: the package's photos and sections,
// its price per person, book, wish list and share) with its restart block, moved as they stand out of
// ButtonLayoutsPendingMembers.kt.

fun AppSupport.Companion.PackageDetailsScreen(modifier: Modifier?, shareHandler: Function0<*>?, bookRoute: Function1<*, *>?,
        details: UserDetails?, selectionHandler: SelectionHandler?, chatRoute: Function1<*, *>?,
        wishlistRoute: Function1<*, *>?, profileNavigator: Function1<*, *>?, state: PackageState, packageId: String?,
        datastoreViewModel: LocalDatastoreViewModel?, onBack: Function0<Unit>?,
        onBook: Function2<Any?, Any?, Unit>?, onResult: Function1<Any?, Unit>?, composerApi: Composer,
        changed: Int, changed1: Int) {
    val composer = composerApi
    // This restart group is closed by endRestartGroup at the very end, so every group and node
    // opened between them must be closed on every branch, or the composer's slot table goes out of
    // step.
    composer.startRestartGroup(-1371971245)
    val base = Modifier.INSTANCE
    // The view model lookup sits in two nested replaceable groups, closed together right after
    // getViewModel. A missing owner throws rather than composing without a model.
    composer.startReplaceableGroup(1890788296)
    val owner = ViewModelOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = ViewModelFactories.defaultFactory(owner, composer)
    composer.startReplaceableGroup(1729797275)
    // Only an owner that supplies a default factory contributes its own creation extras; any other
    // owner gets the empty extras.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.getDefaultViewModelCreationExtras() else EmptyExtras.EMPTY
    // This model comes from the owner's store through factory and extras. This value, not the
    // datastoreViewModel parameter, is what LoginDialogEffect and the restart block receive.
    val model = ViewModels.getViewModel(LocalDatastoreViewModel::class.java, owner, factory, extras, composer)
    composer.endGroup(false)
    composer.endGroup(false)
    val datastoreModel = model
    // Clears bits 1 to 3 (mask 0xe) of changed1. What is left is only forwarded, shifted, to
    // BookingSheet.
    val maskedChanged1 = changed1 and 0xe.inv()
    val packageDetails = state.packageDetails
    val price = packageDetails?.price
    val amount: Double? = price?.amount
    // Reading the local makes this call depend on it. The context feeds ContextAction and
    // ShareTextEffect.
    val context = composer.consume(AndroidCompositionLocals_androidKt.b)
    composer.startReplaceGroup(79536445)
    // Each remembered value below follows the same pattern: read the slot, and on Composer.EMPTY
    // build it and store it with updateRememberedValue. Later passes return the stored object, so
    // its identity stays fixed across recompositions.
    var wishlistSlot = composer.rememberedValue()
    val empty = Composer.EMPTY
    val policy = SharedConstants.STRUCTURAL_POLICY
    // Wishlist state is seeded from packageDetails only on the first pass. Later changes
    // to packageDetails do not reset it.
    if (wishlistSlot === empty) {
        val wishlisted: Boolean = packageDetails?.isWishlisted ?: false
        wishlistSlot = SnapshotStateFactory.mutableStateOf(wishlisted, policy)
        composer.updateRememberedValue(wishlistSlot)
    }
    val wishlistState = wishlistSlot as MutableState<Any?>
    // endAndStartReplaceGroup closes the previous group, opens the next one under its own key and
    // returns that group's remembered value. This gives every remembered item its own group, so
    // keys and order must not be shuffled.
    var shareSlot = ComposeNodes.endAndStartReplaceGroup(composer, false, 79536553)
    if (shareSlot === empty) {
        shareSlot = SnapshotStateFactory.mutableStateOf("", policy)
        composer.updateRememberedValue(shareSlot)
    }
    val shareText = shareSlot as MutableState<Any?>
    composer.endGroup(false)
    // ContextAction is not remembered, so a new one is built on every composition. The same
    // instance fills two ShareSection arguments.
    val contextAction = ContextAction(context, 10)
    composer.startReplaceGroup(79536688)
    var promptSlot = composer.rememberedValue()
    if (promptSlot === empty) {
        promptSlot = SnapshotStateFactory.mutableStateOf(java.lang.Boolean.FALSE, policy)
        composer.updateRememberedValue(promptSlot)
    }
    val showLoginPrompt = promptSlot as MutableState<Any?>
    var userSlot = ComposeNodes.endAndStartReplaceGroup(composer, false, 79536739)
    if (userSlot === empty) {
        // userState likewise starts from details and is not re-seeded when details
        // changes.
        userSlot = SnapshotStateFactory.mutableStateOf(details, policy)
        composer.updateRememberedValue(userSlot)
    }
    val userState = userSlot as MutableState<Any?>
    composer.endGroup(false)
    val coverPhoto: String? = packageDetails?.coverPhoto
    // With a cover photo, a copy of photos gets the cover at index 0, leaving
    // packageDetails.photos unchanged. Without one, photos is used as it is, and a null
    // list becomes empty.
    var photos: List<*>?
    if (coverPhoto != null && coverPhoto.length != 0) {
        val listed: List<String>? = packageDetails.photos
        val mutable: MutableList<String>? = listed?.toMutableList()
        if (mutable != null) {
            mutable.add(0, coverPhoto)
        }
        photos = mutable
        if (photos == null) {
            photos = emptyList<Any>()
        }
    } else if (packageDetails != null) {
        photos = packageDetails.photos
        if (photos == null) {
            photos = emptyList<Any>()
        }
    } else {
        photos = emptyList<Any>()
    }
    composer.startReplaceGroup(79537098)
    var pageSlot = composer.rememberedValue()
    if (pageSlot === empty) {
        // The page index starts at 0 and is updated through the shared handler.
        pageSlot = IntStateFactory.mutableIntStateOf(0)
        composer.updateRememberedValue(pageSlot)
    }
    val pageState = pageSlot as MutableIntState
    var pageHandlerSlot = ComposeNodes.endAndStartReplaceGroup(composer, false, 79537169)
    if (pageHandlerSlot === empty) {
        // The handler is built once around pageState, so the content list always receives the same
        // lambda instance.
        pageHandlerSlot = PageChangeHandler(5, pageState)
        composer.updateRememberedValue(pageHandlerSlot)
    }
    @Suppress("UNCHECKED_CAST")
    val onPageChange = pageHandlerSlot as Function1<Any?, Unit>
    var sheetSlot = ComposeNodes.endAndStartReplaceGroup(composer, false, 79537241)
    if (sheetSlot === empty) {
        sheetSlot = SnapshotStateFactory.mutableStateOf(java.lang.Boolean.FALSE, policy)
        composer.updateRememberedValue(sheetSlot)
    }
    val showBookingSheet = sheetSlot as MutableState<Any?>
    var hideSheetSlot = ComposeNodes.endAndStartReplaceGroup(composer, false, 79537320)
    if (hideSheetSlot === empty) {
        // Built once around showBookingSheet and handed to BookingSheet as its hide callback.
        hideSheetSlot = FlagReset(showBookingSheet, 11)
        composer.updateRememberedValue(hideSheetSlot)
    }
    @Suppress("UNCHECKED_CAST")
    val onHideSheet = hideSheetSlot as Function0<Unit>
    var targetSlot = ComposeNodes.endAndStartReplaceGroup(composer, false, 79537391)
    if (targetSlot === empty) {
        // Starts at BookingSource.PACKAGE. No code in this function writes it, and it is only read
        // when the booking sheet is drawn.
        targetSlot = SnapshotStateFactory.mutableStateOf(BookingSource.PACKAGE, policy)
        composer.updateRememberedValue(targetSlot)
    }
    val shareTarget: MutableState<Any?> = targetSlot as MutableState<Any?>
    composer.endGroup(false)
    val sheetState = Sheets.rememberSheetState(true, null, composer, 6, 2)
    // The current share text is passed to Effects.launch as its key, along with ShareTextEffect
    // holding shareText and context. Reading .value here also subscribes this scope to changes of
    // the text.
    Effects.launch(composer, shareText.value as String, ShareTextEffect(shareText, context, null))
    val promptValue = showLoginPrompt.value as Boolean
    // The prompt flag is passed the same way. LoginDialogEffect gets the resolved model, the
    // prompt flag and userState.
    Effects.launch(composer, promptValue, LoginDialogEffect(datastoreModel, showLoginPrompt, userState, null))
    val fillMax: Modifier = SizeModifiers.fillMaxSize
    val top = Arrangement.TOP
    val start = Alignment.START
    // Column, footer and share box are each emitted by hand in the same order: measure policy,
    // start node, create or reuse it, then set policy, locals, key hash and modifier. The matching
    // endGroup(true) closes each node.
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
    val columnKey = composer.compoundKeyHash
    val columnLocals = composer.currentLocalMap()
    val columnMaterialized = materializeModifier(composer, fillMax)
    val constructor = UiNodeSetters.CONSTRUCTOR
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
    AppKit.setNodeValue(composer, columnPolicy, setPolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    AppKit.setNodeValue(composer, columnLocals, setLocals)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    // The key hash is written only on insertion or when the stored value differs, so an unchanged
    // node skips the update.
    if (composer.inserting || composer.rememberedValue() != columnKey) {
        ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    AppKit.setNodeValue(composer, columnMaterialized, setModifier)
    // This replace group wraps the content branch and is closed after it whether or not the branch
    // ran.
    composer.startReplaceGroup(-1776217490)
    val loading = state.isLoading
    // Content is shown only after loading has ended with packageDetails present. The list
    // and footer get weights 85 and 30.
    if (!loading && packageDetails != null) {
        // The list takes weight 85 of the column. PackageDetailsContent captures the remembered
        // states, photos and callbacks, including pageState and onPageChange for the pager.
        AppKit.LazyColumn(ColumnWeights.weight(85.0f, base), null, null, false, null, null, null, false,
                PackageDetailsContent(base, wishlistState, bookRoute, photos, state, context, selectionHandler,
                        userState, shareHandler, profileNavigator, onPageChange, pageState), composer, 0, 254)
        // The footer gets weight 30. So, with the list, 85/115 of the height goes to the list and
        // 30/115 to the footer.
        val footerModifier = ColumnWeights.weight(30.0f,
                PaddingModifiers.paddingSymmetricWithDefaults(base, Dimens.spacing(composer).tiny, 0.0f, 2))
        val footerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.CENTER, start, composer, 6)
        val footerKey = composer.compoundKeyHash
        val footerLocals = composer.currentLocalMap()
        val footerMaterialized = materializeModifier(composer, footerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        AppKit.setNodeValue(composer, footerPolicy, setPolicy)
        AppKit.setNodeValue(composer, footerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != footerKey) {
            ComposeNodes.setCompositeKeyHash(footerKey, composer, footerKey, setKeyHash)
        }
        AppKit.setNodeValue(composer, footerMaterialized, setModifier)
        // A spacer, a separator and a spacer in that order space the price away from the list.
        AppKit.Spacer(composer, SizeModifiers.height(Dimens.spacing(composer).extraSmall, base))
        FlowKit.Separator(0.0f, Dimens.spacing(composer).tiny, 0L, null, 0.0f, composer, 0, 29)
        AppKit.Spacer(composer, SizeModifiers.height(Dimens.spacing(composer).small, base))
        // A missing price shows as 0.0.
        val priceAmount = if (amount != null) amount else 0.0
        // " per person sharing" is used only when isShared is true; false or null gives "
        // per person".
        VisualKit.PriceLabel(PaddingModifiers.paddingSymmetricWithDefaults(base, Dimens.spacing(composer).medium, 0.0f, 2),
                priceAmount, null, if (packageDetails.isShared == true) " per person sharing" else " per person",
                null, null, 0L, composer, 0, 116)
        composer.startReplaceGroup(-282907286)
        var bookSlot = composer.rememberedValue()
        if (bookSlot === empty) {
            // BookClick is built once from three remembered states. Because those state objects
            // never change identity, the lambda never needs rebuilding.
            bookSlot = BookClick(userState, showBookingSheet, showLoginPrompt, 5)
            composer.updateRememberedValue(bookSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onBookClick = bookSlot as Function0<Unit>
        composer.endGroup(false)
        composer.startReplaceGroup(-282907018)
        // This is the same field test as for the other handlers, shifted to
        // wishlistRoute's field at 0x380000. A value of 0 forces a comparison, and
        // 0x100000 forces a new lambda.
        val routeChanged = ((changed and 0x380000) xor 0x180000) > 1048576 && composer.changed(wishlistRoute) ||
                (changed and 0x180000) == 1048576
        var wishlistClickSlot = composer.rememberedValue()
        // Unlike BookClick, this lambda captures a parameter, so it is rebuilt when wishlistRoute
        // changes. Otherwise a click could use a route from an earlier composition.
        if (routeChanged || wishlistClickSlot === empty) {
            wishlistClickSlot = WishlistClick(wishlistRoute, userState, showLoginPrompt, 19)
            composer.updateRememberedValue(wishlistClickSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onWishlistClick = wishlistClickSlot as Function0<Unit>
        composer.endGroup(false)
        // ActionButtons receives the book and wishlist clicks. The fixed 48 is its changed-flags
        // argument.
        AppKit.ActionButtons(null, onBookClick, onWishlistClick, 0.0f, false, composer, 48)
        FlowKit.Separator(0.0f, Dimens.spacing(composer).tiny, 0L, null, 0.0f, composer, 0, 29)
        AppKit.SectionDivider(null, composer, 0)
        val sidePadding = Dimens.SCREEN_PADDING
        val shareModifier = PaddingModifiers.paddingSymmetricWithDefaults(base, sidePadding, 0.0f, 2)
        // The share section sits in a top-start box padded by the screen padding on the sides.
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TOP_START, false)
        val boxKey = composer.compoundKeyHash
        val boxLocals = composer.currentLocalMap()
        val boxMaterialized = materializeModifier(composer, shareModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        AppKit.setNodeValue(composer, boxPolicy, setPolicy)
        AppKit.setNodeValue(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKey) {
            ComposeNodes.setCompositeKeyHash(boxKey, composer, boxKey, setKeyHash)
        }
        AppKit.setNodeValue(composer, boxMaterialized, setModifier)
        val shareTitle = AppKit.stringResource(composer, StringIds.lunar)
        val id = packageDetails._id
        // A null _id appends an empty string, so the link ends with an empty id value.
        val shareLink = "https://travel.example/packages/details?id=".plus(id ?: "")
        composer.startReplaceGroup(-1709831585)
        var shareSetterSlot = composer.rememberedValue()
        if (shareSetterSlot === empty) {
            // Built once around shareText, the same state whose value keys ShareTextEffect.
            shareSetterSlot = ShareTextSetter(shareText, 1)
            composer.updateRememberedValue(shareSetterSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onShare = shareSetterSlot as Function1<Any?, Unit>
        composer.endGroup(false)
        AppKit.ShareSection(null, shareTitle, 0, contextAction, contextAction, 0L, sidePadding, shareLink,
                "package", onShare, composer, 905969664, 37)
        // The first endGroup(true) closes the share box node. The one after the next divider
        // closes the footer column node.
        composer.endGroup(true)
        AppKit.SectionDivider(null, composer, 0)
        composer.endGroup(true)
    }
    composer.endGroup(false)
    composer.startReplaceGroup(-1776209885)
    // While loading, both the content branch and the error branch are skipped, so the overlay is
    // the only child added to the column.
    if (loading) {
        AppKit.LoadingOverlay(composer, 0)
    }
    composer.endGroup(false)
    composer.startReplaceGroup(79545523)
    // An error shows only when loading has ended, no details arrived and errorMessage is
    // set. With no message the area stays blank.
    if (!loading && packageDetails == null) {
        val errorMessage = state.errorMessage
        if (errorMessage != null) {
            val sidePadding = Dimens.SCREEN_PADDING
            // EmptyState shows the message in ERROR mode with the screen padding.
            StateViews.EmptyState(null, errorMessage, ScreenModes.ERROR, sidePadding, null, 0, false, composer,
                    1573248, 49)
        }
    }
    composer.endGroup(false)
    // Closes the outer column node. The sheet and prompt below are emitted outside the column.
    composer.endGroup(true)
    composer.startReplaceGroup(79545828)
    // Shifting changed1 left by 6 places its fields in the slots BookingSheet reads; the
    // fixed bits fill the rest.
    if (showBookingSheet.value as Boolean) {
        // The booking target is read from the remembered source state.
        val target = shareTarget.value as BookingSource
        val sheetMode = ScreenModes.SHEET
        val shifted = maskedChanged1 shl 6
        // Worked example: maskedChanged1 0x10 shifts to 0x400. The first flag word becomes 0x400 |
        // 0x30180 = 0x30580. The second becomes 0 | 0x1008 | (0x80000 and 0x380000) = 0x81008.
        AppKit.BookingSheet(null, sheetState, onHideSheet, onBack, onBook, sheetMode, null, target, null,
                null, state.packageDetails, null, 0.0f, details, false, onResult, onBack, composer,
                (shifted and 0x1c00) or 0x30180 or (0xe000 and shifted),
                (shifted and 0x70000) or 0x1008 or ((maskedChanged1 shl 15) and 0x380000), 23361)
    }
    composer.endGroup(false)
    // The prompt's close callback is built once around showLoginPrompt. Its replace group opens
    // only while the prompt is shown.
    if (showLoginPrompt.value as Boolean) {
        composer.startReplaceGroup(79546430)
        var resetSlot = composer.rememberedValue()
        if (resetSlot === empty) {
            resetSlot = FlagReset(showLoginPrompt, 10)
            composer.updateRememberedValue(resetSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onPromptDone = resetSlot as Function0<Unit>
        composer.endGroup(false)
        AppKit.LoginPrompt(null, 0.0f, onPromptDone, ScreenModes.PROMPT, null, null, composer, 3456)
    }
    // When a scope comes back, its block is set to the restart lambda. A recomposition of this
    // scope then calls the screen again with the captured arguments and the or-1 changed flag.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PackageScreenRestart(base, shareHandler, bookRoute, details, selectionHandler, chatRoute,
                wishlistRoute, profileNavigator, state, packageId, datastoreModel, onBack, onBook, onResult,
                changed, changed1)
    }
}

/** The restart block of PackageDetailsScreen. */
fun PackageScreenRestart(base: Modifier?, shareHandler: Function0<*>?, bookRoute: Function1<*, *>?, details: UserDetails?, selectionHandler: SelectionHandler?, chatRoute: Function1<*, *>?, wishlistRoute: Function1<*, *>?, profileNavigator: Function1<*, *>?, state: PackageState, packageId: String?, datastoreModel: LocalDatastoreViewModel?, onBack: Function0<Unit>?, onBook: Function2<Any?, Any?, Unit>?, onResult: Function1<Any?, Unit>?, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.PackageDetailsScreen(base, shareHandler, bookRoute, details, selectionHandler, chatRoute, wishlistRoute, profileNavigator, state, packageId, datastoreModel, onBack, onBook, onResult, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }
