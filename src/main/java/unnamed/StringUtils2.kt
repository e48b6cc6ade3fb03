/*
 * Converts date strings between "MMM dd, yyyy", "MM/dd/yyyy" and "dd MMM yyyy", or to UTC
 * milliseconds. Gates android.util.Log calls on a shortened tag and the shared logLevel, and
 * builds a parent activity's Intent from manifest data. Most other members are composables driven
 * directly through Composer: most fold their changed bits into a per-parameter dirty word and skip
 * when the composer reports nothing new, and each one leaves a restart action that calls it again.
 * PinScreen feeds AccountSettingsSection, whose rows come from SettingsOptionRow, while TabItem
 * and ColorIndicator draw text through TitleText. Two vector icons are built once and kept in
 * fields.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.TransportDetailsResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import com.google.android.material.shape.MaterialShapeUtils
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.semantics.SemanticsNode
import com.google.android.material.shape.MaterialShapeDrawable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.HasDefaultViewModelProviderFactory

object StringUtils2 {
    /**
     * Filled by getArrowDropDownIcon on its first call and returned unchanged after that; setting
     * it back to null makes the next call build a new vector.
     */
    @JvmField
    var arrowDropDownIconCache: ImageVector? = null

    /**
     * Filled by getFavoriteIcon on its first call and returned unchanged after that; setting it
     * back to null makes the next call build a new vector.
     */
    @JvmField
    var favoriteIconCache: ImageVector? = null

    @JvmField
    var iconCacheF: ImageVector? = null

    @JvmField
    var iconCacheG: ImageVector? = null

    /**
     * Level at and above which the wrappers log whatever Log.isLoggable says. With the DEBUG
     * default (3), shouldLog(Log.INFO, tag) is true because 3 <= 4. Set it to Log.ERROR (6) and
     * debug, info and warn calls print only when Log.isLoggable(tag, level) allows that tag. Every
     * wrapper reads it again on each call.
     */
    @JvmField
    var logLevel = Log.DEBUG

    @JvmField
    val lockA = Any()

    @JvmField
    val lockB = Any()

    @JvmField
    val lockC = Any()

    /**
     * A null modifier starts from the empty Modifier chain, so callers may pass null.
     */
    @JvmStatic
    fun clipToBounds(modifier: Modifier?): Modifier {
        // graphicsLayer with every argument at its default but clip (the compiled call's defaults mask).
        return (modifier ?: Modifier).graphicsLayer(clip = true)
    }

    /**
     * Both formats use the default locale, so the month abbreviation must be one that locale
     * knows. For example, March 5 written as "Mar 05, " plus a year comes out as "03/05/" plus the
     * same year in an English locale. A new pair of formatters is built on every call.
     */
    @JvmStatic
    fun toSlashDate(dateToConvert: String): String {
        val inputPattern = "MMM dd, yyyy"
        val outputPattern = "MM/dd/yyyy"
        val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
        val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
        // Text that doesn't match "MMM dd, yyyy", or fails to format, is returned unchanged.
        return try {
            val date = inputFormat.parse(dateToConvert) as Date
            val str = outputFormat.format(date)
            str
        } catch (e: Exception) {
            // The tag is this fixed text. e.message may be null, in which case toString() logs the
            // word null.
            val error = "ERROR ON CONVERT DATES"
            Log.e(error, e.message.toString())
            dateToConvert
        }
    }

    /**
     * Only text shaped as two digits, two digits and four digits separated by slashes is parsed;
     * "1/5/" plus a year fails the regex and gives 0. A match is read as midnight UTC.
     * SimpleDateFormat is lenient by default, so a month of 13 rolls into January of the next year
     * instead of failing.
     */
    @JvmStatic
    fun dateToMillis(date: String?): Long {
        if (date == null || !date.matches(Regex("\\d{2}/\\d{2}/\\d{4}"))) return 0
        val format = SimpleDateFormat("MM/dd/yyyy")
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(date)?.time ?: 0L
    }

    /**
     * The tag is shortened before shouldLog, so Log.isLoggable and Log.d see the same tag. On API
     * 25 and below, isLoggable rejects tags longer than 23 characters. Every logging wrapper below
     * follows this order.
     */
    @JvmStatic
    fun logDebug(tag: String, message: String) {
        val truncatedTag = truncateLogTag(tag)
        if (shouldLog(Log.DEBUG, truncatedTag)) {
            Log.d(truncatedTag, message)
        }
    }

    @JvmStatic
    fun logDebug(tag: String, message: String, throwable: Throwable) {
        val truncatedTag = truncateLogTag(tag)
        if (shouldLog(Log.DEBUG, truncatedTag)) {
            Log.d(truncatedTag, message, throwable)
        }
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        val truncatedTag = truncateLogTag(tag)
        if (shouldLog(Log.ERROR, truncatedTag)) {
            Log.e(truncatedTag, message)
        }
    }

    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable) {
        val truncatedTag = truncateLogTag(tag)
        if (shouldLog(Log.ERROR, truncatedTag)) {
            Log.e(truncatedTag, message, throwable)
        }
    }

    /**
     * Unlike toDayMonthYear there is no regex guard. Text that SimpleDateFormat cannot parse makes
     * parse throw ParseException out of this method. The output day is not zero-padded ("MMM d"),
     * so day 5 prints as 5, not 05.
     */
    @JvmStatic
    fun toMonthDayYear(dateString: String): String {
        val inputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val inputDate = inputFormat.parse(dateString)

        val outputFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
        return outputFormat.format(inputDate)
    }

    /**
     * Null or text not matching two digits, two digits and four digits gives "" instead of an
     * exception. A match such as "03/05/" plus a year becomes "05 Mar " plus that year in an
     * English locale. The month name follows the default locale.
     */
    @JvmStatic
    fun toDayMonthYear(dateStr: String?): String {
        val date = if (dateStr != null && dateStr.matches(Regex("\\d{2}/\\d{2}/\\d{4}"))) {
            val inputDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            inputDateFormat.parse(dateStr)
        } else {
            null
        }
        val customFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return date?.let { customFormat.format(it) } ?: ""
    }

    /**
     * Builds the 24 by 24 icon once and caches it. The path runs from (7,10), down 5 and right 5
     * to the apex (12,15), then up to (17,10), and closes back. The result is a filled black
     * downward triangle 10 units wide.
     */
    @JvmStatic
    fun getArrowDropDownIcon(): ImageVector {
        arrowDropDownIconCache?.let { return it }
        val builder = VectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val emptyPath = VectorDefaults.EMPTY_PATH
        val fill = SolidColor(Color.BLACK)
        val nodes = ArrayList<Any?>(32)
        nodes.add(PathNode.MoveTo(7.0f, 10.0f))
        nodes.add(PathNode.RelativeLineTo(5.0f, 5.0f))
        nodes.add(PathNode.RelativeLineTo(5.0f, -5.0f))
        nodes.add(PathNodes.CLOSE)
        VectorBuilder.addPath(builder, nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
        val newVector = builder.build()
        arrowDropDownIconCache = newVector
        return newVector
    }

    @JvmStatic
    fun getCurrentCompositionKey(composer: Composer): Int {
        // Throws ClassCastException if composer is not a Composer. Every composable in this
        // object makes the same cast.
        return composer.compoundKeyHash
    }

    /**
     * Both ends are included. A start three days before the end yields four strings, a start equal
     * to the end yields one, and a start after the end yields an empty list. Parsing and output
     * both use Locale.US, so the result is the same "MM/dd/yyyy" text whatever the device locale.
     */
    @JvmStatic
    fun getDatesBetween(startDate: String, endDate: String): List<String> {
        val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val start = formatter.parse(startDate)
        val end = formatter.parse(endDate)
        val dates = mutableListOf<String>()

        val calendar = Calendar.getInstance()
        if (start != null && end != null) {
            calendar.time = start
            // Comparing with after() rather than before() is what makes the end day part of the
            // list; each pass adds one calendar day in the default time zone.
            while (!calendar.time.after(end)) {
                dates.add(formatter.format(calendar.time))
                calendar.add(Calendar.DATE, 1)
            }
        }
        return CollectionOps.toList(dates)
    }

    /**
     * Builds the icon once and caches it. The shape is mirrored about x = 12. It starts at the
     * bottom point (12, 21.35); the first lineToRelative reaches (10.55, 20.03) and the last
     * relative curve ends at (13.45, 20.04), each 1.45 from the centre. Two top lobes peak at x
     * 7.5 and 16.5 on y = 3 and meet at (12, 5.09).
     */
    @JvmStatic
    fun getFavoriteIcon(): ImageVector {
        favoriteIconCache?.let { return it }
        val builder = VectorBuilder("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val emptyPath = VectorDefaults.EMPTY_PATH
        val fill = SolidColor(Color.BLACK)
        val path = PathBuilder()
        path.moveTo(12.0f, 21.35f)
        path.lineToRelative(-1.45f, -1.32f)
        path.curveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
        path.curveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f)
        path.curveToRelative(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
        path.curveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f)
        path.curveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f)
        path.curveToRelative(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
        path.lineTo(12.0f, 21.35f)
        path.close()
        VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
        val newVector = builder.build()
        favoriteIconCache = newVector
        return newVector
    }

    /**
     * Three sources are tried in order. First the activity's own parentActivityIntent, then the
     * parent name read by getParentActivityName. If neither gives a name the result is null. A
     * missing entry for the activity itself becomes IllegalArgumentException, while a declared
     * parent that cannot be found is logged and yields null.
     */
    @JvmStatic
    fun getParentIntent(activity: BaseActivity): Intent? {
        val parentIntent = activity.parentActivityIntent
        if (parentIntent != null) {
            return parentIntent
        }

        val parentActivityName: String? = try {
            getParentActivityName(activity, activity.componentName)
        } catch (e: PackageManager.NameNotFoundException) {
            throw IllegalArgumentException(e)
        }
        if (parentActivityName == null) {
            return null
        }

        // The two-argument ComponentName takes its package from the activity, so a parent name
        // from another package is looked up under this app's package.
        val target = ComponentName(activity, parentActivityName)

        return try {
            // A parent that declares no parent of its own gets Intent.makeMainActivity
            // (ACTION_MAIN with CATEGORY_LAUNCHER); otherwise the Intent only names the component.
            if (getParentActivityName(activity, target) == null) {
                Intent.makeMainActivity(target)
            } else {
                Intent().setComponent(target)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentActivityName' in manifest")
            null
        }
    }

    /**
     * Same resolution as the second half of getParentIntent, but the package comes from
     * componentName. Any NameNotFoundException, for the component or its parent, reaches the
     * caller.
     */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentIntentForComponent(context: Context, componentName: ComponentName): Intent? {
        val parentActivityName = getParentActivityName(context, componentName)
        if (parentActivityName == null) return null

        val parentComponent = ComponentName(componentName.packageName, parentActivityName)

        // A parent without its own parent is opened as a main activity
        val grandParentActivityName = getParentActivityName(context, parentComponent)

        return if (grandParentActivityName == null) {
            Intent.makeMainActivity(parentComponent)
        } else {
            Intent().setComponent(parentComponent)
        }
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityName(context: Context, componentName: ComponentName): String? {
        // The flag word passed to getActivityInfo differs for API 29 and above; both values are
        // used as they stand.
        val flags = if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072

        val packageManager = context.packageManager
        val info = packageManager.getActivityInfo(componentName, flags)

        // A parentActivityName attribute wins over meta-data. With neither attribute nor meta-data
        // bundle the result is null.
        info.parentActivityName?.let { return it }
        val bundle = info.metaData ?: return null

        // Falls back to the support library's meta-data entry; a leading dot is relative to the package
        bundle.getString("android.support.PARENT_ACTIVITY")?.let {
            // For example, a meta-data value ".Home" in package "x.y" becomes "x.y.Home"; a value
            // without a leading dot is returned as given.
            return if (it[0] == '.') context.packageName + it else it
        }
        return null
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        val truncatedTag = truncateLogTag(tag)
        if (shouldLog(Log.INFO, truncatedTag)) {
            Log.i(truncatedTag, message)
        }
    }

    /**
     * The Nothing return type lets callers use this in expression position, such as after an elvis
     * operator.
     */
    @JvmStatic
    fun throwInvalidApplier(): Nothing {
        throw IllegalStateException("Invalid applier")
    }

    /**
     * Uses the same shortened tag and level test as logDebug, so a true result means a logDebug
     * call with this tag would print.
     */
    @JvmStatic
    fun isDebugEnabled(tag: String): Boolean {
        return shouldLog(Log.DEBUG, truncateLogTag(tag))
    }

    /**
     * Either condition is enough. A level at or above logLevel always passes, and a lower one
     * passes only if the system log property for the tag enables it.
     */
    @JvmStatic
    fun shouldLog(level: Int, tag: String): Boolean {
        return logLevel <= level || Log.isLoggable(tag, level)
    }

    /**
     * Shows the account settings screen. hasPin is collected from a PinViewModel and handed to
     * AccountSettingsSection along with the five click actions. When defaults are not being
     * reused, the modifier becomes Modifier.INSTANCE and the view model is fetched from the
     * current ViewModelStoreOwner. So the modifier and viewModel arguments only take effect on the
     * re-entry path where bit 0 of changed is set.
     */
    @JvmStatic
    fun PinScreen(
        modifier: Modifier?, onBack: ClickAction?, onDeleteAccount: ClickAction?, onChangePin: ClickAction?,
        onNotifications: ClickAction?, onCreatePin: ClickAction?, viewModel: PinViewModel?, composer: Composer,
        changed: Int
    ) {
        val slots = composer
        slots.startRestartGroup(537708476)
        // Each parameter owns three bits of changed, starting at bit 1. When the caller left a
        // slot zero, the composer is asked, and 32 (changed) or 16 (same) is written for slot 1,
        // scaling by 8 per slot. OR-ing 6 fills the modifier slot so the modifier is never
        // compared.
        var dirty = changed or 6
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (slots.changedInstance(onBack)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (slots.changedInstance(onDeleteAccount)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (slots.changedInstance(onChangePin)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (slots.changedInstance(onNotifications)) 16384 else 8192)
        }
        // After onCreatePin, 0x80000 fills slot 6, the viewModel slot, so the view model is never
        // compared either.
        val flags = (if ((0x70000 and changed) == 0) dirty or (if (slots.changedInstance(onCreatePin)) 131072 else 65536) else dirty) or 0x80000
        val currentModifier: Modifier?
        val currentViewModel: PinViewModel?
        if ((0x2db6db and flags) == 599186 && slots.isSkipping()) {
            slots.skipToGroupEnd()
            currentModifier = modifier
            currentViewModel = viewModel
        } else {
            slots.startDefaults()
            val contentFlags: Int
            // Bit 0 of changed marks a re-entry whose defaults are still valid. The previous
            // arguments are kept as they are and the defaults group is skipped.
            if ((changed and 1) != 0 && !slots.areDefaultsInvalid()) {
                slots.skipToGroupEnd()
                currentModifier = modifier
                contentFlags = flags and 0x380000.inv()
                currentViewModel = viewModel
            } else {
                currentModifier = Modifier.INSTANCE
                slots.startReplaceableGroup(1890788296)
                // Throws IllegalStateException when no ViewModelStoreOwner is in scope, so
                // PinScreen must be called under an activity, fragment or navigation entry that
                // provides one.
                val owner = ViewModelOwners.current(slots)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ViewModelFactories.defaultFactory(owner, slots)
                slots.startReplaceableGroup(1729797275)
                // Creation extras come from the owner only when it has a default factory;
                // otherwise the empty extras are used.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.getDefaultViewModelCreationExtras() else EmptyExtras.INSTANCE
                val created = ViewModels.get(PinViewModel::class.java, owner, factory, extras, slots)
                // The two end(false) calls close the replaceable groups opened at 1729797275 and
                // 1890788296, in reverse order.
                slots.end(false)
                slots.end(false)
                currentViewModel = created
                contentFlags = flags and 0x380000.inv()
            }
            slots.endDefaults()
            val pinState = StateFlows.collectAsState(currentViewModel!!.hasPin, slots, 8)
            Effects.launched(slots, true, PinLoadEffect(currentViewModel, null))
            // The mask 0x7fffe keeps bits 1 to 18, the slots 0 to 5 for modifier and the five
            // actions, which sit at the same positions in AccountSettingsSection. The hasPin slot
            // stays zero, so that call compares hasPin itself.
            AccountSettingsSection(
                currentModifier ?: Modifier.INSTANCE, onBack, onDeleteAccount, onChangePin, onNotifications, onCreatePin,
                pinState.value, slots, contentFlags and 0x7fffe
            )
        }
        // A non-null scope gets a restart action holding the resolved modifier and view model, so
        // this scope can be run again alone when state it read, such as pinState, changes.
        val scope = slots.endRestartGroup()
        if (scope != null) {
            scope.updateScope = PinScreenRestart(
                currentModifier, onBack, onDeleteAccount, onChangePin, onNotifications, onCreatePin,
                currentViewModel, changed, 0
            )
        }
    }

    /**
     * Draws a full-size column on the theme background with top padding. From top to bottom it
     * holds the header with onBack, a spacer, the Notifications row and a divider, then either the
     * change-PIN or the create-PIN item, then the "Delete my account" row in the primary color and
     * a final divider. Starts and ends must pair in the same order on every pass.
     */
    @JvmStatic
    fun AccountSettingsSection(
        modifier: Modifier, onBack: ClickAction?, onDeleteAccount: ClickAction?, onChangePin: ClickAction?,
        onNotifications: ClickAction?, onCreatePin: Function0<*>?, hasPin: Boolean, composer: Composer, changed: Int
    ) {
        val slots = composer
        slots.startRestartGroup(1127408894)
        // The modifier is compared with changed (equality), while the click actions below use
        // changedInstance (identity), so a new lambda instance counts as a change.
        var dirty = if ((changed and 0xe) == 0) {
            (if (slots.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (slots.changedInstance(onBack)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (slots.changedInstance(onDeleteAccount)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (slots.changedInstance(onChangePin)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (slots.changedInstance(onNotifications)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (slots.changedInstance(onCreatePin)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (slots.changedBoolean(hasPin)) 1048576 else 524288)
        }
        if ((0x2db6db and dirty) == 599186 && slots.isSkipping()) {
            slots.skipToGroupEnd()
        } else {
            val filled = modifier.then(SizeModifiers.fillMaxSize)
            val colorsLocal = ThemeLocals.COLORS
            val background = PaddingModifiers.paddingSidesWithDefaults(
                androidx.compose.foundation.a.b(
                    filled, slots.consume(colorsLocal).background, RoundedShapes.RECTANGLE
                ), 0.0f, Dimens.regular(slots).topPadding, 0.0f, 0.0f, 13
            )
            val policy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, slots, 0)
            val keyHash = slots.compoundKeyHash
            val locals = slots.currentLocalMap()
            val materialized = ComposeNodes.materializeModifier(slots, background)
            val factory = UiNodeSetters.CONSTRUCTOR
            // The node is created on the first composition and reused on later ones. Its measure
            // policy, locals and modifier are then pushed through the setters. The composite key
            // hash is only written when inserting or when the remembered one differs. The other
            // layouts in this object repeat this sequence.
            slots.startReusableNode()
            if (slots.inserting) {
                slots.createNode(factory)
            } else {
                slots.useNode()
            }
            ComposeNodes.update(slots, policy, UiNodeSetters.SET_MEASURE_POLICY)
            ComposeNodes.update(slots, locals, UiNodeSetters.SET_LOCALS)
            val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
            if (slots.inserting || slots.rememberedValue() != keyHash) {
                ComposeNodes.applyCompositeKeyHash(keyHash, slots, keyHash, setKeyHash)
            }
            ComposeNodes.update(slots, materialized, UiNodeSetters.SET_MODIFIER)
            val columnScope = ColumnScopeImpl.INSTANCE
            // dirty and 0x70 passes onBack's slot as is, because onBack sits in slot 1 here and in
            // the header call.
            AppKit.settingsHeader(null, false, onBack, slots, StringResourceIds.account_settings, dirty and 0x70)
            ComposeNodes.smallSpacer(null, slots, 0)
            // Shifting right by 9 moves onNotifications' slot 4 (bits 13 to 15) into slot 1, where
            // SettingsOptionRow keeps onClick. Defaults 9 includes bit 8, so the 0L color is
            // replaced by the theme text color.
            SettingsOptionRow(
                (dirty shr 9) and 0x70, 9, 0L, slots, null,
                ComposeNodes.stringResource(slots, StringResourceIds.notifications), onNotifications
            )
            AppKit.divider(0.0f, null, slots.consume(colorsLocal).divider, slots, 0, 3)
            // The two AnimatedVisibility calls take hasPin and !hasPin, so exactly one of the
            // change-PIN and create-PIN items is visible at any moment, and switching animates one
            // out and the other in. Only the first forwards a dirty slot, taken from hasPin's slot
            // 6.
            AppKit.AnimatedVisibility(
                columnScope, hasPin, null, null, null, null,
                AppKit.rememberComposableLambda(1059723504, ChangePinItem(onChangePin, 0), slots), slots,
                0x180006 or ((dirty shr 15) and 0x70), 30
            )
            AppKit.AnimatedVisibility(
                columnScope, !hasPin, null, null, null, null,
                AppKit.rememberComposableLambda(214034649, CreatePinItem(onCreatePin, 0), slots), slots, 1572870, 30
            )
            // onDeleteAccount's slot 2 shifted right by 3 lands in slot 1 for onClick. 0x180 fills
            // the text slot so the literal label is not compared. Defaults 1 leaves bit 8 clear,
            // so the primary color passed here is used.
            SettingsOptionRow(
                ((dirty shr 3) and 0x70) or 0x180, 1, slots.consume(colorsLocal).primary.packed, slots,
                null, "Delete my account", onDeleteAccount
            )
            AppKit.divider(0.0f, null, slots.consume(colorsLocal).divider, slots, 0, 3)
            // end(true) closes the column node opened by startReusableNode at 426.
            slots.end(true)
        }
        val scope = slots.endRestartGroup()
        if (scope != null) {
            scope.updateScope = AccountSettingsRestart(
                modifier, onBack, onDeleteAccount, onChangePin, onNotifications, onCreatePin, hasPin, changed
            )
        }
    }

    /**
     * Anything but the exact, case-sensitive strings "GET" and "HEAD" counts: "POST" and "get"
     * both return true.
     */
    @JvmStatic
    fun isUnsafeMethod(method: String): Boolean {
        return method != "GET" && method != "HEAD"
    }

    /**
     * Bits of defaults choose which arguments fall back: 1 for modifier, 4 for align (becomes 5),
     * 8 for color (theme textColor), 0x10 for style (typography bodyStyle), and 0x20 for
     * decoration (TextDecoration.NONE). For example, TabItem passes 61, defaulting everything but
     * text, and ColorIndicator passes 53, keeping its own color.
     */
    @JvmStatic
    fun TitleText(
        textAlign: Int, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?,
        decoration: TextDecoration?, style: TextStyle?, text: String
    ) {
        var align = textAlign
        var textColor = color
        val slots = composer
        slots.startRestartGroup(1161216808)
        val modifierDefault = defaults and 1
        var currentModifier: Modifier?
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
            currentModifier = modifier
        } else if ((changed and 0xe) == 0) {
            currentModifier = modifier
            dirty = (if (slots.changed(modifier)) 4 else 2) or changed
        } else {
            currentModifier = modifier
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (slots.changed(text)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            // A defaulted parameter is marked as unchanged here instead of being compared; its
            // slot is cleared again once the default has been filled in.
            dirty = dirty or (if ((defaults and 4) == 0 && slots.changedInt(align)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if ((defaults and 8) == 0 && slots.changedLong(textColor)) 2048 else 1024)
        }
        var currentStyle: TextStyle? = style
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && slots.changed(style)) 16384 else 8192)
        }
        val decorationDefault = defaults and 0x20
        var currentDecoration: TextDecoration? = decoration
        if (decorationDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (slots.changed(decoration)) 131072 else 65536)
        }
        if ((0x5b6db and dirty) == 74898 && slots.isSkipping()) {
            slots.skipToGroupEnd()
        } else {
            slots.startDefaults()
            // On re-entry with valid defaults, the values are kept, but the slots of defaulted
            // parameters are still cleared, so AppKit.text compares those values itself.
            if ((changed and 1) != 0 && !slots.areDefaultsInvalid()) {
                slots.skipToGroupEnd()
                if ((defaults and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
            } else {
                // Defaults are read from ThemeLocals here, so a theme change reaches a TitleText
                // that was given no color or style.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.INSTANCE
                }
                if ((defaults and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                    align = 5
                }
                if ((defaults and 8) != 0) {
                    textColor = slots.consume(ThemeLocals.COLORS).textColor.packed
                    dirty = dirty and 0x1c00.inv()
                }
                if ((defaults and 0x10) != 0) {
                    currentStyle = slots.consume(ThemeLocals.TYPOGRAPHY).bodyStyle
                    dirty = dirty and 0xe000.inv()
                }
                if (decorationDefault != 0) {
                    currentDecoration = TextDecoration.NONE
                }
            }
            slots.endDefaults()
            val alignment = TextAlignValue(align)
            val shifted = dirty shr 3
            AppKit.text(
                text, currentModifier, textColor, 0L, null, null, null, 0L, currentDecoration, alignment, 0L, 0,
                false, 0, 0, null, currentStyle, slots,
                (shifted and 0x380) or ((shifted and 0xe) or ((dirty shl 3) and 0x70)) or ((dirty shl 9) and 0xe000000) or ((dirty shl 21) and 0x70000000),
                (dirty shl 6) and 0x380000, 64760
            )
        }
        val scope = slots.endRestartGroup()
        if (scope != null) {
            scope.updateScope = TitleTextRestart(
                currentModifier, text, align, textColor, currentStyle, currentDecoration, changed, defaults, 1
            )
        }
    }

    /**
     * Builds a one-or-many value without allocating a list for a single item. For example, null
     * plus a gives a; a plus b gives a new list [a, b]; that list plus c adds c in place and
     * returns the same list. Callers must keep the return value. A first item that is itself an
     * ArrayList receives the next item.
     */
    @JvmStatic
    fun appendItem(list: Any?, newItem: Any?): Any? {
        return if (list == null) {
            newItem
        } else if (list is java.util.ArrayList<*>) {
            (list as java.util.ArrayList<Any?>).add(newItem)
            list
        } else {
            val newList = java.util.ArrayList<Any?>(4)
            newList.add(list)
            newList.add(newItem)
            newList
        }
    }

    /**
     * Only text is compared with the composer. Unless the caller set them, the modifier, align,
     * color and style slots are filled with constant bits, and the decoration slot with 0x30000.
     * When defaults are not being reused, the modifier, color, style, decoration and align are all
     * replaced by theme values and 5. Caller-given values survive only on the re-entry path.
     */
    @JvmStatic
    fun StyledText(
        textAlign: Int, changed: Int, color: Long, text: AnnotatedString, composer: Composer, modifier: Modifier?,
        decoration: TextDecoration?, style: TextStyle?
    ) {
        var align = textAlign
        var textColor = color
        val slots = composer
        slots.startRestartGroup(-1823591148)
        var dirty = changed or 6
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (slots.changed(text)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or 0x80
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or 0x400
        }
        val flags = (if ((0xe000 and changed) == 0) dirty or 0x2000 else dirty) or 0x30000
        val currentModifier: Modifier?
        val currentDecoration: TextDecoration?
        val currentStyle: TextStyle?
        if ((0x5b6db and flags) == 74898 && slots.isSkipping()) {
            slots.skipToGroupEnd()
            currentModifier = modifier
            currentDecoration = decoration
            currentStyle = style
        } else {
            slots.startDefaults()
            val textFlags: Int
            if ((changed and 1) != 0 && !slots.areDefaultsInvalid()) {
                slots.skipToGroupEnd()
                currentModifier = modifier
                currentDecoration = decoration
                currentStyle = style
                // 0xff80.inv() clears bits 7 to 15, the slots 2 to 4, before the flags are
                // remapped for AppKit.annotated.
                textFlags = flags and 0xff80.inv()
            } else {
                currentModifier = Modifier.INSTANCE
                textColor = slots.consume(ThemeLocals.COLORS).textColor.packed
                currentStyle = slots.consume(ThemeLocals.TYPOGRAPHY).bodyStyle
                currentDecoration = TextDecoration.NONE
                textFlags = flags and 0xff80.inv()
                align = 5
            }
            slots.endDefaults()
            AppKit.annotated(
                text, currentModifier, textColor, 0L, null, null, null, 0L, currentDecoration, TextAlignValue(align),
                0L, 0, false, 0, 0, null, null, currentStyle, slots,
                ((textFlags shr 3) and 0xe) or ((textFlags shl 3) and 0x70) or ((textFlags shl 9) and 0xe000000), 0,
                130296
            )
        }
        val scope = slots.endRestartGroup()
        if (scope != null) {
            scope.updateScope = StyledTextRestart(currentModifier, text, align, textColor, currentStyle, currentDecoration, changed)
        }
    }

    @JvmStatic
    fun rememberCompositionContext(composer: Composer): CompositionContext {
        // runtime's rememberCompositionContext: a child context of this composition, kept in the
        // slot table, whose locals are those of this call site.
        return CompositionContexts.remember(composer)
    }

    /**
     * The first value fills the high 32 bits and the second the low 32; raw bits keep NaN payloads
     * as they are. For example, packFloats(1.0f, 2.0f) gives 0x3F800000_40000000.
     */
    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long {
        val int1 = java.lang.Float.floatToRawIntBits(val1).toLong()
        // Masking stops sign extension. Without it, a negative second value such as -1.0f
        // (0xBF800000) would set all high 32 bits and wipe out the first value.
        val int2 = java.lang.Float.floatToRawIntBits(val2).toLong() and 0xFFFFFFFFL
        val packed = int2 or (int1 shl 32)
        return packed
    }

    /**
     * Draws count as text inside a rounded box filled with the theme primary color, with both the
     * box color and the text color animated. count is the only caller value compared with the
     * composer. The modifier argument is replaced by Modifier.INSTANCE before drawing.
     */
    @JvmStatic
    fun ColorIndicator(modifier: Modifier?, composer: Composer, count: Int, changed: Int) {
        var currentModifier = modifier
        val slots = composer
        slots.startRestartGroup(-1642297728)
        var dirty = changed or 6
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (slots.changedBoolean(true)) 32 else 16)
        }
        if (((if ((changed and 0x380) == 0) dirty or (if (slots.changedInt(count)) 256 else 128) else dirty) and 0x2db) == 146 && slots.isSkipping()) {
            slots.skipToGroupEnd()
        } else {
            currentModifier = Modifier.INSTANCE
            slots.startReplaceGroup(-2132927940)
            val primary = slots.consume(ThemeLocals.COLORS).primary
            slots.end(false)
            // animateColor moves to a new target over time, so a theme change fades the indicator
            // instead of switching it at once; the white text color is animated the same way.
            val indicatorColor = ColorAnimations.animateColor(primary, null, "Indicator Color", slots, 384, 10)
            slots.startReplaceGroup(-2132927711)
            val white = Color.WHITE
            slots.end(false)
            val textColorState = ColorAnimations.animateColor(white, null, "", slots, 384, 10)
            val size = Sizes.SMALL
            val boxModifier = PaddingModifiers.paddingSymmetric(
                androidx.compose.foundation.a.b(
                    clipToShape(currentModifier, RoundedShapes.rounded(size)),
                    indicatorColor.value.packed, RoundedShapes.RECTANGLE
                ), size, Sizes.TINY
            )
            val policy = BoxPolicies.boxMeasurePolicy(Alignment.CENTER, false)
            val keyHash = slots.compoundKeyHash
            val locals = slots.currentLocalMap()
            val materialized = ComposeNodes.materializeModifier(slots, boxModifier)
            val factory = UiNodeSetters.CONSTRUCTOR
            slots.startReusableNode()
            if (slots.inserting) {
                slots.createNode(factory)
            } else {
                slots.useNode()
            }
            ComposeNodes.update(slots, policy, UiNodeSetters.SET_MEASURE_POLICY)
            ComposeNodes.update(slots, locals, UiNodeSetters.SET_LOCALS)
            val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
            if (slots.inserting || slots.rememberedValue() != keyHash) {
                ComposeNodes.applyCompositeKeyHash(keyHash, slots, keyHash, setKeyHash)
            }
            ComposeNodes.update(slots, materialized, UiNodeSetters.SET_MODIFIER)
            // For example, count 12 shows "12". Defaults 53 keeps the animated color and lets
            // TitleText default the modifier, alignment, style and decoration.
            val label = count.toString()
            TitleText(0, 0, 53, textColorState.value.packed, slots, null, null, null, label)
            slots.end(true)
        }
        val scope = slots.endRestartGroup()
        if (scope != null) {
            scope.updateScope = BadgeRestart(currentModifier, count, changed, 4)
        }
    }

    @JvmStatic
    fun syncParentOffset(view: View, drawable: MaterialShapeDrawable) {
        // Material's MaterialShapeUtils.setParentAbsoluteElevation: the sum of the ancestors'
        // elevations becomes the drawable's parent elevation when its elevation overlay is on.
        MaterialShapeUtils.setParentAbsoluteElevation(view, drawable)
    }

    /**
     * There is no skip check: every call draws the whole row again. An outer full-width row
     * spreads its children apart. A weighted inner row holds a column with the name, the contact
     * line and the ticket name, followed by a status icon and a trailing spacer. The modifier
     * argument is not used.
     */
    @JvmStatic
    fun AttendeeItem(modifier: Modifier?, attendee: EventAttendee?, composer: Composer, changed: Int) {
        val slots = composer
        slots.startRestartGroup(1491971432)
        val base = Modifier.INSTANCE
        // Only the exact status "ATTENDING" counts; a null attendee or any other status shows the
        // time icon.
        val isAttending = attendee?.status == "ATTENDING"
        val rowModifier = PaddingModifiers.paddingSymmetricWithDefaults(
            SizeModifiers.fillMaxWidth(1.0f, base), Dimens.compact(slots).spacingMedium, 0.0f, 2
        )
        val centerVertically = Alignment.CENTER_VERTICALLY
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.SPACE_BETWEEN, centerVertically, slots, 54)
        val rowKeyHash = slots.compoundKeyHash
        val rowLocals = slots.currentLocalMap()
        val rowMaterialized = ComposeNodes.materializeModifier(slots, rowModifier)
        val factory = UiNodeSetters.CONSTRUCTOR
        slots.startReusableNode()
        if (slots.inserting) {
            slots.createNode(factory)
        } else {
            slots.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
        ComposeNodes.update(slots, rowPolicy, setMeasurePolicy)
        val setLocals = UiNodeSetters.SET_LOCALS
        ComposeNodes.update(slots, rowLocals, setLocals)
        val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
        if (slots.inserting || slots.rememberedValue() != rowKeyHash) {
            ComposeNodes.applyCompositeKeyHash(rowKeyHash, slots, rowKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.SET_MODIFIER
        ComposeNodes.update(slots, rowMaterialized, setModifier)
        // Weight 0.7 with fill true gives the text column 70 percent of the width left after
        // unweighted children, and the icon and spacer keep their fixed sizes.
        val weighted = RowScopeImpl.INSTANCE.weight(base, 0.7f, true)
        val innerPolicy = RowPolicies.rowMeasurePolicy(Arrangement.START, Alignment.TOP, slots, 0)
        val innerKeyHash = slots.compoundKeyHash
        val innerLocals = slots.currentLocalMap()
        val innerMaterialized = ComposeNodes.materializeModifier(slots, weighted)
        slots.startReusableNode()
        if (slots.inserting) {
            slots.createNode(factory)
        } else {
            slots.useNode()
        }
        ComposeNodes.update(slots, innerPolicy, setMeasurePolicy)
        ComposeNodes.update(slots, innerLocals, setLocals)
        if (slots.inserting || slots.rememberedValue() != innerKeyHash) {
            ComposeNodes.applyCompositeKeyHash(innerKeyHash, slots, innerKeyHash, setKeyHash)
        }
        ComposeNodes.update(slots, innerMaterialized, setModifier)
        val columnModifier = PaddingModifiers.paddingSidesWithDefaults(
            base, Dimens.compact(slots).cornerRadius, Dimens.compact(slots).spacingSmall, 0.0f, 0.0f, 12
        )
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
            Arrangement.spacedBy(Dimens.regular(slots).spacingSmall), Alignment.START, slots, 0
        )
        val columnKeyHash = slots.compoundKeyHash
        val columnLocals = slots.currentLocalMap()
        val columnMaterialized = ComposeNodes.materializeModifier(slots, columnModifier)
        slots.startReusableNode()
        if (slots.inserting) {
            slots.createNode(factory)
        } else {
            slots.useNode()
        }
        ComposeNodes.update(slots, columnPolicy, setMeasurePolicy)
        ComposeNodes.update(slots, columnLocals, setLocals)
        if (slots.inserting || slots.rememberedValue() != columnKeyHash) {
            ComposeNodes.applyCompositeKeyHash(columnKeyHash, slots, columnKeyHash, setKeyHash)
        }
        ComposeNodes.update(slots, columnMaterialized, setModifier)
        // Missing parts become "", so a user with only a last name shows a leading space, and a
        // null attendee shows a single space.
        val firstName = attendee?.user?.firstName ?: ""
        val lastName = attendee?.user?.lastName ?: ""
        AppKit.text(
            null, AppKit.concat(firstName, " ", lastName), 0L, 0L,
            TextFormatting.fontFamily(Fonts.font(FontResources.amsi_pro_semibold, null, 14)), 0, 0, null, null, 0,
            0.0f, 0L, 0.0f, slots, 0, 0, 8173
        )
        // Email and phone are joined by " | "; with both missing, the line reads " | ".
        val email = attendee?.user?.email ?: ""
        val phoneNumber = attendee?.user?.phoneNumber ?: ""
        val contact = AppKit.concat(email, " | ", phoneNumber)
        val regularFont = FontResources.amsi_pro_regular
        val contactFamily = TextFormatting.fontFamily(Fonts.font(regularFont, null, 14))
        val contactSize = TextUnits.sp(15)
        val gray = AppColors.GRAY
        AppKit.text(null, contact, gray, contactSize, contactFamily, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, slots, 3072, 0, 8161)
        val ticketName = attendee?.ticketName ?: ""
        val ticketFamily = TextFormatting.fontFamily(Fonts.font(regularFont, null, 14))
        AppKit.text(null, ticketName, gray, TextUnits.sp(15), ticketFamily, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, slots, 3072, 0, 8161)
        // These two ends close the column and then the inner row, the reverse of their opening
        // order.
        slots.end(true)
        slots.end(true)
        // Each branch has its own replace-group key, so switching between the two icons replaces
        // that part instead of reusing the other icon's slots.
        if (!isAttending) {
            slots.startReplaceGroup(1758916794)
            IconComposables.icon(
                AppKit.painterResource(DrawableIds2.icon_time_light, slots, 0), null,
                SizeModifiers.size(26.0f, base), 0L, slots, 56, 8
            )
            slots.end(false)
        } else {
            slots.startReplaceGroup(1758917010)
            val doneIcon = AppKit.painterResource(DrawableIds2.ic_done_circle, slots, 0)
            val primary = AppColors.scheme(slots).primary
            IconComposables.icon(doneIcon, null, SizeModifiers.size(26.0f, base), primary, slots, 56, 0)
            slots.end(false)
        }
        ComposeNodes.spacer(slots, SizeModifiers.width(Dimens.regular(slots).spacingMedium, base))
        // Closes the outer row started first.
        slots.end(true)
        val scope = slots.endRestartGroup()
        if (scope != null) {
            scope.updateScope = AttendeeItemRestart(base, attendee, changed, 20)
        }
    }

    /**
     * Only API 25 and below cut tags. A 30-character tag keeps its first 23 characters there and
     * stays whole on newer versions; a tag of 23 or fewer is never changed.
     */
    @JvmStatic
    fun truncateLogTag(tag: String): String {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && tag.length > 23) {
            return tag.substring(0, 23)
        }
        return tag
    }

    /**
     * Passes its four arguments to the popup only when one of them changed or the composer is not
     * skipping; otherwise the previous popup is left in place.
     */
    @JvmStatic
    fun AndroidViewHost(
        onDismiss: Function0<*>?, position: PopupPositionProvider?, settings: PopupProperties?, content: Function2<Composer, Int, Any?>?,
        composer: Composer, changed: Int
    ) {
        val slots = composer
        slots.startRestartGroup(1254951810)
        var dirty = if ((changed and 6) == 0) {
            (if (slots.changedInstance(onDismiss)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (slots.changed(position)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // Bit 0x200 of changed makes the settings comparison use identity (changedInstance)
            // instead of equality (changed).
            dirty = dirty or (if (if ((changed and 0x200) == 0) slots.changed(settings) else slots.changedInstance(settings)) 256 else 128)
        }
        val flags = if ((changed and 0xc00) == 0) dirty or (if (slots.changedInstance(content)) 2048 else 1024) else dirty
        if ((flags and 0x493) == 1170 && slots.isSkipping()) {
            slots.skipToGroupEnd()
        } else {
            // compose-ui's Popup, whose PopupLayout (a window over the host view with its own
            // composition, disposed with it and updated on each pass) source cannot build.
            Popups.popup(onDismiss, position, settings, content, slots)
        }
        val scope = slots.endRestartGroup()
        if (scope != null) {
            scope.updateScope = PopupHostRestart(changed, 2, onDismiss, position, settings, content)
        }
    }

    @JvmStatic
    fun logWarn(tag: String, message: String) {
        val truncatedTag = truncateLogTag(tag)
        if (shouldLog(Log.WARN, truncatedTag)) {
            Log.w(truncatedTag, message)
        }
    }

    /**
     * Draws a row of the tab title and, when count is above zero, a ColorIndicator badge with that
     * count. Only tab is compared with the composer, and the modifier argument is replaced by
     * Modifier.INSTANCE.
     */
    @JvmStatic
    fun TabItem(modifier: Modifier?, tab: TabInfo, composer: Composer, changed: Int) {
        val slots = composer
        slots.startRestartGroup(304929524)
        val dirty = changed or 6
        val currentModifier: Modifier?
        if (((if ((changed and 0x70) == 0) dirty or (if (slots.changed(tab)) 32 else 16) else dirty) and 0x5b) == 18 && slots.isSkipping()) {
            slots.skipToGroupEnd()
            currentModifier = modifier
        } else {
            currentModifier = Modifier.INSTANCE
            val centerVertically = Alignment.CENTER_VERTICALLY
            val padded = PaddingModifiers.paddingSymmetric(currentModifier, Dimens.compact(slots).spacingSmall, Sizes.MEDIUM)
            val start = Arrangement.START
            val policy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Sizes.SMALL), centerVertically, slots, 48)
            val keyHash = slots.compoundKeyHash
            val locals = slots.currentLocalMap()
            val materialized = ComposeNodes.materializeModifier(slots, padded)
            val factory = UiNodeSetters.CONSTRUCTOR
            slots.startReusableNode()
            if (slots.inserting) {
                slots.createNode(factory)
            } else {
                slots.useNode()
            }
            ComposeNodes.update(slots, policy, UiNodeSetters.SET_MEASURE_POLICY)
            ComposeNodes.update(slots, locals, UiNodeSetters.SET_LOCALS)
            val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
            if (slots.inserting || slots.rememberedValue() != keyHash) {
                ComposeNodes.applyCompositeKeyHash(keyHash, slots, keyHash, setKeyHash)
            }
            ComposeNodes.update(slots, materialized, UiNodeSetters.SET_MODIFIER)
            // Defaults 61 hands everything but the title text to TitleText's defaults, so the 0L
            // color is not used.
            TitleText(0, 0, 61, 0L, slots, null, null, null, tab.title)
            // The replace group wraps the conditional badge so the groups after it keep the same
            // position whether count is zero or not.
            slots.startReplaceGroup(254744617)
            val count = tab.count
            if (count > 0) {
                ColorIndicator(null, slots, count, 48)
            }
            slots.end(false)
            slots.end(true)
        }
        val scope = slots.endRestartGroup()
        if (scope != null) {
            scope.updateScope = TabItemRestart(currentModifier, tab, changed, 6)
        }
    }

    @JvmStatic
    fun logWarn(tag: String, message: String, throwable: Throwable) {
        val truncatedTag = truncateLogTag(tag)
        if (shouldLog(Log.WARN, truncatedTag)) {
            Log.w(truncatedTag, message, throwable)
        }
    }

    /**
     * Lays out an optional pill label, a spacer, an optional dot, the rating text in the primary
     * color and a star icon. Defaults bit 4 sets fillSpace to true and bit 8 sets showDot to
     * false. The row and its spacers use the plain Modifier; the modifier argument is kept only on
     * the skip path.
     */
    @JvmStatic
    fun RatingRow(
        modifier: Modifier?, rating: String, fillSpace: Boolean, showDot: Boolean, label: String?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        var useWeight = fillSpace
        var dot = showDot
        val slots = composer
        slots.startRestartGroup(-1488968929)
        var dirty = changed or 6
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (slots.changed(rating)) 32 else 16)
        }
        val weightDefault = defaults and 4
        if (weightDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (slots.changedBoolean(useWeight)) 256 else 128)
        }
        val dotDefault = defaults and 8
        if (dotDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (slots.changedBoolean(dot)) 2048 else 1024)
        }
        val flags = if ((0xe000 and changed) == 0) dirty or (if (slots.changed(label)) 16384 else 8192) else dirty
        val currentModifier: Modifier?
        if ((flags and 0xb6db) == 9362 && slots.isSkipping()) {
            slots.skipToGroupEnd()
            currentModifier = modifier
        } else {
            val base = Modifier.INSTANCE
            if (weightDefault != 0) {
                useWeight = true
            }
            if (dotDefault != 0) {
                dot = false
            }
            val centerVertically = Alignment.CENTER_VERTICALLY
            val policy = RowPolicies.rowMeasurePolicy(Arrangement.START, centerVertically, slots, 48)
            val keyHash = slots.compoundKeyHash
            val locals = slots.currentLocalMap()
            val materialized = ComposeNodes.materializeModifier(slots, base)
            val factory = UiNodeSetters.CONSTRUCTOR
            slots.startReusableNode()
            if (slots.inserting) {
                slots.createNode(factory)
            } else {
                slots.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
            ComposeNodes.update(slots, policy, setMeasurePolicy)
            val setLocals = UiNodeSetters.SET_LOCALS
            ComposeNodes.update(slots, locals, setLocals)
            val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
            if (slots.inserting || slots.rememberedValue() != keyHash) {
                ComposeNodes.applyCompositeKeyHash(keyHash, slots, keyHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.SET_MODIFIER
            ComposeNodes.update(slots, materialized, setModifier)
            val rowScope = RowScopeImpl.INSTANCE
            slots.startReplaceGroup(1175019749)
            // A null label and an empty one both leave the chip out.
            if (label != null && label.length != 0) {
                val chipModifier = androidx.compose.foundation.a.b(
                    base, slots.consume(ThemeLocals.COLORS).primary, RoundedShapes.PILL
                )
                val chipPolicy = BoxPolicies.boxMeasurePolicy(Alignment.CENTER, false)
                val chipKeyHash = slots.compoundKeyHash
                val chipLocals = slots.currentLocalMap()
                val chipMaterialized = ComposeNodes.materializeModifier(slots, chipModifier)
                slots.startReusableNode()
                if (slots.inserting) {
                    slots.createNode(factory)
                } else {
                    slots.useNode()
                }
                ComposeNodes.update(slots, chipPolicy, setMeasurePolicy)
                ComposeNodes.update(slots, chipLocals, setLocals)
                if (slots.inserting || slots.rememberedValue() != chipKeyHash) {
                    ComposeNodes.applyCompositeKeyHash(chipKeyHash, slots, chipKeyHash, setKeyHash)
                }
                ComposeNodes.update(slots, chipMaterialized, setModifier)
                val white = Color.WHITE
                val style = slots.consume(ThemeLocals.TYPOGRAPHY).bodyStyle
                AppKit.text(
                    label, PaddingModifiers.paddingSymmetric(base, Sizes.MEDIUM, Sizes.TINY), white, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, slots, 384, 0, 65528
                )
                slots.end(true)
            }
            slots.end(false)
            // With useWeight, a spacer of weight 1 takes the free width and pushes the dot, rating
            // and star to the row's end; otherwise a small fixed gap follows the label.
            if (useWeight) {
                slots.startReplaceGroup(1175020590)
                ComposeNodes.spacer(slots, rowScope.weight(base, 1.0f, true))
                slots.end(false)
            } else {
                slots.startReplaceGroup(1175020658)
                ComposeNodes.spacer(slots, SizeModifiers.width(Dimens.compact(slots).spacingSmall, base))
                slots.end(false)
            }
            slots.startReplaceGroup(1175020740)
            if (dot) {
                Dots.dot(AppColors.DOT, 6, slots, 48, 0)
                ComposeNodes.spacer(slots, SizeModifiers.width(Dimens.compact(slots).spacingSmall, base))
            }
            slots.end(false)
            val colorsLocal = ThemeLocals.COLORS
            // (flags shr 3) and 0xe moves rating's slot 1 into slot 0, where AppKit.text takes its
            // text.
            AppKit.text(
                rating, null, slots.consume(colorsLocal).primary, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, slots.consume(ThemeLocals.TYPOGRAPHY).emphasisStyle,
                slots, (flags shr 3) and 0xe, 0, 65530
            )
            val small = Sizes.SMALL
            // From here the restart action stores base, not the caller's modifier.
            currentModifier = base
            ComposeNodes.spacer(slots, SizeModifiers.width(small, currentModifier))
            IconComposables.icon(
                AppKit.painterResource(DrawableIds2.star, slots, 0), ComposeNodes.stringResource(slots, StringResourceIds.view_rates),
                SizeModifiers.size(Sizes.MEDIUM, currentModifier),
                slots.consume(colorsLocal).primary, slots, 8, 0
            )
            slots.end(true)
        }
        val scope = slots.endRestartGroup()
        if (scope != null) {
            scope.updateScope = RatingRowRestart(currentModifier, rating, useWeight, dot, label, changed, defaults)
        }
    }

    /**
     * Draws text in a clickable surface with rounded corners on the theme background. Bit 8 of
     * defaults swaps color for the theme text color. Slot 1 is onClick, slot 2 is text and slot 3
     * is color; the modifier is never compared.
     */
    @JvmStatic
    fun SettingsOptionRow(
        changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?, text: String,
        onClick: Function0<*>?
    ) {
        var textColor = color
        val slots = composer
        slots.startRestartGroup(-436583427)
        var dirty = changed or 6
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (slots.changedInstance(onClick)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (slots.changed(text)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if ((defaults and 8) == 0 && slots.changedLong(textColor)) 2048 else 1024)
        }
        val currentModifier: Modifier?
        if ((dirty and 0x16db) == 1170 && slots.isSkipping()) {
            slots.skipToGroupEnd()
            currentModifier = modifier
        } else {
            slots.startDefaults()
            if ((changed and 1) != 0 && !slots.areDefaultsInvalid()) {
                slots.skipToGroupEnd()
                // On re-entry the defaulted color keeps its previous value, and its slot is
                // cleared so later calls compare it themselves.
                dirty = if ((defaults and 8) != 0) dirty and 0x1c00.inv() else dirty
                currentModifier = modifier
            } else {
                val base = Modifier.INSTANCE
                if ((defaults and 8) != 0) {
                    textColor = slots.consume(ThemeLocals.COLORS).textColor.packed
                    dirty = dirty and 0x1c00.inv()
                }
                currentModifier = base
            }
            slots.endDefaults()
            val background = slots.consume(ThemeLocals.COLORS).background
            // (dirty shr 3) and 0xe moves onClick from slot 1 to slot 0, and (dirty shl 3) and
            // 0x70 moves the modifier from slot 0 to slot 1, the order in which AppKit.clickable
            // takes them.
            AppKit.clickable(
                onClick, currentModifier, false, RoundedShapes.rounded(Dimens.regular(slots).cornerRadius), background,
                0L, 0.0f, null, null,
                AppKit.rememberComposableLambda(-1425530296, SettingsRowContent(text, 0, textColor), slots), slots,
                ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70), 996
            )
        }
        val scope = slots.endRestartGroup()
        if (scope != null) {
            scope.updateScope = SettingsRowRestart(currentModifier, onClick, text, textColor, changed, defaults)
        }
    }

    /**
     * True when the node's semantics configuration has no Heading entry at all.
     */
    @JvmStatic
    fun isNotHeading(node: SemanticsNode): Boolean {
        val config = node.config
        val key = SemanticsProperties.Heading
        return !config.contains(key)
    }

    /**
     * Reads the direction from the node's layout, so a node inside a right-to-left layout returns
     * true.
     */
    @JvmStatic
    fun isRtlLayout(node: SemanticsNode): Boolean {
        return node.layoutInfo.layoutDirection == LayoutDirection.Rtl
    }

    /**
     * The range is half-open: for size 3, indexes 0 to 2 pass, while 3 and -1 throw. With size 0
     * every index throws.
     */
    @JvmStatic
    fun checkIndexBounds(index: Int, size: Int) {
        if (index !in 0 until size) {
            throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
        }
    }

    /**
     * Parses and formats in UTC. Month and year ends roll over: the 30th of a 31-day month becomes
     * the 2nd of the next month. Text SimpleDateFormat cannot parse throws ParseException; there
     * is no regex guard as in dateToMillis.
     */
    @JvmStatic
    fun addThreeDays(date: String): String {
        val format = SimpleDateFormat("MM/dd/yyyy")
        format.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        calendar.time = format.parse(date)!!
        calendar.add(Calendar.DATE, 3)
        return format.format(calendar.time)
    }

    /**
     * Zero and negative values throw IllegalArgumentException with the value appended to the
     * message; 1 and above return normally.
     */
    @JvmStatic
    fun requirePositiveParallelism(parallelism: Int) {
        if (parallelism < 1) {
            val message = ComposeNodes.appendInt(parallelism, "Expected positive parallelism level, but got ")
            throw IllegalArgumentException(message)
        }
    }

    /**
     * A null modifier starts from the empty Modifier chain, and a null shape falls back to
     * RectangleShape, so the result always clips.
     */
    @JvmStatic
    fun clipToShape(modifier: Modifier?, shape: Shape?): Modifier {
        val clip = true
        // graphicsLayer with every argument at its default but shape and clip (the defaults mask).
        return (modifier ?: Modifier).graphicsLayer(shape = shape ?: androidx.compose.ui.graphics.RectangleShape, clip = clip)
    }
}

/**
 * Declared as an extension on the object, so it is called as StringUtils2.requestTripPrices. It
 * builds a CalculateTripPricesBodyInfo from the day trip and passes it to
 * viewModel.calculatePrices; nothing is returned.
 */
fun StringUtils2.requestTripPrices(
    viewModel: CalculateTripPricesViewModel,
    dayTripItem: GetDayTripResponse?, s: String?,
    travellerCount: Int, i3: Int, i4: Boolean?
) {
    // A null trip or a trip without a host sends "" for the missing ids rather than skipping the
    // request.
    val tripId = dayTripItem?._id ?: ""
    val hostId = dayTripItem?.user?._id ?: ""
    // An i3 of 0 is sent as null; any other value, including a negative one, is sent as given.
    val guestCountVal = if (i3 == 0) null else i3

    // The trip type is fixed to "DAY_TRIP"; s and i4 are passed through without checks.
    val payload = CalculateTripPricesBodyInfo(
        null, null, null, tripId, null, null, null, null, travellerCount,
        guestCountVal, hostId, null, null, null, null, i4, null, "DAY_TRIP", s
    )
    viewModel.calculatePrices(payload)
}
