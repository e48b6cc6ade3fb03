/*
 * Holds three captured values and a case index, and when called as a three-argument function it
 * renders one of sixteen numbered composable bodies or a fallback body picked by that index. The
 * bodies include a profile card, a banner, an OTP step, a help-centre list, a height-capped panel,
 * a confirm sheet, a text field, and several navigation destinations that wrap screens with their
 * view models and callbacks. The secondary constructors only reorder their arguments into the
 * three slots, and some of them also fix the index. Each branch casts the slots to the types it
 * needs, so the slot order chosen at construction must match the index. In every branch the second
 * argument is the Composer and the result is Unit.
 */
package unnamed

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.BaseBundle
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.chat.new_messaging.SharedMessagingViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.SettingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Composable bodies (cards, sheets, animated panels and navigation destinations),
 * selected by [caseIndex].
 */
class ScreenLambda(
    capturedFirst: Any?,
    capturedSecond: Any?,
    capturedThird: Any?,
    caseIndex: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Any value outside 0..15 reaches the last branch, which casts the
     * first slot to ManageEventsViewModel and the second to NavController, so an unexpected index
     * fails with a ClassCastException unless the slots happen to hold those types.
     */
    @JvmField
    val caseIndex: Int = caseIndex

    /**
     * First captured slot. Its type depends on caseIndex: for example, a Modifier in cases 0, 3
     * and 6, a NavController in cases 10 to 13, and a view model in cases 7, 8, 9, 14 and 15.
     */
    @JvmField
    val capturedFirst: Any? = capturedFirst

    /**
     * Second captured slot. In case 0 it is the nullable UserDetails shown on the card, and in
     * case 3 it is the contact-us callback.
     */
    @JvmField
    val capturedSecond: Any? = capturedSecond

    /**
     * Third captured slot, often the NavController or a callback. In case 0 it is the profile
     * click handler, and in case 3 it is the handler shared by the four policy rows.
     */
    @JvmField
    val capturedThird: Any? = capturedThird

    /**
     * Drops the ChatsViewModel argument and stores the messaging model, details and NavController
     * in that order under index 9. This matches case 9, which reads the first slot as
     * SharedMessagingViewModel, the second as UserDetails? and the third as NavController.
     */
    constructor(
        model: ChatsViewModel,
        details: UserDetails?,
        model1: SharedMessagingViewModel,
        navController: NavController,
    ) : this(model1, details, navController, 9)

    /**
     * Puts the NavController first, the details second and the view model third while keeping the
     * given index. This fits branches such as 12 and 13, which read a NavController first,
     * UserDetails? second and a view model third.
     */
    constructor(
        details: UserDetails?,
        navController: NavController,
        viewModel: ViewModel,
        caseIndex: Int,
    ) : this(navController, details, viewModel, caseIndex)

    /**
     * Moves the callback into the third slot and keeps the other two values in place. This suits
     * branches such as 6, which reads the first slot as a Modifier, the second as InputConfig and
     * the third as a Function1.
     */
    constructor(
        capturedFirst: Any?,
        callback: Function1<*, *>,
        capturedSecond: Any?,
        caseIndex: Int,
    ) : this(capturedFirst, capturedSecond, callback, caseIndex)

    /**
     * Fixes the index at 1 and stores the banner data first, the close action second and the
     * callback third, which is the order case 1 casts them in.
     */
    constructor(
        callback: Function1<*, *>,
        bannerData: BannerData,
        onClose: Function0<*>,
    ) : this(bannerData, onClose, callback, 1)

    /**
     * p2 is cast to Composer in every branch. p3 is read as the change flags only in cases 0, 3, 5
     * and 6. p1 is read only in cases 7, 10, 11 and 12, where it is the NavBackStackEntry carrying
     * the route arguments.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierRoot = Modifier.INSTANCE
        // Identity marker for a slot that has never been written. Cases 3, 7, 8, 9 and 15 compare
        // rememberedValue() against it with === to decide whether to create and store a value.
        val emptySlot = Composer.INSTANCE
        val first = capturedFirst
        val second = capturedSecond
        val third = capturedThird
        when (caseIndex) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the flag check matches and the composer reports
                // skipping. In every other case the whole card tree is emitted again.
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val outerPadding = 16f
                    val smallSpacing = 4f
                    val modifier = first as Modifier
                    // The card fills the full width after symmetric padding built from the 4 and
                    // 16 values. These values are applied to the captured modifier, not to the
                    // Modifier root.
                    val cardModifier = SizeModifiers.fillMaxWidth(
                        1.0f,
                        PaddingModifiers.paddingSymmetric(modifier, smallSpacing, outerPadding)
                    )
                    val startArrangement = Arrangement.start
                    // Outer row that places the avatar column and the info column side by side,
                    // aligned to the top and arranged from the start.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, Alignment.top, composer, 0)
                    val composerImpl = composer as Composer
                    // The key hash, the locals and the materialized modifier are read before the
                    // node starts, because they are written into that node right after it is
                    // created or reused.
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(composer, cardModifier)
                    val nodeFactory = UiNodeSetters.constructor
                    // Emit the layout node: create it while inserting, otherwise reuse the existing one
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
                    val setResolvedLocals = UiNodeSetters.setResolvedLocals
                    ComposeNodes.set(composer, rowLocals, setResolvedLocals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, so a pass with an unchanged hash skips this write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeNodes.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.set(composer, rowModifier, setModifier)
                    val rowScope = RowScopeImpl.INSTANCE
                    val centerArrangement = Arrangement.center
                    val centerHorizontally = Alignment.centerHorizontally
                    // Weights 40 and 60 split the row width between the avatar and info columns.
                    // For example, 300 units of width give 120 to this column and 180 to the info
                    // column. With fill set to true, each column takes its full share.
                    val avatarColumnModifier = rowScope.weight(modifier, 40.0f, true)
                    val avatarColumnPolicy =
                        ColumnPolicies.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54)
                    val avatarKeyHash = composerImpl.compoundKeyHash
                    val avatarLocals = composerImpl.currentLocalMap()
                    val avatarModifier = ModifierMaterializer.materialize(composer, avatarColumnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, avatarColumnPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, avatarLocals, setResolvedLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != avatarKeyHash) {
                        ComposeNodes.update(avatarKeyHash, composerImpl, avatarKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, avatarModifier, setModifier)
                    // Leaves 15 units of space above the avatar inside the avatar column.
                    ComposeNodes.Spacer(composer, SizeModifiers.height(15f, modifier))
                    val details = second as UserDetails?
                    val pictureUrl = details?.profilePictureURL
                    val verificationStatus = details?.verificationStatus
                    val avatarSize = 100f
                    val onProfileClick = third as Function1<String, Unit>
                    // The avatar is drawn at size 100. Its action wraps the same details and click
                    // callback as the view-profile label below, but with case index 0 instead of
                    // 1.
                    ProfileAvatars.profileAvatar(
                        pictureUrl, verificationStatus, avatarSize, 0.0f, 0.0f, 0L,
                        ProfileCardAction(details, onProfileClick, 0), composer, 384, 56
                    )
                    // Closes the avatar column so that the info column is emitted as a sibling
                    // inside the row, not nested within the avatar column.
                    composerImpl.end(true)
                    // The 60 weight gives the info column the remaining share of the row width.
                    val infoColumnModifier = rowScope.weight(modifier, 60.0f, true)
                    val infoColumnPolicy =
                        ColumnPolicies.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48)
                    val infoKeyHash = composerImpl.compoundKeyHash
                    val infoLocals = composerImpl.currentLocalMap()
                    val infoModifier = ModifierMaterializer.materialize(composer, infoColumnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, infoColumnPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, infoLocals, setResolvedLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != infoKeyHash) {
                        ComposeNodes.update(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, infoModifier, setModifier)
                    // Each of the three fields falls back to its literal on its own. So a missing
                    // details object shows all three placeholders, while a details object with
                    // only lastName null shows the real first name with the fallback last name.
                    val firstName = details?.firstName ?: "John"
                    val lastName = details?.lastName ?: "Doe"
                    val type = details?.type ?: "Traveller"
                    // Joins the names with one space, so the first and last names come out
                    // separated by a space.
                    val fullName = StringUtils2.concat(firstName, " ", lastName)
                    // The packed value for 15 goes to StyledText as the text size. The rating
                    // texts below pass 0L for this value.
                    val nameSize = AppKit.packIntAsFloat(15)
                    val textColor = AppColors.textColor
                    AppKit.StyledText(
                        null, fullName, textColor, nameSize,
                        LayoutUtils.fontFamily(Fonts.font(FontResources.poppins_semi_bold, null, 14)),
                        0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 3072, 0, 8161
                    )
                    ComposeNodes.Spacer(composer, SizeModifiers.height(smallSpacing, modifier))
                    val typeSize = AppKit.packIntAsFloat(15)
                    val poppinsRegular = FontResources.poppins_regular
                    AppKit.StyledText(
                        null, type, textColor, typeSize,
                        LayoutUtils.fontFamily(Fonts.font(poppinsRegular, null, 14)),
                        0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 3072, 0, 8161
                    )
                    // A divider limited to 160 units of width, placed under the name and type and
                    // above the rating row.
                    SnapshotStateFactory.Divider(
                        8f, 0.0f, 0L, SizeModifiers.width(160f, modifier), 0.0f, composer, 6, 14
                    )
                    ComposeNodes.Spacer(composer, SizeModifiers.height(smallSpacing, modifier))
                    // A null details object or a null rating both fall back to 4.0 before
                    // rounding. The rounded value is then shown as text through toString().
                    val ratingValue = details?.rating ?: 4.0
                    val roundedRating = AppUtils.roundRating(ratingValue)
                    val ratingRowPolicy =
                        RowPolicies.rowMeasurePolicy(startArrangement, Alignment.centerVertically, composer, 48)
                    val ratingKeyHash = composerImpl.compoundKeyHash
                    val ratingLocals = composerImpl.currentLocalMap()
                    // This row is materialized from the Modifier root, not from the captured
                    // modifier, so the captured modifier's padding does not apply to it.
                    val ratingModifier = ModifierMaterializer.materialize(composer, modifierRoot)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, ratingRowPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, ratingLocals, setResolvedLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != ratingKeyHash) {
                        ComposeNodes.update(ratingKeyHash, composerImpl, ratingKeyHash, setKeyHash)
                    }
                    // Children of the rating row: the rounded value, the tinted icon, and the
                    // literal label, with small spacing set on their padding.
                    ComposeNodes.set(composer, ratingModifier, setModifier)
                    val ratingText = roundedRating.toString()
                    AppKit.StyledText(
                        PaddingModifiers.paddingSidesWithDefaults(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13),
                        ratingText, textColor, 0L,
                        LayoutUtils.fontFamily(Fonts.font(poppinsRegular, null, 14)),
                        0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 0, 0, 8168
                    )
                    val ratingIcon = VectorIcons.rating()
                    val iconModifier = SizeModifiers.size(18f, modifier)
                    val iconTint = AppColors.iconTint
                    val filter: ColorFilter
                    // From API 29 the tint filter is built through the blend-mode path. Below API
                    // 29, the same tint is converted to ARGB and mode code 5 is mapped to a
                    // PorterDuff mode, so both paths take the same tint and code.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = BlendFilterApi29.INSTANCE.create(iconTint, 5)
                    } else {
                        val argb = ComposeScreens.toArgb(iconTint)
                        val mode: PorterDuff.Mode = BlendModes.toPorterDuffMode(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    // The icon is drawn at size 18. Its filter wrapper carries the tint and the
                    // mode code alongside the platform filter chosen above.
                    ComposeScreens.Icon(
                        ratingIcon, "rating ", iconModifier, BlendColorFilter(iconTint, 5, filter), composer, 48, 56
                    )
                    AppKit.StyledText(
                        PaddingModifiers.paddingSidesWithDefaults(modifier, smallSpacing, smallSpacing, 0.0f, 0.0f, 12),
                        "Rating", textColor, 0L,
                        LayoutUtils.fontFamily(Fonts.font(poppinsRegular, null, 14)),
                        0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 48, 0, 8168
                    )
                    // Closes the rating row, so the view-profile label is emitted under the info
                    // column rather than inside the row.
                    composerImpl.end(true)
                    val viewProfile = StringIds.view_profile
                    // The label becomes clickable through ProfileCardAction with index 1, which
                    // wraps the same details and callback that the avatar used.
                    val viewProfileModifier = ModifierExt.clickable(
                        PaddingModifiers.paddingSidesWithDefaults(modifier, smallSpacing, smallSpacing, 0.0f, 0.0f, 12),
                        ProfileCardAction(details, onProfileClick, 1)
                    )
                    val labelAlign = TextAlignment.LABEL
                    AppKit.LabelText(
                        viewProfileModifier, viewProfile, textColor, 0L,
                        LayoutUtils.fontFamily(Fonts.font(poppinsRegular, null, 14)),
                        0, 0, 0.0f, null, labelAlign, 0, composer, 805306368, 0, 1512
                    )
                    // Closes the info column, and the next end closes the outer row. Removing
                    // either call leaves the composer's node nesting unbalanced.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }

            1 -> {
                val composer = p2 as Composer
                // Case 1 does not read the change flags. It passes the banner data, the string
                // callback and the close action straight to the shadow banner.
                val bannerData = first as BannerData
                Banners.ShadowBanner(
                    null,
                    third as Function1<String, Unit>,
                    bannerData,
                    second as Function0<Unit>,
                    composer,
                    512
                )
            }

            2 -> {
                val composer = p2 as Composer
                val formState = first as MutableState<ProfileFormState>
                // The phone number is read from the state's current value during composition, so a
                // change to the form state leads the OTP step to be composed again with the new
                // number.
                val phoneNumber = (formState.value as ProfileFormState).phoneNumber
                val updateModel = second as UpdateUserProfileViewModel
                val datastoreModel = third as LocalDatastoreViewModel
                // The step callback combines both view models and the form state in
                // ProfileUpdateLambda, with its own case index 24.
                AppKit.OtpEntryStep(
                    phoneNumber,
                    ProfileUpdateLambda(updateModel, datastoreModel, formState, 24),
                    null,
                    composer,
                    0
                )
            }

            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val startPadding = 8f
                    val verticalPadding = 24f
                    // The column's padding is built from the 8 and 24 values around the captured
                    // modifier, and one side is left at 0.
                    val columnModifier = PaddingModifiers.paddingSidesWithDefaults(
                        first as Modifier, startPadding, verticalPadding, 0.0f, verticalPadding, 4
                    )
                    // A column aligned to the top and start that stacks the help-centre title
                    // above the five section rows.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = UiNodeSetters.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, locals, UiNodeSetters.setResolvedLocals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                    val helpCenter = StringIds.help_center
                    AppKit.LabelText(
                        SizeModifiers.fillMaxWidth(1.0f, first as Modifier), helpCenter, 0L, 0L, null,
                        0, 0, 0.0f, null, null, 0, composer, 0, 0, 2044
                    )
                    val termsConditions = StringIds.terms_conditions
                    // One handler is shared by the four policy rows. Each row wraps it in its own
                    // PolicyClickLambda, with indices 0 to 3 in display order.
                    val linkHandler = third as PolicyLinkHandler
                    SettingsRows.SectionTitle(null, PolicyClickLambda(linkHandler, 0), composer, termsConditions, 0)
                    val privacyPolicy = StringIds.privacy_policy
                    SettingsRows.SectionTitle(null, PolicyClickLambda(linkHandler, 1), composer, privacyPolicy, 0)
                    val refundPolicy = StringIds.refund_policy
                    SettingsRows.SectionTitle(null, PolicyClickLambda(linkHandler, 2), composer, refundPolicy, 0)
                    val serviceFeePolicy = StringIds.service_fee_policy
                    SettingsRows.SectionTitle(null, PolicyClickLambda(linkHandler, 3), composer, serviceFeePolicy, 0)
                    val contactUs = StringIds.contact_us
                    // Unlike the policy rows, the contact action is remembered. A new InvokeLambda
                    // is created only on the first pass or when the composer reports that the
                    // captured callback changed, so the row gets the same instance on
                    // recompositions in between.
                    composerImpl.startReplaceGroup(1946238897)
                    val onContactUs = second as Function0<Unit>
                    val callbackChanged = composerImpl.changed(onContactUs)
                    var contactAction = composerImpl.rememberedValue()
                    if (callbackChanged || contactAction === emptySlot) {
                        contactAction = InvokeLambda(onContactUs, 26)
                        composerImpl.updateRememberedValue(contactAction)
                    }
                    val contactClick = contactAction as Function0<Unit>
                    // Ends the replace group before the row is emitted, so the group holds only
                    // the remembered action.
                    composerImpl.end(false)
                    SettingsRows.SectionTitle(null, contactClick, composer, contactUs, 0)
                    // Closes the column node opened at the start of this branch.
                    composerImpl.end(true)
                }
            }

            4 -> {
                val composer = p2 as Composer
                // The panel's height is limited to the range 0 to 1500. A panel that asks for 2000
                // is held to 1500, while one that asks for 800 keeps 800.
                PanelContents.PanelContent(
                    SizeModifiers.heightIn(modifierRoot, 0.0f, 1500f, 1),
                    first as PanelState,
                    third as Function1<String, Unit>,
                    second as Function1<String, Unit>,
                    composer,
                    70
                )
            }

            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The sheet fills the full width from the Modifier root. The third slot is the
                    // message string, and the first and second slots are the two Unit callbacks
                    // passed in that order.
                    BottomSheets.ConfirmSheetContent(
                        6,
                        composer,
                        SizeModifiers.fillMaxWidth(1.0f, modifierRoot),
                        third as String,
                        first as Function0<Unit>,
                        second as Function0<Unit>
                    )
                }
            }

            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 6 passes the captured modifier, the value-change callback and the input
                    // configuration to the text field, and nothing else is added.
                    InputFields.TextInputField(
                        first as Modifier,
                        third as Function1<String, Unit>,
                        second as InputConfig,
                        composer,
                        0,
                        0
                    )
                }
            }

            7 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                // The event id comes from the entry's argument bundle. It becomes an empty string
                // when there are no arguments or no "id" key.
                val bundle: BaseBundle? = entry.arguments
                val eventId = bundle?.getString("id") ?: ""
                // Observes the events UI state so that its current value can be read further down.
                // The upgrade state is also observed, but only for the subscription.
                val eventState = SnapshotStateFactory.observeAsState((first as EventsViewModel).uiState, composer, 8)
                SnapshotStateFactory.observeAsState((second as UpgradeTicketViewModel).upgradeState, composer, 8)
                val composerImpl = composer as Composer
                // The string state is created once for each time this group enters composition,
                // and later passes get back the same instance from the slot.
                composerImpl.startReplaceGroup(-182606398)
                var remembered = composerImpl.rememberedValue()
                if (remembered === emptySlot) {
                    remembered = SnapshotStateFactory.mutableState("", StructuralPolicy.DEFAULT)
                    composerImpl.updateRememberedValue(remembered)
                }
                val textState = remembered as MutableObservedState
                composerImpl.end(false)
                // Reading the observed value here makes the screen compose again when the events
                // UI state changes.
                val state = eventState.value as EventState
                val navController = third as NavController
                // The back and route actions both wrap the same NavController, with case index 4
                // in each.
                EventScreens.ManageEventsScreen(
                    NavigationActionLambda(navController, 4),
                    state,
                    eventId,
                    null,
                    NavRouteHandler(navController, 4),
                    composerImpl,
                    64
                )
            }

            8 -> {
                val composer = p2 as Composer
                val chatsModel = first as ChatsViewModel
                // Reads the chat state holder from the chats model. Its value is read below, when
                // the chat list is passed to ChatItem.
                val chatState = chatsModel.chatState
                // Calls getUserDetails on every composition of this branch, so the details passed
                // on are whatever the datastore model returns at that moment.
                val details = (second as LocalDatastoreViewModel).getUserDetails()
                val composerImpl = composer as Composer
                // Creates a Boolean state that starts at false and is remembered for as long as
                // this group stays in composition.
                composerImpl.startReplaceGroup(-182601041)
                var remembered = composerImpl.rememberedValue()
                if (remembered === emptySlot) {
                    remembered = SnapshotStateFactory.mutableState(false, StructuralPolicy.DEFAULT)
                    composerImpl.updateRememberedValue(remembered)
                }
                val dialogState = remembered as MutableObservedState
                composerImpl.end(false)
                val navController = third as NavController
                val onNewChatClick = NavigationActionLambda(navController, 13)
                // The remembered flag is passed as a plain Boolean, so ChatItem gets its current
                // value and not the state object.
                val isShown = dialogState.value as Boolean
                val chats: ChatResponseDto = (chatState.value as ChatItemsState).chats
                // The user id becomes an empty string when details is null or has no id.
                val userId = details?._id ?: ""
                ChatItemKt.ChatItem(
                    null,
                    onNewChatClick,
                    isShown,
                    chats,
                    userId,
                    chatsModel,
                    details,
                    composerImpl,
                    2363392
                )
            }

            9 -> {
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                // Same create-once pattern, here with a Boolean that starts at false.
                composerImpl.startReplaceGroup(-182692052)
                var remembered = composerImpl.rememberedValue()
                if (remembered === emptySlot) {
                    remembered = SnapshotStateFactory.mutableState(false, StructuralPolicy.DEFAULT)
                    composerImpl.updateRememberedValue(remembered)
                }
                val flagState = remembered as MutableObservedState
                composerImpl.end(false)
                val messagingModel = first as SharedMessagingViewModel
                val navController = third as NavController
                // The handler uses case index 0. Case 10 builds the same handler type from the
                // same kinds of values, but with index 1.
                val chatHandler = ChatEventHandler(messagingModel, navController, 0)
                ScreenHelpers.NewMessageScreen(null, null, second as UserDetails?, chatHandler, null, composerImpl, 512)
            }

            10 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val bundle: BaseBundle? = entry.arguments
                // Like case 7, the id falls back to an empty string when the argument is missing.
                val eventId = bundle?.getString("id") ?: ""
                val navController = first as NavController
                val onBackClick = NavigationActionLambda(navController, 29)
                val navigationModel = second as SharedNavigationViewModel
                // The images handler combines the NavController with the shared navigation model,
                // so both are available to the location screen's image action.
                val imagesHandler = ImagesNavigationHandler(navController, navigationModel, 0)
                val messagingModel = third as SharedMessagingViewModel
                LocationScreens.LocationScreen(
                    null,
                    eventId,
                    onBackClick,
                    imagesHandler,
                    ChatEventHandler(messagingModel, navController, 1),
                    composer,
                    0
                )
            }

            11 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val bundle: BaseBundle? = entry.arguments
                val eventId = bundle?.getString("id") ?: ""
                val navController = first as NavController
                // The back action is an AffiliateState built from the NavController with index 29.
                val onBackClick = AffiliateState(navController, 29)
                val listingsModel = third as GetListingsViewModel
                val context = second as Context
                // The listing click combines the context, the listings model and the NavController
                // in ListingClickLambda with index 0.
                Screens.ListingDetailsScreen(
                    onBackClick,
                    eventId,
                    null,
                    ListingClickLambda(context, listingsModel, navController, 0),
                    composer,
                    0
                )
            }

            12 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val bundle: BaseBundle? = entry.arguments
                val eventId = bundle?.getString("id") ?: ""
                val navController = first as NavController
                // The back action is a BusinessState built from the NavController with index 4,
                // and the offer click uses index 2.
                val onBackClick = BusinessState(navController, 4)
                val offersModel = third as GetSpecialOffersViewModel
                val onClick = SpecialOffersClickLambda(2, navController, offersModel)
                SpecialOfferScreens.SpecialOfferScreen(
                    onBackClick,
                    eventId,
                    null,
                    second as UserDetails?,
                    onClick,
                    composer,
                    4096
                )
            }

            13 -> {
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                // Obtains SettingsViewModel from the current ViewModelStoreOwner. It throws
                // IllegalStateException when no owner is provided, before any factory or view
                // model is created.
                composerImpl.startReplaceableGroup(1890788296)
                val owner = ViewModelOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ScreenHelpers.viewModelFactory(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                // The owner's default creation extras are used only when it implements
                // HasDefaultViewModelProviderFactory. Otherwise the empty extras instance is used.
                val extras: CreationExtras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.getDefaultViewModelCreationExtras() else EmptyExtras.INSTANCE
                val viewModel: ViewModel =
                    ViewModels.create(SettingsViewModel::class.java, owner, factory, extras, composerImpl)
                // The two ends close the inner and outer replaceable groups in the reverse of the
                // order they were opened.
                composerImpl.end(false)
                composerImpl.end(false)
                val settingsModel = viewModel as SettingsViewModel
                // Settings state is collected once here, and its value is passed to the screen
                // below as its ReviewHeader argument.
                val settingsState = SnapshotStateFactory.collectState(settingsModel.state, composerImpl)
                val navController = first as NavController
                val onBackClick = NavigationRouteLambda(navController, 14)
                // A one-argument function reference bound to settingsModel.onEvent. Screen events
                // go straight to that model instance.
                val onEvent = EventHandlerReference(
                    1,
                    settingsModel,
                    SettingsViewModel::class.java,
                    "onEvent",
                    "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/profile/events/SettingsEvent;)V",
                    0,
                    5
                )
                val datastoreModel = third as LocalDatastoreViewModel
                val reviewActions = ReviewActions(datastoreModel, navController, 0)
                val details = second as UserDetails?
                val userId = details?._id ?: ""
                ComposeScreens.SettingsScreen(
                    null,
                    onBackClick,
                    onEvent,
                    reviewActions,
                    userId,
                    settingsState.value as ReviewHeader,
                    composerImpl,
                    0
                )
            }

            14 -> {
                val composer = p2 as Composer
                val navigationModel = first as SharedNavigationViewModel
                // Takes the listings info from the current value of the collected search state, so
                // a new search state leads to a new composition of the search bar.
                val listingsInfo: SearchListingsInfo =
                    (SnapshotStateFactory.collectState(navigationModel.searchState, composer).value as StayReviewState).listingsInfo
                val navController = second as NavController
                val onNavigate = NavRouteHandler(navController, 16)
                val performSearch = CallbackFactory(navController, 8)
                val filtersState = third as HomeFiltersState
                // The four ScreenLambda2 actions capture the same navigation model, filters state
                // and NavController, and differ only in their indices, 0 to 3.
                SearchScreens.SearchBar(
                    null,
                    onNavigate,
                    performSearch,
                    listingsInfo,
                    ScreenLambda2(navigationModel, filtersState, navController, 0),
                    ScreenLambda2(navigationModel, filtersState, navController, 1),
                    ScreenLambda2(navigationModel, filtersState, navController, 2),
                    ScreenLambda2(navigationModel, filtersState, navController, 3),
                    null,
                    null,
                    null,
                    composer,
                    33152,
                    0
                )
            }

            15 -> {
                val composer = p2 as Composer
                val offersModel = first as OffersViewModel
                // Search with an empty string runs only on the first composition of this
                // destination; later passes find the remembered marker and keep the current query.
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-182583227)
                if (composerImpl.rememberedValue() === emptySlot) {
                    offersModel.search("")
                    // If the destination leaves composition and later comes back, the slot starts
                    // empty again and the empty search runs once more.
                    composerImpl.updateRememberedValue(true)
                }
                composerImpl.end(false)
                val navController = third as NavController
                // The two navigation actions share the NavController and the offers model, with
                // indices 2 and 3.
                ListingScreens.ListingScreenContent(
                    NavigationController2(navController, offersModel, 2),
                    NavigationController2(navController, offersModel, 3),
                    null,
                    null,
                    second as UserDetails?,
                    composer,
                    32768
                )
            }

            else -> {
                // Handles every index not matched above. It renders manage-events content from the
                // host state of ManageEventsViewModel.
                val composer = p2 as Composer
                val manageModel = first as ManageEventsViewModel
                val hostState = SnapshotStateFactory.observeAsState(manageModel.uiStateFlow, composer, 8)
                // The effect runs with a constant key of true and is given the manage model and
                // the observed host state, so it can work with the same state that this branch
                // reads.
                Effects.EffectRunner(composer, true, LoadEventsEffect(manageModel, hostState, null))
                val eventSummary = hostState.value as HostEventState
                val navController = second as NavController
                // The three navigation handlers wrap the same NavController with indices 11, 12
                // and 13, one each for opening an event, adding an event and editing the profile.
                val onNavigateToEvent = NavigationClickHandler(navController, 11)
                val onNavigateToAddEvent = NavigationClickHandler(navController, 12)
                val onNavigateToEditProfile = NavigationClickHandler(navController, 13)
                val eventsModel = third as EventsViewModel
                // The last action combines the events model, the NavController and the observed
                // host state in UiActionLambda with index 27.
                ListingBox.ManageEventsContent(
                    null,
                    onNavigateToEvent,
                    eventSummary,
                    onNavigateToAddEvent,
                    onNavigateToEditProfile,
                    UiActionLambda(eventsModel, navController, hostState, 27),
                    composer,
                    512
                )
            }
        }
        // Every branch falls through to this line, so callers always get Unit back, whichever
        // branch ran or was skipped.
        return Unit
    }
}
