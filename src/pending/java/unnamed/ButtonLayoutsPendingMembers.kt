/*
 * Builds parts of a package details screen and of a payment flow as composable extensions of
 * AppSupport's companion, each written directly against the Composer. Every function opens a
 * restart group and emits its column and row nodes by hand in one fixed sequence. It then calls
 * child composables, closes its groups innermost first, and stores a restart block in the scope
 * that endRestartGroup returns. The restart functions at the end capture the arguments and call
 * the same composable again with bit 0 of changed set; some serve several composables and pick one
 * by an integer tag. Package sections read PackageState or GetPackageResponse and replace missing
 * fields with empty text, empty lists, zero or fixed values. The payment functions keep tab,
 * handler and copied-text state in remembered slots that the sheet content and a toast share.
 */
package unnamed

import androidx.compose.foundation.text.appendInlineContent
import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.AccommodationResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.quote.Activity
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.mixpanel.android.util.RemoteService.ServiceUnavailableException
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppLogger as Logger
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.foundation.lazy.grid.GridCells
import com.google.maps.android.compose.CameraPositionState
import com.paystack.android.ui.R

/*
 * The members of AppSupport (ButtonLayouts.kt) that wait for project code that no file in the build holds,
 * moved here unchanged as extensions of its companion (callers keep `AppSupport.X(...)`), with their
 * restart blocks (below). The screens and sections wait for the app's kit composables and content lambdas
 * that the first commit does not hold (`AppKit.decorate`, `ItemsContent`, `ActivitySheetContent`, `GridContent`,
 * `SectionTitle`, `BulletText`, `ScreenModes.ERROR` …) and for the view models'
 * states that no file holds (`PaymentFormState` …). fromCode, the DEFAULT_MARKER field and AppSupport's abstract step
 * applyAt are library code that the shrinker merged into the holder, over types no file holds
 * (`CodedType`, `MarkerObject`, `DrawTarget`); nothing calls them or builds a subclass. They go back into
 * AppSupport when those are in.
 */

// AppSupport's abstract step, as the class declared it:
//     abstract fun applyAt(target: DrawTarget, x: Float, y: Float)

private val defaultMarker = MarkerObject()
/**
 * The MarkerObject is built once, when the private top-level value is initialised. Every read of
 * DEFAULT_MARKER returns that same instance, so comparing against it by identity gives the same
 * answer on every read.
 */
val AppSupport.Companion.DEFAULT_MARKER get() = defaultMarker

// Unmatched codes return CodedType.Unknown, never null. If two entries share a code, the
// first declared wins.
fun AppSupport.Companion.fromCode(code: Int): CodedType {
    // The loop walks the values from index 0 and returns as soon as a code matches, so a lookup
    // costs one comparison per entry up to the match. For example, if the third entry declared has
    // code 7, fromCode(7) returns it after three comparisons.
    val values = CodedType.values()
    val length = values.size
    var index = 0
    while (index < length) {
        val value = values[index]
        index++
        if (value.code == code) {
            return value
        }
    }
    // Reached only after every entry has been compared without a match, which includes the case of
    // an empty values array.
    return CodedType.Unknown
}

// Shows a title row and at most the first two accommodations of response.
fun AppSupport.Companion.AccommodationSection(modifier: Modifier?, response: GetPackageResponse?, topPadding: Float,
        horizontalPadding: Float, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    // Opens the group that endRestartGroup closes at the end. Two layout nodes are opened in
    // between, the column and its title row, and each gets its own endGroup(true). The row is
    // closed before the list and the column after it, so the list ends up inside the column beside
    // the row rather than inside the row.
    composer.startRestartGroup(-1089632074)
    val base = Modifier.INSTANCE
    val sidePadding = Dimens.SCREEN_PADDING
    val accommodation: List<AccommodationResponse>? = response?.accommodation
    // take(2) returns at most the first two entries, so a response with five accommodations shows
    // two. A null response or a null accommodation list leaves shown null, and both the height
    // below and ItemsContent receive that null.
    val shown = accommodation?.take(2)
    // The list gets a fixed height of 135 per shown item: two items give 270, none give 0.
    val listHeight = (shown?.size ?: 0) * 135
    // The column modifier is built inside out: fillMaxWidth, then symmetric padding from
    // topPadding and Dimens.SCREEN_PADDING, then androidx.compose.foundation.a.b with the section
    // color and rectangle shape, then AppKit.decorate, and finally the medium padding on the next
    // line. Each wrapper encloses the ones before it, so reordering them changes the layout.
    val decorated = AppKit.decorate(androidx.compose.foundation.a.b(
            PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(1.0f, base), topPadding,
                    sidePadding), AppColors.SECTION_BACKGROUND, RoundedShapes.RECTANGLE), 16f, 0.0f, 6)
    val columnModifier = PaddingModifiers.padding(Dimens.spacing(composer).medium, decorated)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
    // The key hash, local map and materialized modifier are taken before startReusableNode, the
    // same order used for every node in this document. The setters below then copy them onto the
    // node.
    val columnKey = composer.compoundKeyHash
    val columnLocals = composer.currentLocalMap()
    val columnMaterialized = materializeModifier(composer, columnModifier)
    val constructor = UiNodeSetters.CONSTRUCTOR
    // Emitting a layout node always follows one order: start the reusable node, create it
    // on insert or reuse it otherwise, then set measure policy, locals, key hash and
    // modifier. The node stays open for its children until the matching endGroup(true).
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
    // Policy, locals and modifier go through setNodeValue on every pass, whereas the key hash
    // below is written only on insertion or when the remembered value differs.
    AppKit.setNodeValue(composer, columnPolicy, setPolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    AppKit.setNodeValue(composer, columnLocals, setLocals)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    // The key hash is written only on insert or when the remembered value differs.
    if (composer.inserting || composer.rememberedValue() != columnKey) {
        ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    AppKit.setNodeValue(composer, columnMaterialized, setModifier)
    val rowModifier = SizeModifiers.fillMaxWidth(1.0f, base)
    // SPACE_BETWEEN on a full-width row pushes its two texts to opposite ends: the title at the
    // start and the view_all text at the end.
    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.SPACE_BETWEEN, Alignment.CENTER_VERTICALLY, composer, 54)
    val rowKey = composer.compoundKeyHash
    val rowLocals = composer.currentLocalMap()
    val rowMaterialized = materializeModifier(composer, rowModifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    AppKit.setNodeValue(composer, rowPolicy, setPolicy)
    AppKit.setNodeValue(composer, rowLocals, setLocals)
    if (composer.inserting || composer.rememberedValue() != rowKey) {
        ComposeNodes.setCompositeKeyHash(rowKey, composer, rowKey, setKeyHash)
    }
    AppKit.setNodeValue(composer, rowMaterialized, setModifier)
    // Neither title text depends on response: one is a literal sentence and the other the view_all
    // string resource.
    AppKit.Text(null, "Where you'll sleep", 0L, TextUnits.sp(17), null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f,
            composer, 3120, 0, 8181)
    AppKit.TextRes(null, StringIds.view_all, 0L, 0L, null, 0, 0, 0.0f, null, TextOverflows.ELLIPSIS, 0,
            composer, 805306368, 0, 1533)
    // Closes the title row node. The LazyColumn emitted next is therefore a sibling of the row
    // inside the column.
    composer.endGroup(true)
    // The list height comes from listHeight, not from measuring the items: 270 with two items, 135
    // with one, and 0 when shown is null or empty. At 0 the list takes no height of its own, while
    // the medium padding passed with it still applies.
    AppKit.LazyColumn(PaddingModifiers.paddingSidesWithDefaults(
            SizeModifiers.height(listHeight.toFloat(), base), 0.0f,
            Dimens.spacing(composer).medium, 0.0f, 0.0f, 13), null, null, false, null, null, null, false,
            ItemsContent(shown, 17), composer, 0, 254)
    // Closes the outer column, returning the composer to the level where the restart group was
    // opened.
    composer.endGroup(true)
    // endRestartGroup returns null when nothing in this pass can invalidate the group.
    // Otherwise the block stored here re-runs this function with the saved arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Tag 0 makes SectionRestart call AccommodationSection again with the captured response,
        // topPadding and SCREEN_PADDING's value.
        scope.block = SectionRestart(base, response, topPadding, sidePadding.value, changed, 0)
    }
}

fun AppSupport.Companion.ActivitySheet(modifier: Modifier?, sheetState: SheetState, onDismiss: Function0<Unit>, cornerRadius: Float,
        activity: Activity?, onSelect: Function1<Any?, Unit>?, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(1190771039)
    // OR-ing 6 fills the modifier field without comparing that argument.
    var flags = changed or 6
    // Each parameter owns a 3-bit field of changed: sheetState at 0x70, onDismiss at
    // 0x380, and so on. A field the caller left at 0 is filled here. The higher value (32
    // here) means the argument differs from last time, and the lower (16) means it is the
    // same.
    if ((changed and 0x70) == 0) {
        // changed compares sheetState by equality, while changedInstance below compares the
        // callbacks by identity. A newly created onDismiss lambda therefore counts as different
        // even if it behaves the same.
        flags = flags or if (composer.changed(sheetState)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        flags = flags or if (composer.changedInstance(onDismiss)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        // The cornerRadius field is filled with a fixed value instead of being compared.
        flags = flags or 0x400
    }
    if ((0x70000 and changed) == 0) {
        flags = flags or if (composer.changedInstance(onSelect)) 131072 else 65536
    }
    // startDefaults and endDefaults bracket the choice of modifier and corner radius; the branch
    // inside decides whether the passed values or the defaults are used.
    composer.startDefaults()
    var radius = cornerRadius
    val effectiveFlags: Int
    val effectiveModifier: Modifier?
    if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
        // With bit 0 of changed set and defaults still valid, defaults are skipped and the
        // given modifier is kept. Otherwise modifier and corner radius become
        // Modifier and Dimens.SHEET_CORNER, whatever the caller passed.
        composer.skipToGroupEnd()
        // Both branches clear cornerRadius's field, so BottomSheet's flags never carry it; the
        // branches differ only in where modifier and radius come from. For example, a call with
        // bit 0 clear and cornerRadius 30 ends up using SHEET_CORNER. A restart with bit 0 set and
        // valid defaults keeps the radius passed to it.
        effectiveFlags = flags and 0x1c00.inv()
        effectiveModifier = modifier
    } else {
        val base = Modifier.INSTANCE
        radius = Dimens.SHEET_CORNER.value
        effectiveFlags = flags and 0x1c00.inv()
        effectiveModifier = base
    }
    composer.endDefaults()
    // topRounded gets radius for its first two corner values and 0 for the other two.
    val shape = RoundedShapes.topRounded(radius, radius, 0.0f, 0.0f, 12)
    // The container color is read through composer.consume on every pass, so the sheet follows the
    // current LOCAL_COLORS value.
    val containerColor = (composer.consume(ThemeLocals.LOCAL_COLORS) as AppColors).surface
    val dragHandle = SheetDefaults.DRAG_HANDLE
    // The sheet body is the ActivitySheetContent lambda registered under a fixed key, capturing
    // activity, onDismiss and onSelect. ActivitySheet emits no layout node of its own.
    val content = AppKit.rememberComposableLambda(453022690, ActivitySheetContent(activity, onDismiss, onSelect), composer)
    // Worked example with changed 0, sheetState changed and both callbacks unchanged: flags become
    // 6 + 32 + 128 + 0x400 + 65536. Clearing 0x1c00 leaves 65702, and shifting left by 3 gives
    // 525616. BottomSheet then receives 2 (onDismiss same) from 65702 shr 6, 0x30 (modifier's 6)
    // in 0x70 and 0x100 (sheetState's 32) in 0x380, plus the fixed 0x30000000.
    val shifted = effectiveFlags shl 3
    // The fields are moved into BottomSheet's slots. Shifting right by 6 turns onDismiss's
    // field (0x380) into the first slot (0xe). After the left shift by 3, the modifier
    // field lands in 0x70 and sheetState's field in 0x380.
    Sheets.BottomSheet(onDismiss, effectiveModifier, sheetState, 0.0f, shape, containerColor, 0L, 0.0f, 0L,
            dragHandle, null, null, content, composer,
            ((effectiveFlags shr 6) and 0xe) or 0x30000000 or (shifted and 0x70) or (shifted and 0x380), 384, 3528)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block stores effectiveModifier and radius rather than the caller's originals. When
        // the re-run keeps its passed values, it therefore keeps the ones resolved on this pass.
        scope.block = SheetRestart(effectiveModifier, sheetState, onDismiss, radius, activity, onSelect, changed, 1)
    }
}

fun AppSupport.Companion.PaymentErrorView(errorMessage: String, testMode: Boolean, onAction: TryAgainAction?, modifier: Modifier?,
        composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(-1263990148)
    var flags: Int
    if ((changed and 0xe) == 0) {
        // errorMessage is the first parameter, so its field is 0xe, with 4 meaning different and 2
        // meaning same, one step below the 32 and 16 used for the 0x70 field.
        flags = (if (composer.changed(errorMessage)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x70) == 0) {
        flags = flags or if (composer.changedBoolean(testMode)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        flags = flags or if (composer.changedInstance(onAction)) 256 else 128
    }
    // modifier's field is filled last, with 2048 for different or 1024 for same. In the skip test
    // below, 0x16db keeps 0xa of errorMessage's field: a same value 2 stays 2 and passes, a
    // different value 4 becomes 0 and fails, and a static 6 becomes 2 and passes.
    val allFlags = if ((changed and 0x1c00) == 0) flags or (if (composer.changed(modifier)) 2048 else 1024) else flags
    // Skips only when bit 0 is clear and all four fields read "same". 1170 is 0x492, the
    // value 2 at bits 1, 4, 7 and 10.
    if ((allFlags and 0x16db) == 1170 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val centered = Alignment.CENTER_HORIZONTALLY
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, centered, composer, 48)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        // modifier must not be null; the !! throws before any node is emitted.
        val columnMaterialized = materializeModifier(composer, modifier!!)
        val constructor = UiNodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        AppKit.setNodeValue(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        AppKit.setNodeValue(composer, columnLocals, UiNodeSetters.SET_LOCALS)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
        }
        AppKit.setNodeValue(composer, columnMaterialized, UiNodeSetters.SET_MODIFIER)
        val base = Modifier.INSTANCE
        val dimensLocal = ThemeLocals.LOCAL_DIMENS
        // Vertical spacing runs large, icon, small, message, large, button. Each spacer reads
        // LOCAL_DIMENS again at its point of use instead of sharing one value.
        AppKit.Spacer(composer, SizeModifiers.height(
                (composer.consume(dimensLocal) as PaystackDimens).spacing.large, base))
        VisualKit.Image(AppKit.painterResource(R.drawable.pstk_ic_warning, composer, 0),
                AppKit.stringResource(composer, R.string.pstk_error), null, null, null, 0.0f, null, composer, 8, 124)
        AppKit.Spacer(composer, SizeModifiers.height(
                (composer.consume(dimensLocal) as PaystackDimens).spacing.small, base))
        val textModifier = PaddingModifiers.paddingSymmetricWithDefaults(SizeModifiers.fillMaxWidth(1.0f, base),
                (composer.consume(dimensLocal) as PaystackDimens).spacing.large, 0.0f, 2)
        // The message takes its style from LOCAL_THEME's typography and its side padding from
        // LOCAL_DIMENS, so a change to either local restyles it.
        val bodyStyle = (composer.consume(ThemeLocals.LOCAL_THEME) as PaystackTheme).typography.body
        // Masking with 0xe forwards errorMessage's field, which is the first slot in both
        // functions.
        AppKit.Text(errorMessage, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0,
                false, 0, 0, null, bodyStyle, composer, allFlags and 0xe, 0, 65020)
        // The button after this spacer gets ((allFlags shr 3) and 0x70) or 0x180 as its flags,
        // moving onAction's field from 0x380 to 0x70, the slot of the button's second argument. If
        // onAction changed, 256 shr 3 gives 32; if not, 128 gives 16.
        AppKit.Spacer(composer, SizeModifiers.height(
                (composer.consume(dimensLocal) as PaystackDimens).spacing.large, base))
        // testMode picks the button label: the retry-with-test-details text when true, the
        // try-another-card text otherwise.
        PaystackButtons.PrimaryButton(AppKit.stringResource(composer,
                if (testMode) R.string.pstk_retry_with_test_details
                else R.string.pstk_card_payment_error_btn_try_another_card),
                onAction, SizeModifiers.fillMaxWidth(1.0f, base), false, false, 0L, 0L, composer,
                ((allFlags shr 3) and 0x70) or 0x180, 120)
        // Closes the column node. On the skip path no node is opened, and the column from the
        // previous pass stays as it was.
        composer.endGroup(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block captures the arguments as received, modifier included, so a re-run sees
        // exactly the values of this call.
        scope.block = ErrorViewRestart(errorMessage, testMode, onAction, modifier, changed)
    }
}

// Lists the date range, description, additional information, transport, meal plan,
// accommodation and cancellation policy. Missing values fall back to empty text or empty
// lists.
fun AppSupport.Companion.PackageOverview(modifier: Modifier?, state: PackageState, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(-2065518133)
    val base = Modifier.INSTANCE
    // singlePackage feeds the dates, description, additional information, meal plan and the
    // accommodation check, while the accommodation section itself is drawn from
    // state.packageDetails.
    val packageDetails = state.singlePackage
    val startDate = AppKit.formatDate(packageDetails?.startDate)
    val endDate = AppKit.formatDate(packageDetails?.endDate)
    val columnModifier = PaddingModifiers.paddingSymmetricWithDefaults(base, Dimens.SCREEN_PADDING, 0.0f, 2)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
    val columnKey = composer.compoundKeyHash
    val columnLocals = composer.currentLocalMap()
    val columnMaterialized = materializeModifier(composer, columnModifier)
    val constructor = UiNodeSetters.CONSTRUCTOR
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    AppKit.setNodeValue(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
    AppKit.setNodeValue(composer, columnLocals, UiNodeSetters.SET_LOCALS)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composer.inserting || composer.rememberedValue() != columnKey) {
        ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
    }
    AppKit.setNodeValue(composer, columnMaterialized, UiNodeSetters.SET_MODIFIER)
    // The date line joins the two formatted dates with "Package starts from" and " to ". When
    // singlePackage is null, both dates are whatever formatDate returns for null.
    val dateRange = StringFormat.finish(StringBuilder("Package starts from ").append(startDate), " to ", endDate, " ")
    val endPadding = Dimens.spacing(composer).medium
    val rangeModifier = PaddingModifiers.paddingSidesWithDefaults(base, 0.0f,
            Dimens.spacing(composer).mediumLarge, endPadding, 0.0f, 9)
    val regularFamily = SectionKit.fontFamilyOf(Fonts.font(FontResources.amsi_pro_regular, null, 14))
    AppKit.Text(rangeModifier, dateRange, 0L, TextUnits.sp(15), regularFamily, 0, 0, null, null, 0, 0.0f, 0L,
            0.0f, composer, 3072, 0, 8164)
    AppKit.SectionDivider(null, composer, 0)
    val descriptionTitle = AppKit.stringResource(composer, StringIds.description)
    AppKit.Heading(0, 0, 29, 0L, composer, null, null,
            (composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY) as AppTypography).titleStyle.copy(fontSize = TextUnits.sp(18)), descriptionTitle)
    AppKit.SectionDivider(null, composer, 0)
    var description = packageDetails?.description
    if (packageDetails == null || description == null) {
        description = ""
    }
    ExpandableTexts.ExpandableText(0, 0, 5, composer, null, description)
    AppKit.SectionDivider(null, composer, 0)
    var additionalInformation: List<*>? = packageDetails?.additionalInformation
    if (packageDetails == null || additionalInformation == null) {
        additionalInformation = emptyList<Any>()
    }
    // Each conditional block sits in its own replace group, opened and closed whether or not its
    // body runs. This keeps the slots of everything after it in place when additional information
    // appears or disappears between passes.
    composer.startReplaceGroup(-1310823918)
    if (!additionalInformation.isEmpty()) {
        val additionalTitle = StringIds.additional_information
        SectionKit.SectionTitle(PaddingModifiers.paddingSidesWithDefaults(base, 0.0f, 0.0f, 0.0f,
                Dimens.spacing(composer).medium, 7), additionalTitle, 0, composer, 0)
        // The bullets get their own nested group because their count follows the list size. A list
        // shrinking from three items to one changes only this group.
        composer.startReplaceGroup(-1310823660)
        // Every item must be a String; anything else throws ClassCastException.
        additionalInformation.forEachIndexed { _, item ->
            SectionKit.BulletText(null, item as String, Dimens.ITEM_GAP, 0.0f, composer, 0)
        }
        composer.endGroup(false)
        AppKit.SectionDivider(null, composer, 0)
    }
    composer.endGroup(false)
    // noPadding is 0. It is passed as the top padding of the transport and accommodation sections,
    // as the third argument of the meal plan bullet and as the padding of the cancellation text.
    val noPadding = 0f
    // TransportDetailsSection emits nothing when type, pickup and drop-off are all empty, yet the
    // divider after it is emitted in every case.
    TransportDetailsSection(null, state.singlePackage, noPadding, 0.0f, composer, 448)
    AppKit.SectionDivider(null, composer, 0)
    var mealPlan = packageDetails?.mealPlan
    if (packageDetails == null || mealPlan == null) {
        mealPlan = ""
    }
    composer.startReplaceGroup(-1310823252)
    // The meal plan title appears only for a non-empty plan, but the bullet below is
    // emitted even when the plan is empty.
    if (mealPlan.length > 0) {
        SectionKit.SectionTitle(null, StringIds.meal_plan, 0, composer, 1)
    }
    composer.endGroup(false)
    // With a mealPlan of "Half board", the title and a bullet with that text appear. With a null
    // plan, only a bullet with "" is emitted here.
    SectionKit.BulletText(null, mealPlan, noPadding, 0.0f, composer, 384)
    AppKit.SectionDivider(null, composer, 0)
    composer.startReplaceGroup(-1310822997)
    // The check reads accommodation from singlePackage, and the whole section is left out when
    // singlePackage is null.
    if (packageDetails != null) {
        val accommodation: List<AccommodationResponse>? = packageDetails.accommodation
        // The accommodation section appears only when at least one accommodation exists.
        if (accommodation != null && !accommodation.isEmpty()) {
            AccommodationSection(null, state.packageDetails, noPadding, 0.0f, composer, 3520)
        }
    }
    composer.endGroup(false)
    AppKit.SectionDivider(null, composer, 0)
    SectionKit.SectionTitle(null, StringIds.cancellation_policy, 0, composer, 1)
    AppKit.SectionDivider(null, composer, 0)
    // The cancellation policy block has no condition and is always the last section of the column.
    ButtonKit.CancellationPolicyText(null, noPadding, 0.0f, composer, 48)
    composer.endGroup(true)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Tag 0 makes PackageStateRestart call PackageOverview again with the same state.
        scope.block = PackageStateRestart(base, state, changed, 0)
    }
}

fun AppSupport.Companion.InclusionsSection(modifier: Modifier?, state: PackageState, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(592320514)
    val base = Modifier.INSTANCE
    val columnModifier = PaddingModifiers.paddingSymmetricWithDefaults(base, Dimens.SCREEN_PADDING, 0.0f, 2)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
    val columnKey = composer.compoundKeyHash
    val columnLocals = composer.currentLocalMap()
    val columnMaterialized = materializeModifier(composer, columnModifier)
    val constructor = UiNodeSetters.CONSTRUCTOR
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    AppKit.setNodeValue(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
    AppKit.setNodeValue(composer, columnLocals, UiNodeSetters.SET_LOCALS)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composer.inserting || composer.rememberedValue() != columnKey) {
        ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
    }
    AppKit.setNodeValue(composer, columnMaterialized, UiNodeSetters.SET_MODIFIER)
    // Inclusions and exclusions each have their own replace group, so inclusions appearing or
    // disappearing does not shift the slots of the exclusions block.
    composer.startReplaceGroup(505094554)
    val packageDetails = state.packageDetails
    // The inclusions block and its heading appear only for a non-empty list. Null items
    // show as empty text.
    val inclusionsCheck = packageDetails?.inclusions as Collection<*>?
    if (inclusionsCheck != null && !inclusionsCheck.isEmpty()) {
        AppKit.Heading(0, 0, 61, 0L, composer, null, null, null,
                AppKit.stringResource(composer, StringIds.inclusions))
        AppKit.SectionDivider(null, composer, 0)
        val inclusions: List<String?>? = packageDetails?.inclusions
        if (inclusions != null) {
            // Each entry emits one CheckText row. A list holding "Meals" and null gives two rows,
            // the second with empty text.
            for (item in inclusions) {
                SectionKit.CheckText(0.0f, 0, 0, 24576, composer, null, item ?: "")
            }
        }
    }
    composer.endGroup(false)
    composer.startReplaceGroup(505094866)
    // Exclusions get a thin divider above them and a close icon on each item.
    val exclusionsCheck = packageDetails?.exclusions as Collection<*>?
    if (exclusionsCheck != null && !exclusionsCheck.isEmpty()) {
        // ThinDivider appears only above a non-empty exclusions block. With no exclusions, the
        // column goes straight from the inclusions to the closing divider.
        AppKit.ThinDivider(null, composer, 0)
        AppKit.Heading(0, 0, 61, 0L, composer, null, null, null,
                AppKit.stringResource(composer, StringIds.exclusions))
        AppKit.SectionDivider(null, composer, 0)
        val exclusions: List<String?>? = packageDetails?.exclusions
        if (exclusions != null) {
            for (item in exclusions) {
                SectionKit.IconText(null, item ?: "", DrawableIds.close, 0.0f, 0.0f, composer, 0)
            }
        }
    }
    composer.endGroup(false)
    // This divider is emitted whatever the lists hold, so a package with neither inclusions nor
    // exclusions still shows one divider.
    AppKit.SectionDivider(null, composer, 0)
    composer.endGroup(true)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Tag 1 makes PackageStateRestart call InclusionsSection again.
        scope.block = PackageStateRestart(base, state, changed, 1)
    }
}

fun AppSupport.Companion.ItinerarySection(modifier: Modifier?, state: PackageState, composerApi: Composer, changed: Int) {
    var composer = composerApi as Composer
    composer.startRestartGroup(-1593416678)
    val base = Modifier.INSTANCE
    val packageDetails = state.packageDetails
    val subItinerary: String? = packageDetails?.subItinerary
    // A non-empty subItinerary is rendered as HTML; a null or empty one shows a fixed
    // message instead.
    if (subItinerary != null && subItinerary.length != 0) {
        // The two branches open replace groups with different keys, so switching between the HTML
        // and the fixed message replaces the whole subtree instead of reusing nodes from the other
        // branch.
        composer.startReplaceGroup(1706980959)
        val sidePadding = Dimens.SCREEN_PADDING
        // Children of this column are spaced by SCREEN_PADDING, the same value used for their side
        // padding below.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(sidePadding), Alignment.START,
                composer, 0)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = materializeModifier(composer, base)
        val constructor = UiNodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        AppKit.setNodeValue(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        AppKit.setNodeValue(composer, columnLocals, UiNodeSetters.SET_LOCALS)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
        }
        AppKit.setNodeValue(composer, columnMaterialized, UiNodeSetters.SET_MODIFIER)
        // The heading text is fixed and does not depend on the package.
        AppKit.Heading(0, 48, 60, 0L, composer,
                PaddingModifiers.paddingSymmetricWithDefaults(SizeModifiers.fillMaxWidth(1.0f, base),
                        sidePadding, 0.0f, 2), null, null, "What to expect during your travel:")
        AppKit.SmallSpacer(null, composer, 0)
        val textModifier = PaddingModifiers.paddingSymmetricWithDefaults(SizeModifiers.fillMaxWidth(1.0f, base),
                sidePadding, 0.0f, 2)
        val itinerary: String? = packageDetails?.subItinerary
        // The HTML text uses the body style with its line height set to 35sp. The theme's primary
        // color is passed right after the modifier.
        val style = (composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY) as AppTypography).bodyStyle.copy(lineHeight = TextUnits.sp(35))
        val primaryColor = (composer.consume(ThemeLocals.LOCAL_COLORS) as AppColors).primary
        // subItinerary is read again from packageDetails here. This branch was entered because the
        // earlier read of the same property was non-null and non-empty.
        StateViews.HtmlText(itinerary!!, textModifier, primaryColor, false, 0, false, null, style, null, null,
                false, null, 0, false, 0L, 0L, null, null, null, null, composer, 0, 0, 0)
        // The node is closed with endGroup(true) before the replace group with endGroup(false).
        // Swapping the two would close the groups out of their nesting order.
        composer.endGroup(true)
        composer.endGroup(false)
    } else {
        composer.startReplaceGroup(1706981759)
        val columnModifier = SizeModifiers.fillMaxWidth(1.0f, base)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.CENTER, Alignment.CENTER_HORIZONTALLY,
                composer, 54)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = materializeModifier(composer, columnModifier)
        val constructor = UiNodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        AppKit.setNodeValue(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        AppKit.setNodeValue(composer, columnLocals, UiNodeSetters.SET_LOCALS)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
        }
        AppKit.setNodeValue(composer, columnMaterialized, UiNodeSetters.SET_MODIFIER)
        AppKit.SectionDivider(null, composer, 0)
        // Example: a subItinerary of "" or null lands here and shows the fixed message between two
        // dividers, centered in a full-width column.
        AppKit.CenteredText(0, 48, 61, 0L, composer, null, null, null, "This trip does not have itinerary")
        AppKit.SectionDivider(null, composer, 0)
        composer.endGroup(true)
        composer.endGroup(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Tag 2 makes PackageStateRestart call ItinerarySection again.
        scope.block = PackageStateRestart(base, state, changed, 2)
    }
}

fun AppSupport.Companion.LocationSection(modifier: Modifier?, state: PackageState, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(-1853382176)
    val base = Modifier.INSTANCE
    // The column only wraps PackageLocation with Modifier.INSTANCE, so any padding comes from
    // PackageLocation itself.
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
    val columnKey = composer.compoundKeyHash
    val columnLocals = composer.currentLocalMap()
    val columnMaterialized = materializeModifier(composer, base)
    val constructor = UiNodeSetters.CONSTRUCTOR
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    AppKit.setNodeValue(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
    AppKit.setNodeValue(composer, columnLocals, UiNodeSetters.SET_LOCALS)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composer.inserting || composer.rememberedValue() != columnKey) {
        ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
    }
    AppKit.setNodeValue(composer, columnMaterialized, UiNodeSetters.SET_MODIFIER)
    // PackageLocation receives the same state and reads packageDetails for its coordinates, the
    // package name and the host's first name.
    PackageLocation(null, state, composer, 64)
    composer.endGroup(true)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Tag 3 makes PackageStateRestart call LocationSection, which in turn calls
        // PackageLocation again.
        scope.block = PackageStateRestart(base, state, changed, 3)
    }
}

fun AppSupport.Companion.PackageHighlights(modifier: Modifier?, response: GetPackageResponse?, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(908011152)
    val base = Modifier.INSTANCE
    // packageType stays "" when it is null or empty; otherwise it is passed through
    // Formatters.capitalize. pax defaults to 0.
    var packageType = ""
    if (response != null) {
        val type = response.packageType
        if (type != null && type.length > 0) {
            val typeAgain = response.packageType
            if (typeAgain != null) {
                packageType = typeAgain
            }
            packageType = Formatters.capitalize(packageType)
        }
    }
    // The fallback 0 means a response without pax still builds the info content, with 0 as its
    // count.
    val pax: Int = response?.pax ?: 0
    AppKit.formatDate(response?.startDate)
    AppKit.formatDate(response?.endDate)
    val columnModifier = PaddingModifiers.paddingSidesWithDefaults(SizeModifiers.fillMaxWidth(1.0f, base),
            Dimens.spacing(composer).medium, Dimens.spacing(composer).extraSmall, 0.0f, 0.0f, 12)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
    val columnKey = composer.compoundKeyHash
    val columnLocals = composer.currentLocalMap()
    val columnMaterialized = materializeModifier(composer, columnModifier)
    val constructor = UiNodeSetters.CONSTRUCTOR
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    AppKit.setNodeValue(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
    AppKit.setNodeValue(composer, columnLocals, UiNodeSetters.SET_LOCALS)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composer.inserting || composer.rememberedValue() != columnKey) {
        ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
    }
    AppKit.setNodeValue(composer, columnMaterialized, UiNodeSetters.SET_MODIFIER)
    // A horizontal rule in the outline color is the first child of the column, above the row of
    // highlights.
    InputKit.HorizontalRule(0.0f, null, (composer.consume(ThemeLocals.LOCAL_COLORS) as AppColors).outline,
            composer, 0, 3)
    val rowModifier = PaddingModifiers.paddingSidesWithDefaults(SizeModifiers.fillMaxWidth(1.0f, base), 0.0f,
            Dimens.spacing(composer).mediumLarge, 0.0f, 0.0f, 13)
    // smallMedium spacing separates the items of the LazyRow.
    val spacing = Arrangement.spacedBy(Dimens.spacing(composer).smallMedium)
    composer.startReplaceGroup(121656649)
    // The non-short-circuit `or` makes both changed() calls run on every pass. Each call
    // reads its own slot, so skipping one when the other already reports a change would
    // shift every slot after it.
    val inputsChanged = composer.changed(packageType) or composer.changedInt(pax)
    var contentSlot = composer.rememberedValue()
    // Worked example: on the first pass the slot holds Composer.EMPTY, so PackageInfoContent is
    // built and stored. A later pass with the same packageType and pax reuses it, and a pax change
    // from 2 to 3 rebuilds it.
    if (inputsChanged || contentSlot === Composer.EMPTY) {
        contentSlot = PackageInfoContent(packageType, pax, 7)
        composer.updateRememberedValue(contentSlot)
    }
    @Suppress("UNCHECKED_CAST")
    val content = contentSlot as Function1<Any?, Unit>
    // The remember group closes before LazyRow is called, so it holds only the two compared inputs
    // and the content slot.
    composer.endGroup(false)
    AppKit.LazyRow(rowModifier, null, null, false, spacing, null, null, false, content, composer, 0, 238)
    composer.endGroup(true)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // ScreenRestart does not read its tag, so the 9 passed here has no effect on which
        // composable runs.
        scope.block = ScreenRestart(base, response, changed, 9)
    }
}

fun AppSupport.Companion.PackageLocation(modifier: Modifier?, state: PackageState, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(1087884240)
    val base = Modifier.INSTANCE
    var longitude = 0.0
    val packageDetails = state.packageDetails
    // A missing location or coordinate becomes 0.0, so a package without a location is
    // centered at 0, 0.
    val latitude: Double = packageDetails?.location?.lat ?: 0.0
    if (packageDetails != null) {
        val location = packageDetails.location
        if (location != null) {
            val lng = location.lng
            if (lng != null) {
                longitude = lng
            }
        }
    }
    // Example: a location with lat 1.5 and lng null gives LatLng(1.5, 0.0); a null location gives
    // LatLng(0.0, 0.0).
    val position = LatLng(latitude, longitude)
    // rememberSaveable is wrapped in its own replaceable group, which keeps its saved slot at a
    // fixed position in this function's slots.
    composer.startReplaceableGroup(-1911106014)
    val saver = CameraPositionState.SAVER
    // The camera state is saved with no inputs, so it keeps its first position across
    // recompositions even if the package location changes later.
    val cameraState = SaveableKit.rememberSaveable(arrayOfNulls<Any>(0), saver, null, CameraInit(position, 7),
            composer, 72, 0) as CameraPositionState
    composer.endGroup(false)
    val columnModifier = PaddingModifiers.paddingSymmetricWithDefaults(base, Dimens.spacing(composer).medium, 0.0f, 2)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
    val columnKey = composer.compoundKeyHash
    val columnLocals = composer.currentLocalMap()
    val columnMaterialized = materializeModifier(composer, columnModifier)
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
    if (composer.inserting || composer.rememberedValue() != columnKey) {
        ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    AppKit.setNodeValue(composer, columnMaterialized, setModifier)
    val bottom = Alignment.BOTTOM
    // The header row aligns its children to the bottom: the map image, a medium spacer and the
    // where_you_ll_be title.
    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.START, bottom, composer, 48)
    val rowKey = composer.compoundKeyHash
    val rowLocals = composer.currentLocalMap()
    val rowMaterialized = materializeModifier(composer, base)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    AppKit.setNodeValue(composer, rowPolicy, setPolicy)
    AppKit.setNodeValue(composer, rowLocals, setLocals)
    if (composer.inserting || composer.rememberedValue() != rowKey) {
        ComposeNodes.setCompositeKeyHash(rowKey, composer, rowKey, setKeyHash)
    }
    AppKit.setNodeValue(composer, rowMaterialized, setModifier)
    VisualKit.Image(AppKit.painterResource(DrawableIds.google_maps, composer, 0), null,
            PaddingModifiers.paddingSidesWithDefaults(base, 0.0f, Dimens.spacing(composer).mediumLarge, 0.0f,
                    0.0f, 13), null, null, 0.0f, null, composer, 56, 120)
    AppKit.Spacer(composer, SizeModifiers.width(Dimens.spacing(composer).medium, base))
    SectionKit.SectionTitle(null, StringIds.where_you_ll_be, 0, composer, 1)
    // Closes the header row. The spacer and map preview that follow are children of the column.
    composer.endGroup(true)
    AppKit.Spacer(composer, SizeModifiers.height(Dimens.spacing(composer).medium, base))
    var name = packageDetails?.name
    if (packageDetails == null || name == null) {
        name = ""
    }
    var firstName = packageDetails?.user?.firstName
    if (packageDetails == null || firstName == null) {
        firstName = ""
    }
    // position is recomputed on every pass while the camera state keeps its first value, so the
    // two can disagree once the package location changes.
    MapViews.MapPreview(cameraState, name, firstName, position,
            AppKit.clipWith(base, RoundedShapes.rounded(Dimens.spacing(composer).medium)), 0.0f, composer,
            4096, 32)
    composer.endGroup(true)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Tag 4 makes PackageStateRestart call PackageLocation again.
        scope.block = PackageStateRestart(base, state, changed, 4)
    }
}

fun AppSupport.Companion.HostInfoRow(modifier: Modifier?, response: GetPackageResponse?, profileNavigator: Function1<*, *>?,
        composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(111756117)
    val base = Modifier.INSTANCE
    var profilePictureUrl: String? = response?.user?.profilePictureURL
    if (profilePictureUrl == null) {
        profilePictureUrl = if (response != null) response.user?.profilePictureURL else null
    }
    var verificationStatus: String? = response?.user?.verificationStatus
    if (verificationStatus == null) {
        verificationStatus = if (response != null) response.user?.verificationStatus else null
    }
    // The same medium spacing is passed for all four sides of the outer row.
    val rowModifier = PaddingModifiers.paddingSides(base, Dimens.spacing(composer).medium,
            Dimens.spacing(composer).medium, Dimens.spacing(composer).medium,
            Dimens.spacing(composer).medium)
    val centerVertically = Alignment.CENTER_VERTICALLY
    val startArrangement = Arrangement.START
    val rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
    val rowKey = composer.compoundKeyHash
    val rowLocals = composer.currentLocalMap()
    val rowMaterialized = materializeModifier(composer, rowModifier)
    val constructor = UiNodeSetters.CONSTRUCTOR
    // Node nesting: the outer row holds a weighted column and then the host avatar. The column
    // holds the name text and an info row, and the info row holds a rating row and a location row.
    // The endGroup(true) calls further down close these innermost first.
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
    AppKit.setNodeValue(composer, rowPolicy, setPolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    AppKit.setNodeValue(composer, rowLocals, setLocals)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composer.inserting || composer.rememberedValue() != rowKey) {
        ComposeNodes.setCompositeKeyHash(rowKey, composer, rowKey, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    AppKit.setNodeValue(composer, rowMaterialized, setModifier)
    // Weight 1 with fill true gives the column whatever width the row has left after the avatar,
    // so long names and locations stay beside it instead of pushing it out.
    val weighted = RowScopeImpl.INSTANCE.weight(base, 1.0f, true)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(Dimens.ITEM_GAP), Alignment.START,
            composer, 0)
    val columnKey = composer.compoundKeyHash
    val columnLocals = composer.currentLocalMap()
    val columnMaterialized = materializeModifier(composer, weighted)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    AppKit.setNodeValue(composer, columnPolicy, setPolicy)
    AppKit.setNodeValue(composer, columnLocals, setLocals)
    if (composer.inserting || composer.rememberedValue() != columnKey) {
        ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
    }
    AppKit.setNodeValue(composer, columnMaterialized, setModifier)
    // packageName starts empty and is filled from response.name further down. It is used only for
    // the star icon's description.
    var packageName = ""
    var name = response?.name
    if (response == null || name == null) {
        name = ""
    }
    AppKit.Text(null, name, 0L, TextUnits.sp(18), null, 0, 2, null, null, 0, 0.0f, 0L, 0.0f, composer, 1575936,
            0, 8117)
    val topAlign = Alignment.TOP
    // The info row aligns its two child rows at the top.
    val infoPolicy = RowPolicies.rowMeasurePolicy(startArrangement, topAlign, composer, 48)
    val infoKey = composer.compoundKeyHash
    val infoLocals = composer.currentLocalMap()
    val infoMaterialized = materializeModifier(composer, base)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    AppKit.setNodeValue(composer, infoPolicy, setPolicy)
    AppKit.setNodeValue(composer, infoLocals, setLocals)
    if (composer.inserting || composer.rememberedValue() != infoKey) {
        ComposeNodes.setCompositeKeyHash(infoKey, composer, infoKey, setKeyHash)
    }
    AppKit.setNodeValue(composer, infoMaterialized, setModifier)
    val ratingPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
    val ratingKey = composer.compoundKeyHash
    val ratingLocals = composer.currentLocalMap()
    val ratingMaterialized = materializeModifier(composer, base)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    AppKit.setNodeValue(composer, ratingPolicy, setPolicy)
    AppKit.setNodeValue(composer, ratingLocals, setLocals)
    if (composer.inserting || composer.rememberedValue() != ratingKey) {
        ComposeNodes.setCompositeKeyHash(ratingKey, composer, ratingKey, setKeyHash)
    }
    AppKit.setNodeValue(composer, ratingMaterialized, setModifier)
    // A missing rating shows as 4.0.
    val rating: Double = response?.rating ?: 4.0
    // The rating appears as the toString of Formatters.roundRating's result, so that function's
    // return type decides how the number is written.
    val ratingText = Formatters.roundRating(rating).toString()
    AppKit.Text(PaddingModifiers.paddingSidesWithDefaults(base, 0.0f, 0.0f, 0.0f,
            Dimens.spacing(composer).extraSmall, 7), ratingText, 0L, 0L, null, 0, 0, null, null, 0, 0.0f,
            0L, 0.0f, composer, 0, 0, 8188)
    val starPainter = AppKit.painterResource(DrawableIds.star, composer, 0)
    // Example: a response named "Coast Escape" gives the description "rating for Coast Escape". A
    // null response or name gives "rating for " with nothing after it.
    if (response != null) {
        val responseName = response.name
        if (responseName != null) {
            packageName = responseName
        }
    }
    val starDescription = "rating for ".plus(packageName)
    val starSize = SizeModifiers.size(22f, base)
    val gap = 4f
    IconComposables.Icon(starPainter, starDescription,
            PaddingModifiers.offsetWithDefaults(PaddingModifiers.padding(gap, starSize), 0.0f,
                    -2f, 1), (composer.consume(ThemeLocals.LOCAL_COLORS) as AppColors).primary, composer, 8, 0)
    composer.startReplaceGroup(-1944022265)
    composer.endGroup(false)
    // Closes the rating row; the location row emitted next is its sibling inside the info row.
    composer.endGroup(true)
    val locationPolicy = RowPolicies.rowMeasurePolicy(startArrangement, topAlign, composer, 0)
    val locationKey = composer.compoundKeyHash
    val locationLocals = composer.currentLocalMap()
    val locationMaterialized = materializeModifier(composer, base)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    AppKit.setNodeValue(composer, locationPolicy, setPolicy)
    AppKit.setNodeValue(composer, locationLocals, setLocals)
    if (composer.inserting || composer.rememberedValue() != locationKey) {
        ComposeNodes.setCompositeKeyHash(locationKey, composer, locationKey, setKeyHash)
    }
    AppKit.setNodeValue(composer, locationMaterialized, setModifier)
    var locationName = response?.location?.name
    if (response == null || locationName == null) {
        // A missing location name falls back to a fixed place name.
        locationName = "Nairobi"
    }
    // Example: a location named "Diani" gives "Located in Diani", and a missing one gives the
    // fixed fallback after "Located in ".
    val locatedText = "Located in ".plus(locationName)
    val regularFamily = SectionKit.fontFamilyOf(Fonts.font(FontResources.amsi_pro_regular, null, 14))
    AppKit.Text(PaddingModifiers.paddingSidesWithDefaults(base, gap, 0.0f, gap, 0.0f, 10), locatedText, 0L, 0L,
            regularFamily, 0, 3, null, TextOverflows.ELLIPSIS, 0, 0.0f, 0L, 0.0f, composer, 102236160, 0, 7852)
    // badgeSize 24 sizes the verified badge here and is passed again as the fourth argument of
    // HostAvatar.
    val badgeSize = 24f
    AppKit.VerifiedBadge(badgeSize, 0.0f, 0, 24576, 47, 0L, composer, null, null)
    AppKit.Spacer(composer, SizeModifiers.width(8f, base))
    // Three closes in a row: the location row, then the info row, then the weighted column. This
    // leaves the composer inside the outer row, where the avatar is emitted.
    composer.endGroup(true)
    composer.endGroup(true)
    composer.endGroup(true)
    // Tapping the avatar goes through ClickAction with profileNavigator and response.
    BookingDialogs.HostAvatar(profilePictureUrl, verificationStatus, 0.0f, badgeSize, 0.0f, 0L,
            ClickAction(19, profileNavigator, response), composer, 3072, 52)
    composer.endGroup(true)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // RowRestart does not read its tag, so the 4 passed here has no effect.
        scope.block = RowRestart(base, response, profileNavigator, changed, 4)
    }
}

fun AppSupport.Companion.TransportDetailsSection(modifier: Modifier?, response: GetPackageResponse?, topPadding: Float,
        horizontalPadding: Float, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(1749729506)
    val base = Modifier.INSTANCE
    val sidePadding = Dimens.SCREEN_PADDING
    var type = response?.transportDetails?.type
    if (response == null || type == null) {
        type = ""
    }
    var pickupName = response?.transportDetails?.pickup?.name
    if (response == null || pickupName == null) {
        pickupName = ""
    }
    var dropOffName = response?.transportDetails?.dropOff?.name
    if (response == null || dropOffName == null) {
        dropOffName = ""
    }
    // The section is emitted only when at least one of type, pickup or drop-off name is
    // non-empty. Each row appears only for its own non-empty value.
    if (type.length != 0 || pickupName.length != 0 || dropOffName.length != 0) {
        // The modifier chain matches AccommodationSection's, except that AppKit.decorate gets 0, 0
        // and 7 here instead of 16, 0 and 6.
        val decorated = AppKit.decorate(androidx.compose.foundation.a.b(
                PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(1.0f, base),
                        topPadding, sidePadding), AppColors.SECTION_BACKGROUND, RoundedShapes.RECTANGLE), 0.0f, 0.0f, 7)
        val columnModifier = PaddingModifiers.padding(Dimens.spacing(composer).medium, decorated)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = materializeModifier(composer, columnModifier)
        val constructor = UiNodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        AppKit.setNodeValue(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        AppKit.setNodeValue(composer, columnLocals, UiNodeSetters.SET_LOCALS)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
        }
        AppKit.setNodeValue(composer, columnMaterialized, UiNodeSetters.SET_MODIFIER)
        val title = StringIds.transport_details
        val titleSize = TextUnits.sp(17)
        AppKit.TextRes(PaddingModifiers.paddingSidesWithDefaults(base, 0.0f, 0.0f, 0.0f,
                Dimens.spacing(composer).medium, 7), title, 0L, titleSize, null, 0, 0, 0.0f, null, null, 0,
                composer, 3072, 0, 2036)
        // Three replace groups, one per row, are opened even when their row is absent, so a row
        // appearing later does not shift the slots of the others.
        composer.startReplaceGroup(-745340368)
        if (type.length > 0) {
            var typeAgain = response?.transportDetails?.type
            if (response == null || typeAgain == null) {
                typeAgain = ""
            }
            SectionKit.DetailRow(0, 0, 3, composer, null, typeAgain)
        }
        composer.endGroup(false)
        composer.startReplaceGroup(-745340234)
        // Example: type "", pickup "Airport" and drop-off "" pass the outer check and show the
        // title with only the pick-up row.
        if (pickupName.length > 0) {
            SectionKit.DetailRow(StringIds.pick_up_location, 0, 1, composer, null, pickupName)
        }
        composer.endGroup(false)
        composer.startReplaceGroup(-1073556437)
        if (dropOffName.length > 0) {
            SectionKit.DetailRow(StringIds.drop_off_location, 0, 1, composer, null, dropOffName)
        }
        composer.endGroup(false)
        composer.endGroup(true)
    }
    // When all three values are empty, no node is emitted. The restart group is still closed and
    // the restart block stored, so a later pass with data can fill the section in.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Tag 1 makes SectionRestart call TransportDetailsSection again.
        scope.block = SectionRestart(base, response, topPadding, sidePadding.value, changed, 1)
    }
}

fun AppSupport.Companion.PaymentDetailsSheet(modifier: Modifier?, sheetState: SheetState, onDismiss: Function0<Unit>,
        cornerRadius: Float, response: TransactionResponse?, state: PaymentFormState,
        onUserDetails: Function1<Any?, Unit>?, onSubmit: Function2<Any?, Any?, Unit>?, details: UserDetails?,
        testMode: Boolean, message: String?, showReceipt: Boolean, composerApi: Composer, changed: Int,
        changed1: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(-1840032396)
    val base = Modifier.INSTANCE
    val radius = Dimens.SHEET_CORNER
    // cornerRadius's field (0x1c00) is cleared, and the radius used is always
    // Dimens.SHEET_CORNER.
    val maskedChanged = changed and 0x1c00.inv()
    // The clipboard manager is read from its local on each pass and handed to the sheet content
    // together with copiedText.
    val clipboard = composer.consume(ClipboardLocals.LOCAL_CLIPBOARD) as ClipboardManager
    // Three remembered values sit in consecutive replace groups, each created only when its slot
    // is empty. They are the tab index starting at 0, a PageChangeHandler bound to that index, and
    // the copied text starting as "". After the first pass all three keep their identities.
    composer.startReplaceGroup(-437277369)
    var tabSlot = composer.rememberedValue()
    val empty = Composer.EMPTY
    if (tabSlot === empty) {
        tabSlot = IntStateFactory.mutableIntStateOf(0)
        composer.updateRememberedValue(tabSlot)
    }
    val tabState = tabSlot as MutableIntState
    // endAndStartReplaceGroup closes the tab group and opens the next one in a single call; its
    // result is treated as the new group's remembered value.
    var tabHandlerSlot = ComposeNodes.endAndStartReplaceGroup(composer, false, -437277291)
    if (tabHandlerSlot === empty) {
        tabHandlerSlot = PageChangeHandler(6, tabState)
        composer.updateRememberedValue(tabHandlerSlot)
    }
    @Suppress("UNCHECKED_CAST")
    val onTabChange = tabHandlerSlot as Function1<Any?, Unit>
    var copiedSlot = ComposeNodes.endAndStartReplaceGroup(composer, false, -437277239)
    if (copiedSlot === empty) {
        copiedSlot = SnapshotStateFactory.mutableStateOf("", SharedConstants.STRUCTURAL_POLICY)
        composer.updateRememberedValue(copiedSlot)
    }
    val copiedText = copiedSlot as MutableState<Any?>
    composer.endGroup(false)
    // details is passed to Effects.launch directly and also inside UserDetailsEffect, together
    // with onUserDetails.
    Effects.launch(composer, details, UserDetailsEffect(details, onUserDetails, null))
    composer.startReplaceGroup(-437276988)
    // This is the same field test, applied to onDismiss at 0x380.
    val dismissChanged = ((changed and 0x380) xor 0x180) > 256 && composer.changed(onDismiss) ||
            (changed and 0x180) == 256
    // Worked example for onDismiss's field: 0x100 from the caller makes the second test true, and
    // 0x80 makes both tests false, so the stored DismissAction is kept. A field of 0 becomes 0x180
    // after the xor, so composer.changed decides. A field of 0x180 makes both tests false.
    var dismissSlot = composer.rememberedValue()
    if (dismissChanged || dismissSlot === empty) {
        dismissSlot = DismissAction(onDismiss, 9)
        composer.updateRememberedValue(dismissSlot)
    }
    @Suppress("UNCHECKED_CAST")
    val onDismissSheet = dismissSlot as Function0<Unit>
    composer.endGroup(false)
    // The sheet shape uses SHEET_CORNER for its first two corner values on every call, whatever
    // cornerRadius was passed.
    val shape = RoundedShapes.topRounded(radius, radius, 0.0f, 0.0f, 12)
    // LOCAL_COLORS is read twice through this handle: for the sheet surface, and for the toast's
    // accent color while the toast shows.
    val colorsLocal = ThemeLocals.LOCAL_COLORS
    // Shifting left by 3 moves sheetState's field from 0x70 to BottomSheet's third slot at
    // 0x380.
    Sheets.BottomSheet(onDismissSheet, null, sheetState, 0.0f, shape,
            (composer.consume(colorsLocal) as AppColors).surface, 0L, 0.0f, 0L, null, null, null,
            AppKit.rememberComposableLambda(193239031, PaymentSheetContent(base, onTabChange, response, state,
                    onUserDetails, onSubmit, false, "", false, tabState, clipboard, copiedText), composer),
            composer, (maskedChanged shl 3) and 0x380, 384, 4042)
    // The toast shows while copiedText is non-blank, and ClipboardReset is given that same
    // state.
    if (!(copiedText.value as String).isBlank()) {
        val toastColor = (composer.consume(colorsLocal) as AppColors).accent
        // The reset callback is remembered once with the copiedText it was built from, in a group
        // that exists only while the toast is shown.
        composer.startReplaceGroup(-437275951)
        var resetSlot = composer.rememberedValue()
        if (resetSlot === empty) {
            resetSlot = ClipboardReset(copiedText, 2)
            composer.updateRememberedValue(resetSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onToastDone = resetSlot as Function0<Unit>
        composer.endGroup(false)
        // The toast text is fixed, and onToastDone is the remembered ClipboardReset for
        // copiedText.
        AppKit.StatusToast(null, null, "Text copied to clipboard", toastColor, 0.0f, null, false, null, null,
                null, null, onToastDone, composer, 384, 48, 2035)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // changed1 goes through updateChangedFlags without bit 0 added, unlike changed.
        scope.block = PaymentSheetRestart(base, sheetState, onDismiss, radius.value, response, state, onUserDetails,
                onSubmit, details, false, "", false, changed, changed1)
    }
}

fun AppSupport.Companion.PaymentMethodSection(modifier: Modifier?, selectedTab: Int, onTabSelected: Function1<Any?, Unit>?,
        response: TransactionResponse?, formState: PaymentFormState?, onPhoneChanged: Function1<Any?, Unit>?,
        onPay: Function2<Any?, Any?, Unit>?, onSubmit: Function1<Any?, Unit>?, testMode: Boolean,
        message: String?, showReceipt: Boolean, composerApi: Composer, changed: Int, changed1: Int,
        defaults: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(-2108897088)
    // testModeValue and showReceiptValue start as the passed values and are overwritten with false
    // only when their defaults apply.
    var testModeValue = testMode
    var showReceiptValue = showReceipt
    // defaults has one bit per optional parameter: 1 modifier, 4 onTabSelected, 8
    // response, 0x10 formState, 0x20 onPhoneChanged, 0x40 onPay, 0x80 onSubmit, 0x100
    // testMode, 0x200 message, 0x400 showReceipt. selectedTab has no default.
    val modifierDefault = defaults and 1
    var flags: Int
    if (modifierDefault != 0) {
        // A defaulted modifier gets the fixed field value 6 without a comparison, the same value
        // ActivitySheet writes for its modifier.
        flags = changed or 6
    } else if ((changed and 0xe) == 0) {
        flags = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x70) == 0) {
        // selectedTab has no default, so its field is either kept from the caller or filled by
        // comparing the integer.
        flags = flags or if (composer.changedInt(selectedTab)) 32 else 16
    }
    val tabHandlerDefault = defaults and 4
    if (tabHandlerDefault != 0) {
        // A defaulted parameter's field gets a fixed value instead of comparing an
        // argument that will be replaced anyway.
        flags = flags or 0x180
    } else if ((changed and 0x380) == 0) {
        flags = flags or if (composer.changedInstance(onTabSelected)) 256 else 128
    }
    val responseDefault = defaults and 8
    if (responseDefault != 0) {
        // response's field is written only when response is defaulted. Otherwise whatever the
        // caller put in 0x1c00 stays as it is, without a comparison.
        flags = flags or 0x400
    }
    if ((0xe000 and changed) == 0) {
        // formState is compared only when it is not defaulted. A defaulted formState reads 8192,
        // meaning same, until its field is cleared further down.
        flags = flags or if ((defaults and 0x10) == 0 && composer.changed(formState)) 16384 else 8192
    }
    val phoneDefault = defaults and 0x20
    if (phoneDefault != 0) {
        flags = flags or 0x30000
    } else if ((0x70000 and changed) == 0) {
        flags = flags or if (composer.changedInstance(onPhoneChanged)) 131072 else 65536
    }
    val payDefault = defaults and 0x40
    if (payDefault != 0) {
        flags = flags or 0x180000
    } else if ((changed and 0x380000) == 0) {
        flags = flags or if (composer.changedInstance(onPay)) 1048576 else 524288
    }
    val submitDefault = defaults and 0x80
    if (submitDefault != 0) {
        flags = flags or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        flags = flags or if (composer.changedInstance(onSubmit)) 8388608 else 4194304
    }
    val testModeDefault = defaults and 0x100
    if (testModeDefault != 0) {
        flags = flags or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        flags = flags or if (composer.changedBoolean(testModeValue)) 67108864 else 33554432
    }
    val messageDefault = defaults and 0x200
    if (messageDefault != 0) {
        flags = flags or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        flags = flags or if (composer.changed(message)) 536870912 else 268435456
    }
    val receiptDefault = defaults and 0x400
    // showReceipt is the first field of changed1, at 0xe.
    val flags1 = if (receiptDefault != 0) changed1 or 6
    else if ((changed1 and 0xe) == 0) changed1 or (if (composer.changedBoolean(showReceiptValue)) 4 else 2)
    else changed1
    val effectiveModifier: Modifier?
    val effectiveTabHandler: Function1<Any?, Unit>?
    val effectiveResponse: TransactionResponse?
    val effectiveFormState: PaymentFormState?
    val effectivePhoneHandler: Function1<Any?, Unit>?
    val effectivePay: Function2<Any?, Any?, Unit>?
    val effectiveSubmit: Function1<Any?, Unit>?
    val effectiveMessage: String?
    if (responseDefault == 8 && (0x5b6db6db and flags) == 306783378 && (flags1 and 0xb) == 2 && composer.skipping()) {
        // Reached only when several conditions hold together. response must be left at its
        // default. Every field in flags must read "same": 306783378 is 0x12492492, the
        // value 2 in each of the ten fields. showReceipt's field must also read "same".
        composer.skipToGroupEnd()
        effectiveModifier = modifier
        effectiveTabHandler = onTabSelected
        effectiveResponse = response
        effectiveFormState = formState
        effectivePhoneHandler = onPhoneChanged
        effectivePay = onPay
        effectiveSubmit = onSubmit
        effectiveMessage = message
    } else {
        composer.startDefaults()
        // With bit 0 set and valid defaults, the passed values are kept even where a defaults bit
        // is on. A restart through PaymentSectionRestart therefore keeps the values resolved on
        // the earlier pass.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                // formState's field is cleared whenever formState is defaulted, here and in the
                // other branch, so the 8192 set above never survives into flags.
                flags = flags and 0xe000.inv()
            }
            effectiveModifier = modifier
            effectiveTabHandler = onTabSelected
            effectiveResponse = response
            effectiveFormState = formState
            effectivePhoneHandler = onPhoneChanged
            effectivePay = onPay
            effectiveSubmit = onSubmit
            effectiveMessage = message
        } else {
            // Defaults are applied only on this branch. The skip path keeps the passed
            // values, which may be null.
            if (modifierDefault != 0) {
                effectiveModifier = Modifier.INSTANCE
            } else {
                effectiveModifier = modifier
            }
            if (tabHandlerDefault != 0) {
                effectiveTabHandler = NoOpCallbacks.ON_TAB_SELECTED
            } else {
                effectiveTabHandler = onTabSelected
            }
            if (responseDefault != 0) {
                effectiveResponse = null
            } else {
                effectiveResponse = response
            }
            if ((defaults and 0x10) != 0) {
                // A new PaymentFormState is created each time this branch runs with formState
                // defaulted, and the restart block carries that instance forward.
                effectiveFormState = PaymentFormState()
                flags = flags and 0xe000.inv()
            } else {
                effectiveFormState = formState
            }
            if (phoneDefault != 0) {
                effectivePhoneHandler = NoOpCallbacks.ON_PHONE_CHANGED
            } else {
                effectivePhoneHandler = onPhoneChanged
            }
            effectivePay = if (payDefault != 0) NoOpPairs.NO_OP else onPay
            effectiveSubmit = if (submitDefault != 0) NoOpCallbacks.ON_SUBMIT else onSubmit
            if (testModeDefault != 0) {
                testModeValue = false
            }
            if (messageDefault != 0) {
                effectiveMessage = ""
            } else {
                effectiveMessage = message
            }
            if (receiptDefault != 0) {
                showReceiptValue = false
            }
        }
        composer.endDefaults()
        // effectiveModifier must be non-null here. A null modifier passed with defaults
        // bit 1 clear throws.
        val background = androidx.compose.foundation.a.b(effectiveModifier!!,
                (composer.consume(ThemeLocals.LOCAL_COLORS) as AppColors).surface, RoundedShapes.RECTANGLE)
        val columnModifier = PaddingModifiers.padding(Dimens.SCREEN_PADDING, background)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = materializeModifier(composer, columnModifier)
        val constructor = UiNodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        AppKit.setNodeValue(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        AppKit.setNodeValue(composer, columnLocals, UiNodeSetters.SET_LOCALS)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
        }
        AppKit.setNodeValue(composer, columnMaterialized, UiNodeSetters.SET_MODIFIER)
        val columnScope = ColumnScopeImpl.INSTANCE
        // The title text is fixed and uses the headline style with semi-bold weight.
        AppKit.Title(0, 48, 29, 0L, composer, null, null,
                (composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY) as AppTypography).headlineStyle.copy(
                        fontWeight = FontWeights.SEMI_BOLD),
                "Payment Details")
        AppKit.DividerLine(null, composer, 0, 1)
        // Tab 0 shows the first method's content and tab 1 the card form. Any other
        // selectedTab shows neither.
        val methods = listOf("MPESA", "Card")
        // Example: selectedTab changed (32) and onTabSelected same (128) shift to 256 and 1024.
        // TabSelector then receives 0x100 or 0x400 or 0x30, which is 0x530.
        val shifted = flags shl 3
        // Shifting left by 3 moves selectedTab's field (0x70) to 0x380 and onTabSelected's
        // field (0x380) to 0x1c00, the slots TabSelector reads.
        TabSelectors.TabSelector(selectedTab, (shifted and 0x1c00) or ((shifted and 0x380) or 0x30), composer,
                null, methods, effectiveTabHandler)
        AppKit.DividerLine(null, composer, 0, 1)
        // Both AnimatedVisibility calls run on every pass, with selectedTab compared to 0 and to
        // 1, so each keeps its slot whether or not it is visible.
        AppKit.AnimatedVisibility(columnScope, selectedTab == 0, null, null, null, null,
                AppKit.rememberComposableLambda(1796056114, MpesaContent(effectiveFormState, effectivePhoneHandler,
                        testModeValue, effectiveResponse, showReceiptValue, effectiveMessage, effectivePay,
                        effectiveSubmit), composer), composer, 1572870, 30)
        // CARD_FORM is one shared value used as is. The first tab's content is built from the form
        // state, handlers, testModeValue, response, showReceiptValue and message resolved above.
        AppKit.AnimatedVisibility(columnScope, selectedTab == 1, null, null, null, null,
                PaymentSingletons.CARD_FORM, composer, 1572870, 30)
        composer.endGroup(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block stores the resolved values but the original defaults bits. A re-run that
        // recomputes defaults replaces those parameters again, for example by building another
        // PaymentFormState.
        scope.block = PaymentSectionRestart(effectiveModifier, selectedTab, effectiveTabHandler, effectiveResponse,
                effectiveFormState, effectivePhoneHandler, effectivePay, effectiveSubmit, testModeValue,
                effectiveMessage, showReceiptValue, changed, changed1, defaults)
    }
}

fun AppSupport.Companion.ActivityGrid(modifier: Modifier?, activity: Activity?, onDismiss: Function0<Unit>?,
        onSelect: Function1<Any?, Unit>?, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(2107806804)
    if ((changed and 0x380) == 0) {
        composer.changedInstance(onDismiss)
    }
    if ((changed and 0x1c00) == 0) {
        composer.changedInstance(onSelect)
    }
    val base = Modifier.INSTANCE
    // fillMax is the grid's modifier, and GridContent captures onDismiss, activity and onSelect
    // for the items.
    val fillMax: Modifier = SizeModifiers.fillMaxSize
    // Lays the activity items out in two fixed columns that fill the available space.
    PlatformHelpers.LazyGrid(GridCells.Fixed(2), fillMax, null, null, false, null, null, null, false,
            GridContent(onDismiss, activity, onSelect), composer, 0, 508)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // GridRestart does not read its tag and always re-runs ActivityGrid with the captured
        // activity and callbacks.
        scope.block = GridRestart(changed, 1, base, activity, onDismiss, onSelect)
    }
}

/** The restart block of AccommodationSection (0), TransportDetailsSection (1) (by tag). */
fun SectionRestart(base: Modifier?, response: GetPackageResponse?, topPadding: Float, sidePadding: Float, changed: Int, tag: Int): (Composer, Int) -> Unit = { composer, _ ->
    when (tag) {
        // changed or 1 sets bit 0, so the re-run avoids skip paths that need bit 0 clear, such as
        // those in PaymentErrorView and PaymentMethodSection. In functions with startDefaults, it
        // keeps the passed values while defaults are valid. AccommodationSection stores tag 0 and
        // TransportDetailsSection tag 1.
        0 -> AppSupport.AccommodationSection(base, response, topPadding, sidePadding, composer, updateChangedFlags(changed or 1))
        // Tags other than 0 and 1 throw IllegalArgumentException when the block is invoked, not
        // when SectionRestart builds it.
        1 -> AppSupport.TransportDetailsSection(base, response, topPadding, sidePadding, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalArgumentException("no composable has tag " + tag)
    }
}

/** The restart block of ActivitySheet. */
fun SheetRestart(effectiveModifier: Modifier?, sheetState: SheetState, onDismiss: Function0<Unit>, radius: Float, activity: Activity?, onSelect: Function1<Any?, Unit>?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.ActivitySheet(effectiveModifier, sheetState, onDismiss, radius, activity, onSelect, composer, updateChangedFlags(changed or 1)) }

/** The restart block of PaymentErrorView. */
fun ErrorViewRestart(errorMessage: String, testMode: Boolean, onAction: TryAgainAction?, modifier: Modifier?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.PaymentErrorView(errorMessage, testMode, onAction, modifier, composer, updateChangedFlags(changed or 1)) }

/** The restart block of PackageOverview (0), InclusionsSection (1), ItinerarySection (2), LocationSection (3), PackageLocation (4) (by tag). */
fun PackageStateRestart(base: Modifier?, state: PackageState, changed: Int, tag: Int): (Composer, Int) -> Unit = { composer, _ ->
    when (tag) {
        // Each package section stores its own tag, from PackageOverview at 0 up to PackageLocation
        // at 4, matching these branches. All five take modifier, state, composer and changed, so
        // one factory serves them.
        0 -> AppSupport.PackageOverview(base, state, composer, updateChangedFlags(changed or 1))
        1 -> AppSupport.InclusionsSection(base, state, composer, updateChangedFlags(changed or 1))
        2 -> AppSupport.ItinerarySection(base, state, composer, updateChangedFlags(changed or 1))
        3 -> AppSupport.LocationSection(base, state, composer, updateChangedFlags(changed or 1))
        // LocationSection wraps PackageLocation. A restart through tag 3 rebuilds the wrapper
        // column and the map preview together, while tag 4 rebuilds only PackageLocation.
        4 -> AppSupport.PackageLocation(base, state, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalArgumentException("no composable has tag " + tag)
    }
}


/** The restart block of PackageHighlights. */
fun ScreenRestart(base: Modifier?, response: GetPackageResponse?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.PackageHighlights(base, response, composer, updateChangedFlags(changed or 1)) }

/** The restart block of HostInfoRow. */
fun RowRestart(base: Modifier?, response: GetPackageResponse?, profileNavigator: Function1<*, *>?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.HostInfoRow(base, response, profileNavigator, composer, updateChangedFlags(changed or 1)) }

/** The restart block of PaymentDetailsSheet. */
fun PaymentSheetRestart(base: Modifier?, sheetState: SheetState, onDismiss: Function0<Unit>, radius: Float, response: TransactionResponse?, state: PaymentFormState, onUserDetails: Function1<Any?, Unit>?, onSubmit: Function2<Any?, Any?, Unit>?, details: UserDetails?, testMode: Boolean, message: String?, showReceipt: Boolean, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.PaymentDetailsSheet(base, sheetState, onDismiss, radius, response, state, onUserDetails, onSubmit, details, testMode, message, showReceipt, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }

/** The restart block of PaymentMethodSection. */
fun PaymentSectionRestart(effectiveModifier: Modifier?, selectedTab: Int, effectiveTabHandler: Function1<Any?, Unit>?, effectiveResponse: TransactionResponse?, effectiveFormState: PaymentFormState?, effectivePhoneHandler: Function1<Any?, Unit>?, effectivePay: Function2<Any?, Any?, Unit>?, effectiveSubmit: Function1<Any?, Unit>?, testModeValue: Boolean, effectiveMessage: String?, showReceiptValue: Boolean, changed: Int, changed1: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.PaymentMethodSection(effectiveModifier, selectedTab, effectiveTabHandler, effectiveResponse, effectiveFormState, effectivePhoneHandler, effectivePay, effectiveSubmit, testModeValue, effectiveMessage, showReceiptValue, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults) }

/** The restart block of ActivityGrid. */
fun GridRestart(changed: Int, tag: Int, base: Modifier?, activity: Activity?, onDismiss: Function0<Unit>?, onSelect: Function1<Any?, Unit>?): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.ActivityGrid(base, activity, onDismiss, onSelect, composer, updateChangedFlags(changed or 1)) }
