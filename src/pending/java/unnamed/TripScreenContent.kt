/*
 * Packs many small Compose UI blocks into one three-argument function object, and the index field
 * picks which block runs. Each instance carries two captured values, primary and secondary, and
 * invoke hands them to the branch chosen by index, which casts them back to the types that branch
 * expects. Most branches take a Composer as the second argument and change flags as the third.
 * They open layout nodes in a fixed sequence: policy, locals, key hash and modifier are read, the
 * node is started, the four setters are applied, and children are emitted before each node is
 * closed again. Several branches skip their whole body when the flags and composer allow it, while
 * others run on every call. Branches 4 and 24 return a value other than Unit, branch 17 is a plain
 * callback, and indices 20, 21 and 25 to 28 forward to private helpers.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.shape.CircleShape
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.font.FontWeight
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.create_experience.TransportDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2
import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem
import kotlin.jvm.internal.Lambda

/**
 * One lambda class serves many call sites: index picks the branch in invoke, and primary and
 * secondary carry that branch's two captured values, so each branch casts them to its own types.
 */
@Suppress("UNCHECKED_CAST")
class TripScreenContent(
    @JvmField val index: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Note the argument order: the date picker state becomes primary and the cart becomes
     * secondary, which is what branch 7 casts them back to.
     */
    constructor(cart: ly0, datePickerState: MutableState<Any?>) : this(7, datePickerState, cart)

    /**
     * Builds the index 1 variant: primary is the state whose value is read as the UI state,
     * secondary is the event callback.
     */
    constructor(uiState: MutableState<Any?>, onEvent: Function1<*, *>) : this(1, uiState, onEvent)

    /**
     * Builds the index 10 variant: primary is the content builder run against a remembered scope,
     * secondary is passed to that scope when it is emitted.
     */
    constructor(content: Function1<*, *>, scope: ur1) : this(10, content, scope)

    /**
     * Builds the index 4 variant used as a layout measure block: primary is the predicate and
     * secondary holds the observed value it tests.
     */
    constructor(predicate: Function1<*, *>, state: ov9) : this(4, predicate, state)

    /**
     * Draws the booking card for index 20: a column with a cover image, then a padded column
     * holding the title row, location, dates, guest count and a travellers block with name and
     * email rows.
     */
    private fun bookingCard(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // composerArg and changedArg are cast without checks, so a caller passing anything other
        // than a Composer and a Number fails with a ClassCastException before any node is opened
        // or skipped.
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The 0x51 mask with result 16 marks the arguments as unchanged; when the composer also
        // reports it can skip, the whole body is skipped.
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The outer column is built on the bare Modifier companion. The cover image and the
            // padded column further down are built from the Modifier held in secondary instead, so
            // the caller's modifier never reaches the outer column itself.
            val modifierCompanion = Modifier
            val verticalArrangement = Arrangement.Top
            val startAlignment = Alignment.Start
            // The same Top and Start pair is reused for the padded content column and the
            // travellers details column below, so changing verticalArrangement or startAlignment
            // here changes all three columns at once.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
            val composerImpl = composer as Composer
            // Start a layout node, then apply measure policy, locals, key hash and modifier
            val keyHash = composerImpl.P
            val localMap = composerImpl.currentCompositionLocalMap
            // Key hash, locals and the materialized modifier are all read before g0 is called.
            // After the node is started, the four setters run in one fixed sequence, and every
            // block in this class repeats that sequence, so a new block should copy it exactly.
            val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
            val nodeFactory = UiNodeSetters.CONSTRUCTOR
            // Between g0 and the node's later close, either n is called with the factory when O is
            // set, or p0 is called otherwise. Both paths then fall through to the same four
            // setters below.
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
            ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.SET_LOCALS
            ComposeNodes.set(composer, localMap, setLocalMap)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            // The key hash setter runs only when O is set or the remembered value differs from
            // keyHash. On a pass where neither holds, the stored hash is left as it is.
            if (composerImpl.O || composerImpl.rememberedValue() != keyHash) {
                ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.SET_MODIFIER
            ComposeNodes.set(composer, materialized, setModifier)
            // A null item makes listType null, so every when below falls to its else branch,
            // giving no photo and empty title and location.
            val data = primary as HostBookingsTripItem?
            val listType = data?.type
            // The cover photo wins, and the first gallery photo is the fallback. An empty photos
            // list makes get(0) throw rather than yield null. SPECIAL_OFFER reads the hotel
            // fields, the same as BOOKING.
            val photo: String? = when (listType) {
                "EXPERIENCE" -> data?.experience?.coverPhoto ?: data?.experience?.photos?.get(0)
                "BOOKING" -> data?.hotel?.coverPhoto ?: data?.hotel?.photos?.get(0)
                "DAY_TRIP" -> data?.dayTrip?.coverPhoto ?: data?.dayTrip?.photos?.get(0)
                "EVENT" -> data?.event?.coverPhoto ?: data?.event?.photos?.get(0)
                "PACKAGE" -> data?.adventurePackage?.coverPhoto ?: data?.adventurePackage?.photos?.get(0)
                "SPECIAL_OFFER" -> data?.hotel?.coverPhoto ?: data?.hotel?.photos?.get(0)
                else -> null
            }
            // The image call gets both this resource id and the photo chosen above, with photo
            // last. A null photo from an unknown type or a null item is passed through as null; it
            // is not replaced here.
            val tripsImage = StringResourceIds.trips
            // For index 20, secondary must be a Modifier while primary holds the booking item.
            // Every size and padding modifier below is built from this one value, so whatever the
            // caller attached to it is carried into each of them.
            val modifier = secondary as Modifier
            // The image is given fillMaxWidth(1.0f) on the caller's modifier and is emitted before
            // the padded column starts, so it sits first in the outer column above all the text.
            oi6.r(0.0f, 0.0f, 0.0f, 0.0f, tripsImage, 0, 120, composer,
                SizeModifiers.fillMaxWidth(1.0f, modifier), photo)
            // These are layout sizes: 4 on top, 16 on the sides and 8 at the bottom for the padded
            // column below.
            val spacingSmall = 4f
            val spacingLarge = 16f
            val spacingMedium = 8f
            // The argument order is spacingLarge, spacingSmall, spacingLarge, spacingMedium, which
            // gives the 16, 4, 16 and 8 split described above. Swapping the second and fourth
            // values would move the larger gap to the top.
            val paddedModifier = PaddingModifiers.paddingSides(modifier, spacingLarge, spacingSmall,
                spacingLarge, spacingMedium)
            // The padded content column nests inside the outer column. Its node is started only
            // after the image call, and the four nodes left open at the end of this method include
            // it.
            val contentPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
            val contentKeyHash = composerImpl.P
            val contentLocalMap = composerImpl.currentCompositionLocalMap
            val contentMaterialized = ModifierMaterializer.materialize(composer, paddedModifier)
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            ComposeNodes.set(composer, contentPolicy, setMeasurePolicy)
            ComposeNodes.set(composer, contentLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.rememberedValue() != contentKeyHash) {
                ComposeNodes.applyKeyHash(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, contentMaterialized, setModifier)
            // The title row spans the full width and holds only the title text. It is closed right
            // after that text, so anything meant to sit beside the title has to be emitted before
            // the t(true) further down.
            val titleRowModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
            val centerVertically = Alignment.CenterVertically
            val horizontalArrangement = Arrangement.Start
            val titleRowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48)
            val titleRowKeyHash = composerImpl.P
            val titleRowLocalMap = composerImpl.currentCompositionLocalMap
            val titleRowMaterialized = ModifierMaterializer.materialize(composer, titleRowModifier)
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            ComposeNodes.set(composer, titleRowPolicy, setMeasurePolicy)
            ComposeNodes.set(composer, titleRowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.rememberedValue() != titleRowKeyHash) {
                ComposeNodes.applyKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, titleRowMaterialized, setModifier)
            // Unknown types or missing names give an empty title rather than null, so the text
            // call always gets a String.
            val title: String = when (listType) {
                "EXPERIENCE" -> data?.experience?.name ?: ""
                "BOOKING" -> data?.hotel?.name ?: ""
                "DAY_TRIP" -> data?.dayTrip?.name ?: ""
                "EVENT" -> data?.event?.name ?: ""
                "PACKAGE" -> data?.adventurePackage?.name ?: ""
                "SPECIAL_OFFER" -> data?.hotel?.name ?: ""
                else -> ""
            }
            // Caps each text at a width of 250 so long titles and emails stay inside the card.
            val maxTextWidth = 250f
            // widthIn gets 0 as the lower bound and maxTextWidth as the upper one. A short title
            // therefore takes only its own width, while a long one stops at 250.
            val titleModifier = SizeModifiers.widthIn(modifier, 0.0f, maxTextWidth, 1)
            // The same fontWeight is reused for the travellers header below, so the two headings
            // change weight together.
            val fontWeight = FontWeight.Y
            // The title and the travellers header both use size 15.5, while the name and email
            // rows use 15 and 14.5.
            AppKit.text(titleModifier, title, 0L, PackedSp.of(15.5), null, 0, 0, fontWeight, null, 0, 0.0f, 0L, 0.0f,
                composer, 12585984, 0, 8052)
            // Closes the title row. Every g0 node start must be matched by one t(true) end, or
            // later nodes attach to the wrong parent.
            composerImpl.t(true)
            // This 4 high spacer is a sibling inside the padded column, because the title row was
            // closed just before it. It separates the title row from the location line.
            ComposeNodes.spacer(composer, SizeModifiers.height(spacingSmall, modifier))
            // The branches are listed in a different sequence than the photo and title blocks, but
            // the mapping is the same: SPECIAL_OFFER and BOOKING both read hotel.location. An
            // unknown or null type gives an empty string, and that empty line is still drawn.
            val locationName: String = when (listType) {
                "DAY_TRIP" -> data?.dayTrip?.location?.name ?: ""
                "SPECIAL_OFFER" -> data?.hotel?.location?.name ?: ""
                "PACKAGE" -> data?.adventurePackage?.location?.name ?: ""
                "EVENT" -> data?.event?.location?.name ?: ""
                "EXPERIENCE" -> data?.experience?.location?.name ?: ""
                "BOOKING" -> data?.hotel?.location?.name ?: ""
                else -> ""
            }
            // The location, date and guest lines all share this secondary text color. Only the
            // title, the travellers header and the label rows use other colors.
            val secondaryTextColor = AppColorsPacked.textSecondary
            gx.B(0, 1, secondaryTextColor, composer, null, locationName)
            // Both dates go through the same formatter and are shown joined by " - ".
            val checkIn = xk7.J(data?.checkInDate)
            val checkOut = xk7.J(data?.checkOutDate)
            // This gap of 6 is used twice, before and after the date line. It lies between the 4
            // used after the title row and the 8 used as bottom padding.
            val lineGap = 6f
            ComposeNodes.spacer(composer, SizeModifiers.height(lineGap, modifier))
            gx.C(null, "$checkIn - $checkOut", vua.E(), 0L, secondaryTextColor, 0L, 0.0f, 0.0f, composer, 0)
            ComposeNodes.spacer(composer, SizeModifiers.height(lineGap, modifier))
            // A missing guest count shows as "0 People".
            val guests = data?.guests ?: 0
            // The suffix passed here is always " People", whatever the count. With guests equal to
            // 1 the same suffix is used, because no singular form is chosen in this code.
            gx.C(null, nq0.g(guests, " People"), y47.p(), 0L, secondaryTextColor, 0L, 0.0f, 0.0f, composer, 0)
            // The header text comes from a string resource, unlike the "Name:" and "Email:" labels
            // below, which are literal strings.
            val travellersDetails = StringResourceIds.travellers_details
            val labelColor = AppColorsPacked.textPrimary
            val headerTextSize = PackedSp.of(15.5)
            // Of the four padding values only the second is non-zero: spacingMedium (8), in the
            // slot that holds spacingSmall in paddedModifier above. The header is also capped at
            // maxTextWidth like the other texts.
            AppKit.text(PaddingModifiers.paddingSidesWithDefaults(
                SizeModifiers.widthIn(modifier, 0.0f, maxTextWidth, 1), 0.0f, spacingMedium, 0.0f,
                0.0f, 13), travellersDetails, labelColor, headerTextSize, null, 0, 0, 0.0f, fontWeight, null, 0,
                composer, 100666368, 0, 1776)
            // The details column uses the bare Modifier companion and nests inside the padded
            // column. The name row and the email row below are its only children.
            val detailsPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
            val detailsKeyHash = composerImpl.P
            val detailsLocalMap = composerImpl.currentCompositionLocalMap
            val detailsMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion)
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            ComposeNodes.set(composer, detailsPolicy, setMeasurePolicy)
            ComposeNodes.set(composer, detailsLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.rememberedValue() != detailsKeyHash) {
                ComposeNodes.applyKeyHash(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, detailsMaterialized, setModifier)
            val topAlignment = Alignment.Top
            // The name and email rows align their children to the top, unlike the vertically
            // centered title row. A 15 size label and a 14.5 size name therefore line up at their
            // top edges, not at their centers.
            val nameRowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, topAlignment, composer, 0)
            val nameRowKeyHash = composerImpl.P
            val nameRowLocalMap = composerImpl.currentCompositionLocalMap
            val nameRowMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion)
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            ComposeNodes.set(composer, nameRowPolicy, setMeasurePolicy)
            ComposeNodes.set(composer, nameRowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.rememberedValue() != nameRowKeyHash) {
                ComposeNodes.applyKeyHash(nameRowKeyHash, composerImpl, nameRowKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, nameRowMaterialized, setModifier)
            val nameLabelModifier = SizeModifiers.widthIn(modifier, 0.0f, maxTextWidth, 1)
            // The label uses size 15 while the name value uses 14.5. The email row uses 15 for
            // both its label and its value.
            val labelTextSize = PackedSp.of(15)
            val poppinsRegular = FontResourceIds.poppins_regular
            // The rows use Arrangement.Start with no spacing, so the two trailing spaces in "Name:
            // " and the three in "Email:   " are the only gap between each label and its value.
            AppKit.text(nameLabelModifier, "Name:  ", labelColor, labelTextSize, FontFamily(Font(poppinsRegular)), 0,
                0, null, null, 0, 0.0f, 0L, 0.0f, composer, 3120, 0, 8160)
            // Each name part falls back to an empty string on its own. A user with only a first
            // name therefore shows that name followed by one trailing space.
            val firstName = data?.user?.firstName ?: ""
            val lastName = data?.user?.lastName ?: ""
            // With both parts missing this yields a single space, not an empty string.
            val fullName = zz1.h(firstName, " ", lastName)
            // The label and the value are each capped at maxTextWidth separately, so together they
            // can take up to 500 of width inside the row.
            AppKit.text(SizeModifiers.widthIn(modifier, 0.0f, maxTextWidth, 1), fullName, labelColor,
                PackedSp.of(14.5), FontFamily(Font(poppinsRegular)), 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer,
                3072, 0, 8160)
            // This close pairs with the name row's g0, so the email row that follows is started as
            // a sibling inside the details column rather than inside the name row.
            composerImpl.t(true)
            val emailRowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, topAlignment, composer, 0)
            val emailRowKeyHash = composerImpl.P
            val emailRowLocalMap = composerImpl.currentCompositionLocalMap
            val emailRowMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion)
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            ComposeNodes.set(composer, emailRowPolicy, setMeasurePolicy)
            ComposeNodes.set(composer, emailRowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.rememberedValue() != emailRowKeyHash) {
                ComposeNodes.applyKeyHash(emailRowKeyHash, composerImpl, emailRowKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, emailRowMaterialized, setModifier)
            AppKit.text(SizeModifiers.widthIn(modifier, 0.0f, maxTextWidth, 1), "Email:   ", labelColor,
                PackedSp.of(15), FontFamily(Font(poppinsRegular)), 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer,
                3120, 0, 8160)
            // A missing user or email gives an empty value text, which is still emitted after the
            // "Email:   " label.
            val email = data?.user?.email ?: ""
            AppKit.text(SizeModifiers.widthIn(modifier, 0.0f, maxTextWidth, 1), email, labelColor,
                PackedSp.of(15), FontFamily(Font(poppinsRegular)), 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer,
                3072, 0, 8160)
            // Four nested nodes are still open here (email row, details column, content column and
            // outer column), and the four true flags close them together.
            nq0.u(composerImpl, true, true, true, true)
        }
        // Both paths, skipped or drawn, return Unit, which is the value Function3 hands back for
        // index 20.
        return Unit
    }

    /**
     * Draws the profile card for index 21: a row split 40 to 60 by weight between the avatar
     * column and the info column.
     */
    private fun userProfileCard(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val spacingLarge = 16f
            val spacingSmall = 4f
            // The roles are swapped compared with index 20: here primary is the Modifier and
            // secondary is the user. A caller that builds both cards must pass the two values in
            // opposite positions.
            val modifier = primary as Modifier
            // spacingSmall and spacingLarge are passed in that sequence as the two symmetric
            // paddings of the outer row.
            val rowModifier = PaddingModifiers.paddingSymmetric(modifier, spacingSmall, spacingLarge)
            val horizontalArrangement = Arrangement.Start
            // The outer row aligns to the top, so the avatar column and the info column start at
            // the same top edge even when their heights differ.
            val rowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, Alignment.Top, composer, 0)
            val composerImpl = composer as Composer
            // Start a layout node, then apply measure policy, locals, key hash and modifier
            val keyHash = composerImpl.P
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            val nodeFactory = UiNodeSetters.CONSTRUCTOR
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
            ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.SET_LOCALS
            ComposeNodes.set(composer, localMap, setLocalMap)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            if (composerImpl.O || composerImpl.rememberedValue() != keyHash) {
                ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.SET_MODIFIER
            ComposeNodes.set(composer, materialized, setModifier)
            // This single rowScope object supplies the modifiers for both columns of the row
            // through b, with 40 for the avatar column here and 60 for the info column below.
            val rowScope = x88.a_2
            val centerArrangement = Arrangement.Center
            val centerHorizontally = Alignment.CenterHorizontally
            // The avatar column and the info column both call rowScope.b with the same true flag
            // and take 40 and 60 as their values. The two numbers should be changed together.
            val avatarModifier = rowScope.b(modifier, 40.0f, true)
            // The avatar column centers its content both vertically and horizontally, unlike the
            // info column, which spaces its children apart with SpaceBetween.
            val avatarPolicy = ColumnPolicies.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54)
            val avatarKeyHash = composerImpl.P
            val avatarLocalMap = composerImpl.currentCompositionLocalMap
            val avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier)
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            ComposeNodes.set(composer, avatarPolicy, setMeasurePolicy)
            ComposeNodes.set(composer, avatarLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.rememberedValue() != avatarKeyHash) {
                ComposeNodes.applyKeyHash(avatarKeyHash, composerImpl, avatarKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, avatarMaterialized, setModifier)
            // A fixed 15 high spacer sits above the avatar, inside the avatar column.
            ComposeNodes.spacer(composer, SizeModifiers.height(15f, modifier))
            // The user may be null. In that case the picture URL and the verification status both
            // pass null to the avatar call, while the name, type and rating use the placeholders
            // further down.
            val user = secondary as UserDetails?
            val pictureUrl = user?.profilePictureURL
            val verificationStatus = user?.verificationStatus
            val avatarSize = 80f
            // Size 80 is passed for the avatar. The callback built from the user is given with it.
            lf6.q(pictureUrl, verificationStatus, avatarSize, 0.0f, 0.0f, 0L, fm2(user, 12), composer, 384, 56)
            // This closes the avatar column. The info column that follows is started as the second
            // child of the outer row.
            composerImpl.t(true)
            // heightIn receives 115 as its first value. Together with SpaceBetween in the policy,
            // this leaves the name at the top and the rating row at the bottom whenever the column
            // is taller than its content.
            val infoModifier = SizeModifiers.heightIn(rowScope.b(modifier, 60.0f, true), 115f,
                0.0f, 2)
            val infoPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.SpaceBetween, centerHorizontally, composer, 54)
            val infoKeyHash = composerImpl.P
            val infoLocalMap = composerImpl.currentCompositionLocalMap
            val infoMaterialized = ModifierMaterializer.materialize(composer, infoModifier)
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            ComposeNodes.set(composer, infoPolicy, setMeasurePolicy)
            ComposeNodes.set(composer, infoLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.rememberedValue() != infoKeyHash) {
                ComposeNodes.applyKeyHash(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, infoMaterialized, setModifier)
            // When no user is present, these show placeholder values instead of blanks.
            val firstName = user?.firstName ?: "John"
            val lastName = user?.lastName ?: "Doe"
            val type = user?.type ?: "Traveller"
            // With no user this reads John Doe. A user with only a first name shows that name, a
            // space and the "Doe" placeholder, because each part falls back on its own.
            AppKit.text(null, zz1.h(firstName, " ", lastName), 0L, PackedSp.of(18), null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f,
                composer, 3072, 0, 8181)
            ComposeNodes.spacer(composer, SizeModifiers.height(Dimens.small.value, modifier))
            // The user type sits under the name, separated by a spacer of Dimens.small, and falls
            // back to "Traveller".
            AppKit.text(null, type, 0L, PackedSp.of(16), null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 3072, 0, 8181)
            b72.e(8, 0.0f, 0L, SizeModifiers.width(70f, modifier), 1.8f, composer, 3078, 6)
            ComposeNodes.spacer(composer, SizeModifiers.height(Dimens.small.value, modifier))
            // A missing rating displays as 4.0 after rounding.
            val rating = user?.rating ?: 4.0
            // roundedRating is turned into text with toString in the rating row below, so the
            // digits shown are exactly what p43.o returns for the rating or the 4.0 fallback.
            val roundedRating = p43.o(rating)
            val centerVertically = Alignment.CenterVertically
            val modifierCompanion = Modifier
            // The rating row centers its children vertically, so the number, the 18 sized star and
            // the "Rating" label line up on one center line.
            val ratingRowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48)
            val ratingKeyHash = composerImpl.P
            val ratingLocalMap = composerImpl.currentCompositionLocalMap
            val ratingMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion)
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            ComposeNodes.set(composer, ratingRowPolicy, setMeasurePolicy)
            ComposeNodes.set(composer, ratingLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.rememberedValue() != ratingKeyHash) {
                ComposeNodes.applyKeyHash(ratingKeyHash, composerImpl, ratingKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, ratingMaterialized, setModifier)
            // The rating number passes 0L for both color and size, unlike the name and type texts,
            // which pass explicit sizes of 18 and 16.
            AppKit.text(null, roundedRating.toString(), 0L, 0L, null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 0, 0,
                8189)
            val starIcon = z97.l()
            // The star is sized 18. Its only non-zero padding value, 2, fills the first padding
            // slot.
            val iconModifier = PaddingModifiers.paddingSidesWithDefaults(
                SizeModifiers.size(18f, modifier), 2f, 0.0f, 0.0f, 0.0f, 14)
            // The star tint is the app primary color, the same color used for the tab indicator in
            // index 27 and the dot in index 18.
            val tint = AppColorsPacked.primary
            // Tint filter: blend-mode based on API 29+, Porter-Duff before
            gx.u(starIcon, "rating ", iconModifier,
                pd0(tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) qd0.a.a(tint, 5)
                    else PorterDuffColorFilter(PackedColors.toArgb(tint), BlendModes.toPorterDuffMode(5))), composer,
                48, 56)
            // The "Rating" label uses spacingSmall (4) as its only padding and the secondary text
            // color, which sets it apart from the number before the star.
            AppKit.text(PaddingModifiers.paddingSidesWithDefaults(modifier, spacingSmall, 0.0f, 0.0f, 0.0f, 14), "Rating",
                AppColorsPacked.textSecondary, 0L, null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 48, 0, 8184)
            // Closes the rating row, the info column and the outer row opened above.
            t99.q(composerImpl, true, true, true)
        }
        // As in the booking card, Unit is returned in both the skipped and the drawn path.
        return Unit
    }

    /**
     * Index 25: a column holding the location search field, bound to the query held in primary,
     * with secondary as its change callback.
     */
    private fun searchLocationItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            // A single Top and Start column wraps the whole search item. It is the only node this
            // helper opens, and it is matched by the single close below.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val composerImpl = composer as Composer
            val keyHash = composerImpl.P
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
            val nodeFactory = UiNodeSetters.CONSTRUCTOR
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
            ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            if (composerImpl.O || composerImpl.rememberedValue() != keyHash) {
                ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
            // Two default spacers in a row double the default gap above the search field.
            AppKit.spacerDefault(null, composer, 0, 1)
            AppKit.spacerDefault(null, composer, 0, 1)
            // primary must be an n55 for this index. The value read from it is taken on each pass
            // and given to the field call together with secondary as the change callback.
            val query = (primary as n55).a
            qc4.e(null, do7.ic_location, "Search by location", secondary as (Any?) -> Unit, query, null, 0.0f,
                composer, 384)
            // A small spacer under the field is the last child before the column is closed.
            AppKit.SmallSpacer(null, composer, 0)
            composerImpl.t(true)
        }
        return Unit
    }

    /**
     * Index 26: the list height is fixed at 80 per location, so 3 locations give 240, and an empty
     * list collapses to 0 height.
     */
    private fun locationList(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // This helper does not read changedArg and has no skip check, so it emits the list again
        // every time it is invoked.
        val composer = composerArg as Composer
        // primary must be a LocationViewModel, and the size of its locations list is read on each
        // call, so the height follows the list as it changes between passes.
        val viewModel = primary as LocationViewModel
        // The item size is set here by hand, so it must match the real row height or rows get
        // clipped or leave a gap.
        val listHeight = (viewModel.locations.size * 80).toFloat()
        val modifierCompanion = Modifier
        // The list gets a fixed height built on the bare Modifier companion. Its content comes
        // from an f24 built with 9, the view model and secondary as a no-argument callback.
        bx.u(SizeModifiers.height(listHeight, modifierCompanion), null, null, false, null, null,
            null, false, f24(9, viewModel, secondary as () -> Unit), composer, 0, 254)
        // A 4 high spacer follows the list, so 3 locations take 240 for the list plus 4 for the
        // spacer, 244 in all.
        ComposeNodes.spacer(composer, SizeModifiers.height(4f, modifierCompanion))
        return Unit
    }

    /**
     * Index 27: places the tab indicator under the selected tab, using the width stored for that
     * tab index in primary.
     */
    private fun tabIndicator(tabPositionsArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // For this index p1 is a list of tab positions, not a layout scope, and each entry is cast
        // to qc9 when it is picked.
        val tabPositions = tabPositionsArg as List<*>
        val composer = composerArg as Composer
        val indicator = sc9.a_2
        val indicatorColor = AppColorsPacked.primary
        // secondary holds the selected tab as an int state. It is read through j() here and again
        // below.
        val selectedTabIndex = secondary as MutableIntState
        // The selected index must be within both tabPositions and the width list, otherwise get
        // throws.
        val currentTabPosition = tabPositions.get(selectedTabIndex.j()) as qc9
        // The second read through j() picks the width entry, while the first read picked the tab
        // position. Both lists are indexed by the same value.
        val selected = selectedTabIndex.j()
        // The declared element type of the list is not checked at runtime, because of generic
        // erasure. Each element is cast to nj2 when it is used, so the list must actually hold nj2
        // values.
        val indicatorWidth = ((primary as SnapshotStateList<NavBackStackEntry>).get(selected) as nj2).R
        val modifierCompanion = Modifier
        // The offset call gets 0 and -4 as its two values, and the indicator is drawn with
        // thickness argument 2.25f in the primary color.
        indicator.a(PaddingModifiers.offsetWithDefaults(
            ModifierMaterializer.y(modifierCompanion, x24.V, pv5(indicatorWidth, currentTabPosition)), 0.0f, -4f, 1), 2.25f,
            indicatorColor, composer, 48)
        return Unit
    }

    /**
     * Index 28 passes state.k from primary and secondary, used as the click callback, to ix.k. It
     * reads no change flags and never skips, so it runs on every invoke.
     */
    private fun animatedVisibilityContent(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val state = primary as k31
        val onClick = secondary as () -> Unit
        ix.k(null, state.k, onClick, composer, 64)
        return Unit
    }

    /**
     * Dispatches on index. p1, p2 and p3 are usually scope, composer and change flags, but
     * branches 4, 17 and 23 use them differently, as noted there.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // These locals are read once for every index, including the branches that never use them,
        // such as 17.
        val rowScope = x88.a_2
        val empty = Composer.a
        val modifierCompanion = Modifier
        // count is used only by branches 13 and 19. Each call to invoke gets a fresh local
        // starting at 0, so no total carries over from one call to the next.
        var count = 0
        // first and second are plain local copies of the two captured fields. The branches read
        // them or the fields interchangeably.
        val first = primary
        val second = secondary
        when (index) {
            0 -> {
                // Index 0 reads no change flags and never skips. It always passes primary as the
                // first state and secondary as the second state to bz3.m.
                val composer = p2 as Composer
                val exitState = second as MutableState<Any?>
                bz3.m(null, first as MutableState<Any?>, exitState, composer, 432)
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column is padded with Dimens.horizontalPadding as its first value and 0
                    // as its second.
                    val paddedModifier = PaddingModifiers.paddingSymmetricWithDefaults(modifierCompanion, Dimens.horizontalPadding.value, 0.0f, 2)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = UiNodeSetters.CONSTRUCTOR
                    composerImpl.g0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (composerImpl.O || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    jh.a_2
                    // primary's value is read inside this composable body, so a change to that
                    // state triggers a new pass of this block. The value must be an x6a, or the
                    // cast fails.
                    val uiState = (first as MutableState<Any?>).value as x6a
                    // The c0 and t(false) pair wraps the remembered handler in its own group. The
                    // key must stay fixed so the slot lines up across recompositions.
                    composerImpl.startReplaceGroup(-486712800)
                    val onEvent = second as Function1<Any?, Unit>
                    // The result of h for onEvent, together with an empty slot, decides below
                    // whether a new handler is built. A changed onEvent therefore always gets a
                    // fresh wrapper.
                    val eventChanged = composerImpl.h(onEvent)
                    var remembered = composerImpl.rememberedValue()
                    // Remembered handler is rebuilt when the callback changes
                    if (eventChanged || remembered === empty) {
                        // The handler wraps onEvent through eh with 0. It is stored in the slot so
                        // that later passes with the same onEvent reuse the same object.
                        remembered = eh(0, onEvent)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val handler = remembered as Function1<Any?, Unit>
                    composerImpl.t(false)
                    // zba.m receives the state value read above and the remembered handler, not
                    // onEvent itself.
                    zba.m(null, uiState, 0L, 0.0f, handler, composer, 64)
                    // This final close pairs with the column started at the top of this branch.
                    // The t(false) above belongs to the replace group.
                    composerImpl.t(true)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // secondary must already be a String here, not a number. It is joined with "
                    // photos" through nq0.k, so any formatting of the count has to happen before
                    // this lambda is built.
                    val label = nq0.k(StringBuilder(), second as String, " photos")
                    // primary must be an h1a, and the label built just above is passed as the
                    // third argument.
                    oi6.O(null, first as h1a, label, 0L, false, null, composer, 0, 57)
                }
                return Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both lists are cast to List<Nothing> without any element check. Their
                    // contents are only checked where oc5.t reads them.
                    oc5.t(null, first as List<Nothing>, second as List<Nothing>, composer, 576)
                }
                return Unit
            }
            // Index 4 acts as a measure block: p1 is the measure scope, p2 the measurable and p3
            // the constraints. During lookahead, if the predicate rejects the current value, the
            // node reports size 0 but is still placed.
            4 -> {
                // For this index p1 is the measure scope, and its result is what this branch
                // returns, not Unit.
                val measureScope = p1 as ki5
                // The measurable from p2 is measured once with the constraint value from p3, and
                // the result is used in both the zero size and the full size paths.
                val placeable = (p2 as fi5).t((p3 as ip1).a)
                val size: Long
                if (measureScope.U()) {
                    // second must be an ov9 and first a one-argument predicate. If the predicate
                    // returns anything other than a Boolean, the cast fails.
                    val value = (second as ov9).d.value
                    if (!((first as Function1<Any?, Any?>).invoke(value) as Boolean)) {
                        size = 0L
                    } else {
                        // The placeable's R and S values are packed by bx.t, and the same
                        // expression is used in the other path, so only the predicate result can
                        // change the size.
                        size = bx.t(placeable.R, placeable.S)
                    }
                } else {
                    size = bx.t(placeable.R, placeable.S)
                }
                // Packed size: width in the high 32 bits, height in the low 32 bits
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                // The placement is built from the placeable whatever size was chosen. A zero size
                // still places the measured content.
                val placement = wo(placeable, 1)
                // Besides index 24, this is the only branch of invoke that returns something other
                // than Unit.
                return measureScope.n0(width, height, ws2.R, placement)
            }
            5 -> {
                val composer = p2 as Composer
                // Index 5 reads no change flags and fills the whole available size. Its padding
                // passes 0 as the first value and Dimens.horizontalPadding as the second.
                bx.u(SizeModifiers.fillMaxSize, null,
                    PaddingModifiers.paddingValues(0.0f, Dimens.horizontalPadding.value, 1), false, null, null, null, false,
                    wd(20, first as su4, second as a0a), composer, 6, 250)
                return Unit
            }
            6 -> {
                val composer = p2 as Composer
                // Index 6 reads no change flags. It opens one column holding a label, a spacer and
                // the recipient name field, then closes that column.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.P
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
                val nodeFactory = UiNodeSetters.CONSTRUCTOR
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (composerImpl.O || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                oi6.e(0, 48, 61, 0L, composer, null, null, null, "Name of recipient")
                AppKit.SectionSpacer(null, composer, 0)
                val recipientName = (first as pu6).e
                // A null recipient name shows an empty field rather than failing.
                val text = recipientName ?: ""
                // The field spans the full width. Its only non-zero padding value, Dimens.medium,
                // fills the second padding slot.
                val fieldModifier = PaddingModifiers.paddingSidesWithDefaults(
                    SizeModifiers.fillMaxWidth(1.0f, modifierCompanion), 0.0f, Dimens.medium.value, 0.0f,
                    0.0f, 13)
                val fieldColor = AppColorsPacked.outline
                val nameOfRecipient = StringIds.name_of_recipient
                // secondary must be a qh, and it goes in as the field's second argument right
                // after the text. The field also gets the outline color and the recipient string
                // id.
                c47.a(text, second as qh, fieldModifier, nameOfRecipient, null, false, false, false, 0.0f, 0.0f, 0L,
                    0.0f, 0L, fieldColor, 0L, 1, composer, 0, 196608, 24560)
                composerImpl.t(true)
                return Unit
            }
            7 -> {
                val composer = p2 as Composer
                // Index 7 reads no change flags. It lays out an outer column holding a spacer and
                // a row, and the row holds one check-in column and one check-out column.
                val verticalArrangement = Arrangement.Top
                val startAlignment = Alignment.Start
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.P
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
                val nodeFactory = UiNodeSetters.CONSTRUCTOR
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
                ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.SET_LOCALS
                ComposeNodes.set(composer, localMap, setLocalMap)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (composerImpl.O || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.SET_MODIFIER
                ComposeNodes.set(composer, materialized, setModifier)
                AppKit.spacerDefault(null, composer, 0, 1)
                val rowModifier = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
                // The row spaces its two columns by Dimens.horizontalPadding and spans the full
                // width.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens.horizontalPadding), Alignment.Top, composer, 0)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
                ComposeNodes.set(composer, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeNodes.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                ComposeNodes.set(composer, rowMaterialized, setModifier)
                // Both date columns call rowScope.b with 1.0 and true, so they are set up in the
                // same way. Changing one value without the other makes the two halves differ.
                val checkInModifier = rowScope.b(modifierCompanion, 1.0f, true)
                val itemSpacing = Dimens.cornerRadius.value
                // Dimens.cornerRadius is reused here as the gap between each label and its button,
                // and it is turned into dp at this point.
                val checkInPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(itemSpacing.dp), startAlignment, composer, 0)
                val checkInKeyHash = composerImpl.P
                val checkInLocalMap = composerImpl.currentCompositionLocalMap
                val checkInMaterialized = ModifierMaterializer.materialize(composer, checkInModifier)
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                ComposeNodes.set(composer, checkInPolicy, setMeasurePolicy)
                ComposeNodes.set(composer, checkInLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.rememberedValue() != checkInKeyHash) {
                    ComposeNodes.applyKeyHash(checkInKeyHash, composerImpl, checkInKeyHash, setKeyHash)
                }
                ComposeNodes.set(composer, checkInMaterialized, setModifier)
                AppKit.text(0, 48, 61, 0L, composer, null, null, null, "Check in date")
                val calendarIcon = do7.ic_calendar
                // secondary is the cart, because the constructor for index 7 swaps its arguments.
                // cart.a feeds the check-in button and cart.b feeds the check-out button.
                val cart = second as ly0
                val checkInMillis = cart.a
                // A stored value of 0 means no date has been chosen, so the button shows "Select
                // date".
                val checkInText = if (checkInMillis != 0L) p43.f(checkInMillis) else "Select date"
                // The check-in and check-out groups use different fixed keys, so their remembered
                // callbacks sit in separate slots and never replace each other.
                composerImpl.startReplaceGroup(-2036959916)
                var rememberedCheckIn = composerImpl.rememberedValue()
                val pickerState = first as MutableState<Any?>
                // Remembered once and never rebuilt, so the picker state in primary must stay the
                // same object for this slot's lifetime.
                if (rememberedCheckIn === empty) {
                    // Both callbacks are built from the same picker state. The only argument that
                    // differs between them is 9 here and 10 for check-out.
                    rememberedCheckIn = mb1(pickerState, 9)
                    composerImpl.updateRememberedValue(rememberedCheckIn)
                }
                val onCheckInClick = rememberedCheckIn as () -> Unit
                composerImpl.t(false)
                // The button gets the remembered callback, the calendar icon and the text chosen
                // above. The icon is shared with the check-out button.
                an4.f(null, onCheckInClick, calendarIcon, 0L, checkInText, false, composer, 196656, 9)
                composerImpl.t(true)
                val checkOutModifier = rowScope.b(modifierCompanion, 1.0f, true)
                val checkOutPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(itemSpacing.dp), startAlignment, composer, 0)
                val checkOutKeyHash = composerImpl.P
                val checkOutLocalMap = composerImpl.currentCompositionLocalMap
                val checkOutMaterialized = ModifierMaterializer.materialize(composer, checkOutModifier)
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                ComposeNodes.set(composer, checkOutPolicy, setMeasurePolicy)
                ComposeNodes.set(composer, checkOutLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.rememberedValue() != checkOutKeyHash) {
                    ComposeNodes.applyKeyHash(checkOutKeyHash, composerImpl, checkOutKeyHash, setKeyHash)
                }
                ComposeNodes.set(composer, checkOutMaterialized, setModifier)
                AppKit.text(0, 48, 61, 0L, composer, null, null, null, "Check out date")
                val checkOutMillis = cart.b
                // The same zero check applies to check-out: a cart with b equal to 0 shows "Select
                // date" even when check-in is already set.
                val checkOutText = if (checkOutMillis != 0L) p43.f(checkOutMillis) else "Select date"
                composerImpl.startReplaceGroup(-2036959060)
                var rememberedCheckOut = composerImpl.rememberedValue()
                // Like the check-in callback, this one is built once and never rebuilt, so it
                // keeps the picker state it was first created with.
                if (rememberedCheckOut === empty) {
                    rememberedCheckOut = mb1(pickerState, 10)
                    composerImpl.updateRememberedValue(rememberedCheckOut)
                }
                val onCheckOutClick = rememberedCheckOut as () -> Unit
                composerImpl.t(false)
                an4.f(null, onCheckOutClick, calendarIcon, 0L, checkOutText, false, composer, 196656, 9)
                composerImpl.t(true)
                // The two t(true) calls here close the check-out column and then the row. The one
                // after the spacer closes the outer column.
                composerImpl.t(true)
                AppKit.SmallSpacer(null, composer, 0)
                composerImpl.t(true)
                return Unit
            }
            8 -> {
                val composer = p2 as Composer
                // Index 8 reads no change flags. It opens one column with a prompt, a spacer and
                // the ticket count field.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.P
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
                val nodeFactory = UiNodeSetters.CONSTRUCTOR
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (composerImpl.O || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                AppKit.text(0, 48, 61, 0L, composer, null, null, null, "Enter the number of tickets you want to confirm")
                AppKit.spacerDefault(null, composer, 0, 1)
                val fieldModifier = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
                val fieldSpacing = Dimens.cornerRadius.value
                // primary must be the current text as a String and secondary its change callback.
                // The literal "0" sits next to them in the call.
                w94.d(fieldModifier, first as String, second as (Any?) -> Unit, 0, "0", 8, 0L, fieldSpacing, false,
                    composer, 221190, 328)
                composerImpl.t(true)
                return Unit
            }
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // secondary is the ContactsViewModel and primary the dismiss callback, the
                    // reverse of the order used in the constructors for other indices.
                    val viewModel = second as ContactsViewModel
                    val onDismiss = first as () -> Unit
                    // onDismiss reaches vx.i twice: once inside the wd built with 24 and the view
                    // model, and once on its own as the third argument.
                    vx.i(null, wd(24, viewModel, onDismiss), onDismiss, viewModel, composer, 4096)
                }
                return Unit
            }
            10 -> {
                val composer = p2 as Composer
                // This variant tests mask 0x11 instead of 0x51, because only the composer and
                // change bits matter here.
                if (((p3 as Number).toInt() and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        // No input is checked before reuse, unlike the handler in branch 1. The
                        // same zr1 therefore serves every pass of this slot once it is created.
                        remembered = zr1()
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val contentScope = remembered as zr1
                    // The remembered scope is reused, so its list is cleared before the builder
                    // fills it again. Without this, entries from the previous pass would pile up.
                    contentScope.a.clear()
                    (first as Function1<Any?, Any?>).invoke(contentScope)
                    // The scope is emitted only after the builder has filled it. Calling it before
                    // the builder would hand over the list that was just cleared.
                    contentScope.a(second as ur1, composerImpl, 0)
                }
                return Unit
            }
            11 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 11 stacks a centered "Stay for a..." label, a horizontal list of
                    // options and a centered "Go..." label inside one full width column.
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, fullWidth)
                    val nodeFactory = UiNodeSetters.CONSTRUCTOR
                    composerImpl.g0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (composerImpl.O || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    AppKit.SmallSpacer(null, composer, 0)
                    val centerHorizontally = Alignment.CenterHorizontally
                    // HorizontalAlignElement with CenterHorizontally centers just this label
                    // inside the Start aligned column. The "Go..." label below gets the same
                    // treatment.
                    oi6.e(0, 48, 60, 0L, composer, HorizontalAlignElement(centerHorizontally), null, null,
                        "Stay for a...")
                    AppKit.SmallSpacer(null, composer, 0)
                    val itemSpacing = Dimens.horizontalPadding.value
                    // Dimens.horizontalPadding is both the gap between items and the first value
                    // passed to paddingValues, so the first item is inset by one gap.
                    val arrangement = Arrangement.spacedBy(itemSpacing.dp)
                    bx.v(null, null, PaddingModifiers.paddingValues(itemSpacing, 0.0f, 2), false, arrangement,
                        null, null, false, d42(first as v93, second as (Any?) -> Unit, 1), composer, 0, 235)
                    AppKit.spacerDefault(null, composer, 0, 1)
                    oi6.e(0, 48, 60, 0L, composer, HorizontalAlignElement(centerHorizontally), null, null, "Go...")
                    AppKit.SmallSpacer(null, composer, 0)
                    composerImpl.t(true)
                }
                return Unit
            }
            12 -> {
                val composer = p2 as Composer
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.P
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
                val nodeFactory = UiNodeSetters.CONSTRUCTOR
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
                ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.SET_LOCALS
                ComposeNodes.set(composer, localMap, setLocalMap)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (composerImpl.O || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.SET_MODIFIER
                ComposeNodes.set(composer, materialized, setModifier)
                // Index 12 reads no change flags. It lays out a spacer, a price row, a divider
                // line, a Total row and a section divider, all inside one column.
                AppKit.spacerDefault(null, composer, 0, 1)
                val priceRowModifier = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
                val centerVertically = Alignment.CenterVertically
                val horizontalArrangement = Arrangement.Start
                val priceRowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48)
                val priceRowKeyHash = composerImpl.P
                val priceRowLocalMap = composerImpl.currentCompositionLocalMap
                val priceRowMaterialized = ModifierMaterializer.materialize(composer, priceRowModifier)
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                ComposeNodes.set(composer, priceRowPolicy, setMeasurePolicy)
                ComposeNodes.set(composer, priceRowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.rememberedValue() != priceRowKeyHash) {
                    ComposeNodes.applyKeyHash(priceRowKeyHash, composerImpl, priceRowKeyHash, setKeyHash)
                }
                ComposeNodes.set(composer, priceRowMaterialized, setModifier)
                val result = first as ListingsResult2?
                val currency = result?.price?.currency ?: ""
                val currencySymbol = bx.P(currency)
                val amount = result?.price?.amount ?: 0.0
                // The amount is converted with toInt, which drops the fraction toward zero, so
                // -0.5 becomes 0.
                val formattedAmount = p43.d(amount.toInt())
                val cart = second as ly0
                // The nights count comes from the check-out and check-in pair. The line reads
                // symbol, amount, " X ", then nights. The amount is cut to Int before formatting,
                // so 99.9 shows as 99.
                val breakdown = OwnerGroups.l(p43.g(Pair(cart.b, cart.a)), " nights",
                    StringBuilder().append(currencySymbol).append(" ").append(formattedAmount).append(" X "))
                // Only the breakdown text gets rowScope.b with 1.0 and true, the same call used
                // for the Total label below, while the amount beside it gets none.
                AppKit.text(0, 0, 60, 0L, composer, rowScope.b(modifierCompanion, 1.0f, true), null, null, breakdown)
                // The line total shown here and the Total row below both come from the cart's own
                // amount and currency, not from nights times price.
                AppKit.text(0, 0, 61, 0L, composer, null, null, null, zz1.h(bx.P(cart.h), " ", p43.d(cart.g.toInt())))
                composerImpl.t(true)
                AppKit.spacerDefault(null, composer, 0, 1)
                val colorSchemeLocal = LocalColorScheme
                // The divider color is read from the color scheme in the composition locals at
                // this point, so it follows the theme that is active around this block.
                w94.m(0.0f, null, ((composer as Composer).consume(colorSchemeLocal) as ColorScheme).outlinePacked, composer, 0, 3)
                AppKit.spacerDefault(null, composer, 0, 1)
                val totalRowModifier = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
                val totalRowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48)
                val totalRowKeyHash = composerImpl.P
                val totalRowLocalMap = composerImpl.currentCompositionLocalMap
                val totalRowMaterialized = ModifierMaterializer.materialize(composer, totalRowModifier)
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                ComposeNodes.set(composer, totalRowPolicy, setMeasurePolicy)
                ComposeNodes.set(composer, totalRowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.rememberedValue() != totalRowKeyHash) {
                    ComposeNodes.applyKeyHash(totalRowKeyHash, composerImpl, totalRowKeyHash, setKeyHash)
                }
                ComposeNodes.set(composer, totalRowMaterialized, setModifier)
                AppKit.title(0, 48, 60, 0L, composer, rowScope.b(modifierCompanion, 1.0f, true), null, null, "Total")
                // This amount is the same expression as the line total above. Editing one of the
                // two without the other makes the Total row disagree with the price row.
                AppKit.title(0, 0, 61, 0L, composer, null, null, null, zz1.h(bx.P(cart.h), " ", p43.d(cart.g.toInt())))
                composerImpl.t(true)
                AppKit.SectionDivider(null, composer, 0)
                // This final close pairs with the outer column. The t(true) after the Total text
                // closed only the Total row.
                composerImpl.t(true)
                return Unit
            }
            13 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // count starts at 0 and stays 0 when the trip or its rate count is null.
                    val dayTrip: GetDayTripResponse? = (first as DayTripState).e
                    if (dayTrip != null) {
                        val noOfRates = dayTrip.noOfRates
                        if (noOfRates != null) {
                            // Example: noOfRates 12 sets count to 12, while a null trip or a null
                            // rate count leaves it at 0.
                            count = noOfRates
                        }
                    }
                    // pca.j gets the possibly null trip itself as well, so it still receives the
                    // null trip when count falls back to 0.
                    pca.j(null, dayTrip, second as Function1<*, *>, count, composer, 64)
                }
                return Unit
            }
            14 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // primary must be a MutableState and secondary a GuestsViewModel. Both are
                    // passed straight through, with no value read here.
                    ir8.u(null, first as MutableState<Any?>, second as GuestsViewModel, 0.0f, 0, false, 0L, 0L, 0L, 0L, composer,
                        560, 1017)
                }
                return Unit
            }
            15 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each option gets its own row, in list order, all sharing the same selection
                    // callback.
                    for (option in (first as zv2).k as List<nw2>) {
                        pca.n(null, option, second as (Any?) -> Unit, composer, 64)
                    }
                }
                return Unit
            }
            16 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
                    val onDismiss = second as () -> Unit
                    // primary must be an x6a and secondary the dismiss callback. The block spans
                    // the full width.
                    vua.l(fullWidth, first as x6a, onDismiss, composer, 70)
                }
                return Unit
            }
            // Index 17 is a plain callback, not composable: it passes the three arguments on, then
            // refreshes the view model after the call returns.
            17 -> {
                // The three casts run before either call, so if any of them fails, neither the
                // callback nor the refresh runs.
                val item = p1 as pba
                val response = p2 as GetEventsResponse?
                val selected = p3 as List<*>
                (first as o0a).invoke(item, response, selected)
                (second as ScanToPayViewModel).refresh()
                return Unit
            }
            18 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null experience, a null transport block or a null or empty transport type
                    // each draws nothing. The three checks must all pass before any node is
                    // emitted.
                    val experience = first as SubExperience?
                    if (experience != null) {
                        val transportDetails: TransportDetails? = experience.transportDetails
                        if (transportDetails != null) {
                            val type = transportDetails.type
                            // The separator dot and sub-title appear only when the transport type
                            // is a non-empty string. Otherwise nothing is drawn.
                            if (type != null && type.length > 0) {
                                val spacing = Dimens.small.value
                                val modifier = second as Modifier
                                ComposeNodes.spacer(composer, SizeModifiers.width(spacing, modifier))
                                // The dot is a 6 sized circle filled with the primary color,
                                // placed between two spacers of Dimens.small built on the caller's
                                // modifier from secondary.
                                BoxPolicies.a(androidx.compose.foundation.a.b(
                                    SizeModifiers.size(6f, modifierCompanion), AppColorsPacked.primary, CircleShape),
                                    composer, 0)
                                ComposeNodes.spacer(composer, SizeModifiers.width(Dimens.small.value, modifier))
                                val title = experience.title
                                // A null title falls back to the literal "test sub", and the text
                                // color comes from AppColorsPacked.error.
                                AppKit.text(null, title ?: "test sub", AppColorsPacked.error, 0L,
                                    FontFamily(Font(FontResourceIds.poppins_regular)), 0, 0, null, null, 0, 0.0f, 0L, 0.0f,
                                    composer, 0, 0, 8169)
                            }
                        }
                    }
                }
                return Unit
            }
            19 -> {
                val composer = p2 as Composer
                // Index 19 reads no change flags. It builds a full width button whose text depends
                // on the rooms held in secondary.
                val fullWidth = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
                val bedsIcon = do7.beds
                val rooms = (second as x04).e
                // The sum of c over all rooms decides the label. Only rooms with c above 0 are
                // listed in it.
                for (room in rooms as List<hx3>) {
                    // Example: rooms with c equal to 2, 0 and 1 sum to 3, so the label is built
                    // from the first and third rooms only. Rooms that all have c equal to 0 show
                    // "Select Guests and Rooms".
                    count += room.c
                }
                val label: String
                if (count == 0) {
                    label = "Select Guests and Rooms"
                } else {
                    val selectedRooms = ArrayList<Any?>()
                    for (room in rooms as Iterable<*>) {
                        if ((room as hx3).c > 0) {
                            selectedRooms.add(room)
                        }
                    }
                    label = x71.F0(selectedRooms, null, null, null, xa3.e0, 31)
                }
                // primary must be the no-argument click callback. The button uses the beds icon
                // and the label chosen above.
                an4.f(fullWidth, first as () -> Unit, bedsIcon, 0L, label, false, composer, 6, 40)
                return Unit
            }
            20 -> return bookingCard(p1, p2, p3)
            21 -> return userProfileCard(p1, p2, p3)
            22 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A box aligned TopCenter holds the header and the gallery. They are emitted
                    // in that sequence, so the gallery is drawn after the header.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopCenter, false)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
                    val nodeFactory = UiNodeSetters.CONSTRUCTOR
                    composerImpl.g0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    ComposeNodes.set(composer, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (composerImpl.O || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    // The header spans the full width and is adjusted with 20.0f through zba.A. It
                    // receives primary as its callback along with two fixed actions from ua3.
                    val headerModifier = zba.A(20.0f, SizeModifiers.fillMaxWidth(1.0f, modifierCompanion))
                    val leadingAction = ua3.q0
                    val trailingAction = ua3.r0
                    c47.g(headerModifier, first as () -> Unit, false, leadingAction, trailingAction, false, false,
                        composer, 1797510, 0)
                    // A null image list becomes an empty list rather than failing, so the gallery
                    // still gets a list to show.
                    val images = second as ArrayList<Nothing>?
                    val items: List<Nothing> = images ?: emptyList()
                    // The gallery height is fixed at 380 and does not change with the number of
                    // images.
                    val galleryHeight = 380f
                    cu0.K(null, items, galleryHeight, ua3.s0, 0L, composer, 3520, 17)
                    composerImpl.t(true)
                }
                return Unit
            }
            23 -> {
                // Index 23 is a pager page: p1 is the page index, and its change bits are filled
                // in from the composer when the caller left them unset.
                val page = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changedArg = (p3 as Number).toInt()
                // Example: changedArg 16 has no bits in 0xe. If composer.changed(page) is false, 2
                // is added to give 18, which matches the skip test below whenever the composer is
                // skipping.
                val changed = if ((changedArg and 0xe) == 0) {
                    changedArg or (if ((composer as Composer).changed(page)) 4 else 2)
                } else {
                    changedArg
                }
                // With the page bits added, the mask becomes 0x5b and the unchanged result becomes
                // 18.
                if ((changed and 0x5b) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The page index must be within the URL list, and each entry must be a String
                    // or the cast fails.
                    val imageUrl = (first as List<*>).get(page) as String
                    val placeholder = StringResourceIds.image
                    val modifier = (second as Modifier).n(SizeModifiers.fillMaxSize)
                    // All three corner values are 0, so each page image is drawn with square
                    // corners.
                    val cornerRadius = 0f
                    oi6.y(imageUrl, modifier, placeholder, cornerRadius, cornerRadius, 0.0f, cornerRadius, composer,
                        1600512)
                }
                return Unit
            }
            // Index 24 returns a value instead of Unit. The painter is resolved on each call, and
            // the wrapper is rebuilt only when the painter changes.
            24 -> {
                // For this index only p2 is read. p1 and p3 are ignored.
                val composerImpl = p2 as Composer
                composerImpl.startReplaceGroup(-353972293)
                // The painter is worked out on every call, before the slot is checked, so the work
                // of cd4.a is not saved even when the wrapper is reused.
                val painter = (first as cd4).a(second as vg4, composerImpl)
                val painterChanged = composerImpl.h(painter)
                var remembered = composerImpl.rememberedValue()
                if (painterChanged || remembered === empty) {
                    remembered = ed4(painter)
                    composerImpl.updateRememberedValue(remembered)
                }
                val result = remembered as ed4
                // The replace group is closed before the wrapper is returned, so the caller gets
                // the ed4 only after the group has been closed.
                composerImpl.t(false)
                return result
            }
            25 -> return searchLocationItem(p1, p2, p3)
            26 -> return locationList(p1, p2, p3)
            27 -> return tabIndicator(p1, p2, p3)
            28 -> return animatedVisibilityContent(p1, p2, p3)
            else -> {
                // Any index outside 0 to 28, including a negative one, lands here. primary must
                // then be a no-argument callback and secondary an ImageVector.
                val composer = p2 as Composer
                // The fallback branch, index 29 and above, wraps secondary in a content lambda
                // under a fixed group key, then passes it with the primary callback.
                val content = ComposableLambdaFactory.rememberComposableLambda(-903243411, m0(second as ImageVector, 29), composer)
                // fz1.f receives the primary callback first and the content lambda built from
                // secondary as its sixth argument.
                fz1.f(first as () -> Unit, null, false, null, null, content, composer, 196608, 30)
                return Unit
            }
        }
    }
}
