/*
 * Builds the content for many unrelated screen parts behind one three-argument function object,
 * and the integer `variant` chosen at construction selects which body `invoke` runs. Four untyped
 * fields carry the inputs for that body, and each branch casts them to the types it needs, so the
 * meaning of `first` to `fourth` changes from branch to branch. Most branches take a receiver
 * scope, a `Composer` and an integer of changed flags. They check those flags for a skip;
 * otherwise they open layout nodes, emit children and close every node in the order it was opened.
 * Callbacks handed to buttons and effects are kept in composer slots and rebuilt when the values
 * they capture change, or in some branches created only once. Two branches return a `Modifier`
 * instead of `Unit`, and two others render whole screens from a navigation entry and view-model
 * state.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.material3.DateRangePickerState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.input.TextFieldValue
import com.app.tripitacaandroidapplication.features.chat.new_messaging.SharedMessagingViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.FiltersViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.RateDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.event.EventResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.ScanEventAttendeeResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.SingleTripItem
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentBanks
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2
import kotlin.jvm.internal.Lambda
import com.app.tripitacaandroidapplication.R

/**
 * Composable content lambda shared by several screens; [variant] selects which content is emitted.
 */
class ScreenContentLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction. Any value not matched in `invoke` (including 29) falls through to the
     * chat branch.
     */
    @JvmField
    val variant: Int

    /**
     * The four slots are set once by a constructor and only read afterwards. Their meaning depends
     * on `variant`, so the type each slot must hold is fixed by the cast the matching branch of
     * `invoke` applies to it; a value of another type fails only when that branch runs.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val first: Any?

    @JvmField
    val fourth: Any?

    constructor(modifier: Modifier, message: String, onRetry: Function0<*>, onDismiss: Function0<*>) : super(3) {
        // Error-card layout (variant 19). The `Modifier` is reused by every child of the card, not
        // only by the outer column.
        variant = 19
        // All four assignments happen before `invoke` can be called, so their order here doesn't
        // matter; the variant-19 body reads the base modifier from `first`, the message from
        // `second` and the two callbacks from `third` and `fourth`.
        first = modifier
        second = message
        third = onRetry
        // Any `Function0` implementation is accepted and stored as given.
        fourth = onDismiss
    }

    /**
     * Error card: icon, title, the message from `second`, and a retry button that runs `third` and
     * then `fourth`. Every node started here must be closed by the `end(true)` at the bottom, in
     * the same order.
     */
    private fun errorCardContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each argument is cast to the type the card needs before anything is emitted, so a caller
        // passing a different receiver, composer or flag type fails with `ClassCastException` and
        // emits nothing.
        val scope = scopeArg as ColumnScope
        val composer = composerArg as Composer
        // The flags arrive boxed as any `Number` and are narrowed to `Int` before masking. For
        // example, flags of 16 masked with 0x51 give 16, so the skip is allowed when the composer
        // is skipping, while flags of 17 give 17 and force the body to run.
        val changed = (changedArg as Number).toInt()
        // When the changed flags report nothing new and the composer is skipping, the whole group
        // is skipped and the previous output stays on screen.
        if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Centred horizontal alignment places the icon, both texts and the button in the
            // middle of the column's width.
            val alignment: Alignment.Horizontal = Alignment.centerHorizontally
            // The padding is looked up through the composer on each pass, so it follows whatever
            // dimension set is provided at this point of the composition.
            val padding = AppDimensions.current(composer).screenPadding
            val modifier = first as Modifier
            // Only the column itself gets the screen padding. The children below build on the
            // unpadded caller modifier, so the padding is applied once, around the whole card.
            val paddedModifier = PaddingModifiers.padding(padding, modifier)
            // Top arrangement stacks the children from the top edge in the order they are emitted
            // below.
            val columnPolicy: ColumnMeasurePolicy =
                ColumnPolicies.columnMeasurePolicy(Arrangement.top, alignment, composer, 48)
            val composerImpl = composer as Composer
            // The key hash and the local map are captured before the node starts, so they describe
            // this position in the composition; both are written into the node just after it is
            // created or reused.
            val keyHash = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            // Materializing resolves any composed parts of the padded modifier against this
            // composer before the result is handed to the node.
            val materialized = AppKit.materializeModifier(composer, paddedModifier)
            val factory: () -> Any? = UiNodeSetters.constructor
            // A node is created only on first insertion; on recomposition the existing node is
            // reused, and the setters below only push values that differ.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // Measure policy, locals, key hash and modifier are pushed in that order. The same
            // four-step setup recurs for every layout node opened in this class, so changing how
            // one node is set up usually means matching changes in the others.
            ComposeNodes.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.set(composer, localMap, UiNodeSetters.setCompositionLocalMap)
            val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
            // The key hash is written when inserting, or when the slot holds a different hash;
            // otherwise the node keeps the one it already has.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeNodes.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
            // The leading spacer uses the section spacing from the same dimension set, stacked on
            // the caller's modifier.
            ComposeNodes.spacer(
                composer,
                SizeModifiers.height(AppDimensions.current(composer).sectionSpacing, modifier)
            )
            // The icon gets a fixed 80 square on top of the caller's modifier, and its content
            // description is the fixed text shown.
            AppKit.image(
                PainterResources.painterResource(R.drawable.icon_error, composer, 0), "Failed!",
                SizeModifiers.size(80f, modifier), null, null, 0.0f, null, composer, 56, 120
            )
            // A fixed 32 gap separates the icon from the title; unlike the outer spacers it
            // doesn't come from the dimension set.
            ComposeNodes.spacer(composer, SizeModifiers.height(32f, modifier))
            // The title is 17 sp in the bold font family and the message below is 14 sp in the
            // regular one.
            val titleSize = TextUnits.sp(17)
            AppKit.text(
                PaddingModifiers.paddingSymmetricWithDefaults(modifier, 0.0f, 16f, 1), "Error!", 0L, titleSize,
                FontFamilies.familyOf(Fonts.font(FontResources.amsi_pro_bold, null, 14)), 0, 0, null, null, 0, 0.0f, 0L,
                0.0f, composer, 3120, 0, 8164
            )
            val messageSize = TextUnits.sp(14)
            val messageFont: FontFamily = FontFamilies.familyOf(Fonts.font(FontResources.amsi_pro_regular, null, 14))
            // The message is passed straight from `second` as a nullable `String`, with no
            // fallback text applied here.
            AppKit.text(
                PaddingModifiers.paddingSidesWithDefaults(modifier, 0.0f, 0.0f, 0.0f, 24f, 7), second as String?, 0L,
                messageSize, messageFont, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 3072, 0, 8164
            )
            val tryAgain = StringIds.try_again
            val elevation = 0f
            val height = 50f
            val cornerRadius = 6f
            // The button is 240 wide and 50 high with corner radius 6 and elevation 0, built on
            // the caller's modifier like the other children.
            val buttonModifier = SizeModifiers.width(240f, modifier)
            val buttonColor = AppColors.primary
            val colorsLocal: CompositionLocal = ThemeLocals.localColorScheme
            // The label colour is `onPrimary` from the colour scheme read through the composition,
            // while the button colour is the fixed `AppColors.primary`, so a different provided
            // scheme changes the label but not the fill.
            val textColor = (composerImpl.consume(colorsLocal) as AppColors).onPrimary
            // The replace group brackets the remembered click handler so its slot position stays
            // stable across recompositions.
            composerImpl.startReplaceGroup(778217250)
            val onRetry = third as Function0<*>
            // `changed` both compares the callback with the stored one and records the new one in
            // the slot table, so it must run on every pass and in the same order; calling it only
            // on some passes would misalign the slots that follow.
            val retryChanged = composerImpl.changed(onRetry)
            val onDismiss = fourth as Function0<*>
            // The combined handler is rebuilt when either callback instance changes. Otherwise a
            // stale retry or dismiss would keep running.
            val shouldUpdate = retryChanged or composerImpl.changed(onDismiss)
            var remembered = composerImpl.rememberedValue()
            // On the first pass the slot still holds the empty marker, so the handler is created
            // once even when neither callback reports a change.
            if (shouldUpdate || remembered === Composers.EMPTY) {
                remembered = RetryThenDismissLambda(onRetry, onDismiss as Function0<*>, 1)
                composerImpl.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            // Closes the replace group that holds the click handler. It must come before the
            // button so the button's own slots sit outside that group.
            composerImpl.end(false)
            // The remembered handler is passed here, so the button receives the same instance
            // across recompositions while neither callback changes.
            AppKit.ResourceButton(
                buttonModifier, tryAgain, buttonColor, textColor, 0L, null, 0L, height, elevation, 0.0f,
                cornerRadius, null, 0.0f, false, onClick, composer, 113246208, 6, 14960
            )
            // The trailing spacer repeats the leading one, so the card has equal section spacing
            // above the icon and below the button.
            ComposeNodes.spacer(
                composer,
                SizeModifiers.height(AppDimensions.current(composer).sectionSpacing, modifier)
            )
            // Closes the column node opened above. Removing it unbalances the composer's group
            // stack.
            composerImpl.end(true)
        }
        // `Unit` is returned whether the body ran or was skipped, because the function type must
        // produce a value.
        return Unit
    }

    /**
     * Host row: avatar with verification badge, a weighted name column with a "View Profile"
     * label, and a trailing arrow. `second` is the user; `third` and `fourth` are concatenated
     * into the displayed name.
     */
    private fun hostCardContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The skip rule matches the error card: masked flags equal to 16 on a skipping composer
        // leave the whole row as it was.
        if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // These two values are used twice: as the row's padding, and the 16 again as the name
            // column's horizontal padding.
            val horizontal = 16f
            val vertical = 10f
            val modifier = first as Modifier
            // Padding is 16 horizontally and 10 on top and bottom; the end side stays 0 so the
            // arrow and trailing spacer sit flush.
            val paddedModifier = PaddingModifiers.paddingSidesWithDefaults(modifier, horizontal, vertical, 0.0f, vertical, 4)
            val centerVertically: Alignment.Vertical = Alignment.centerVertically
            val rowPolicy: androidx.compose.ui.layout.MeasurePolicy =
                RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48)
            val composerImpl = composer as Composer
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val rowModifier = AppKit.materializeModifier(composer, paddedModifier)
            // One node factory serves every node in this method. The row, the avatar box and the
            // name column differ only in the measure policy and modifier set after each node
            // starts.
            val factory: () -> Any? = UiNodeSetters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // The setters are fetched once and reused for the nested nodes below, so every node
            // gets the same four updates in the same order.
            val setPolicy: NodeSetter = UiNodeSetters.setMeasurePolicy
            ComposeNodes.set(composer, rowPolicy, setPolicy)
            val setLocals: NodeSetter = UiNodeSetters.setCompositionLocalMap
            ComposeNodes.set(composer, rowLocals, setLocals)
            val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                ComposeNodes.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier: NodeSetter = UiNodeSetters.setModifier
            ComposeNodes.set(composer, rowModifier, setModifier)
            // The row scope is what gives the name column its `weight`, letting it take the width
            // left over in the row.
            val rowScope = RowScopeImpl.INSTANCE
            val bottomEnd: Alignment = Alignment.bottomEnd
            val empty = Modifier.INSTANCE
            // The avatar box aligns its content bottom-end so the badge sits on the avatar's lower
            // right corner.
            val avatarPolicy: MeasurePolicy = BoxPolicies.boxMeasurePolicy(bottomEnd, false)
            val avatarKeyHash = composerImpl.compoundKeyHash
            val avatarLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            // The avatar box starts from an empty modifier, so its size comes from the avatar it
            // contains.
            val avatarModifier = AppKit.materializeModifier(composer, empty)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, avatarPolicy, setPolicy)
            ComposeNodes.set(composer, avatarLocals, setLocals)
            // The nested box repeats the key-hash check with the hash captured after the row
            // opened, and writes it only when inserting or when the slot differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != avatarKeyHash) {
                ComposeNodes.applyCompositeKeyHash(avatarKeyHash, composerImpl, avatarKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, avatarModifier, setModifier)
            // A null user gives a null picture URL and a null verification status, and both nulls
            // are passed on to the avatar as they are.
            val details = second as UserDetails?
            val pictureUrl = details?.profilePictureURL
            val verificationStatus = details?.verificationStatus
            // The avatar is 70 and the badge 28, so the badge spans 40 percent of the avatar's
            // width.
            val avatarSize = 70f
            val badgeSize = 28f
            Avatars.ProfileAvatar(
                pictureUrl, verificationStatus, avatarSize, badgeSize, 0.0f, 0L, ContentScales.crop, composer,
                1576320, 48
            )
            // Closes the avatar box before the name column starts; the two are siblings in the
            // row.
            composerImpl.end(true)
            // With weight 1.0 and fill set to true, the column is measured after the other
            // children and takes all the width they leave. The 16 horizontal padding separates it
            // from the avatar and the arrow.
            val nameModifier =
                rowScope.weight(PaddingModifiers.paddingSymmetricWithDefaults(modifier, horizontal, 0.0f, 2), 1.0f, true)
            // Centre arrangement with start alignment keeps the name and the label together in the
            // vertical middle, aligned to the column's left edge.
            val namePolicy: ColumnMeasurePolicy =
                ColumnPolicies.columnMeasurePolicy(Arrangement.center, Alignment.start, composer, 6)
            val nameKeyHash = composerImpl.compoundKeyHash
            val nameLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val nameColumnModifier = AppKit.materializeModifier(composer, nameModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, namePolicy, setPolicy)
            ComposeNodes.set(composer, nameLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != nameKeyHash) {
                ComposeNodes.applyCompositeKeyHash(nameKeyHash, composerImpl, nameKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, nameColumnModifier, setModifier)
            // Null parts are interpolated as the text "null", so a missing last name shows as
            // "Jane null".
            AppKit.text(
                null, "${third as String?} ${fourth as String?}", 0L, 0L, null, 0, 0, null, null, 0, 0.0f, 0L,
                0.0f, composer, 0, 0, 8189
            )
            // The small spacer separates the name from the "View Profile" label.
            Spacers.SmallSpacer(null, composer, 0)
            AppKit.BodyText(0, 48, 53, AppColors.link, composer, null, null, null, "View Profile")
            // Closes the name column so the arrow icon becomes the next child of the row, not of
            // the column.
            composerImpl.end(true)
            // The arrow icon is built once and cached for later compositions.
            var navigateNext: ImageVector? = AppKit.navigateNextIcon
            // The icon is a process-wide static, so it is built only on the first composition that
            // finds it null; later calls reuse it.
            if (navigateNext == null) {
                // 24x24 size and viewport, matching the path coordinates below.
                val builder = VectorBuilder("Filled.NavigateNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val emptyClipPath = VectorDefaults.emptyClipPath
                // The fill is a solid brush of `AppColors.black`, fixed when the icon is first
                // built and reused with the cached vector.
                val fill = SolidColor(AppColors.black)
                // The list is sized for 32 entries; the seven path nodes added below fit well
                // within that.
                val pathNodes = ArrayList<Any>(32)
                // The path outlines a right-pointing chevron. It starts at (10,6), goes to
                // (8.59,7.41) and (13.17,12), moves by (-4.58,4.59) to (8.59,16.59), then to
                // (10,18), moves by (6,-6) to (16,12) and closes back to (10,6).
                pathNodes.add(MoveTo(10.0f, 6.0f))
                pathNodes.add(LineTo(8.59f, 7.41f))
                pathNodes.add(LineTo(13.17f, 12.0f))
                pathNodes.add(RelativeLineTo(-4.58f, 4.59f))
                pathNodes.add(LineTo(10.0f, 18.0f))
                pathNodes.add(RelativeLineTo(6.0f, -6.0f))
                pathNodes.add(PathNode.Close)
                VectorBuilder.addPath(builder, pathNodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
                navigateNext = builder.build()
                AppKit.navigateNextIcon = navigateNext
            }
            // The content description comes from a string resource, and a vertical-align element
            // is added on top of the caller's modifier for the icon.
            AppKit.icon(
                navigateNext, Spacers.stringResource(composer, StringIds.next),
                modifier.then(VerticalAlignElement()), null, composer, 0, 120
            )
            // The 8 wide spacer after the arrow gives the trailing gap, since the row's end
            // padding is 0.
            ComposeNodes.spacer(composer, SizeModifiers.width(8f, modifier))
            // Closes the outer row; the spacer above is its last child.
            composerImpl.end(true)
        }
        return Unit
    }

    /**
     * Quotation header for a lazy item: top bar, photo carousel, and an optional location badge
     * overlaid at the bottom-start. `second` holds the current quotation, `third` the `Context`
     * for the bar action, and `fourth` the photo-selection callback.
     */
    private fun quotationHeaderContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scopeArg as androidx.compose.foundation.lazy.a
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // With top-centre alignment, children that set no alignment of their own, the bar and
            // the carousel, are placed at the top centre of the box and overlap one another.
            val alignment: Alignment = Alignment.topCenter
            val empty = Modifier.INSTANCE
            // The `false` argument is passed through to the box policy as given for every box in
            // this class.
            val boxPolicy: MeasurePolicy = BoxPolicies.boxMeasurePolicy(alignment, false)
            val composerImpl = composer as Composer
            val keyHash = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val materialized = AppKit.materializeModifier(composer, empty)
            val factory: () -> Any? = UiNodeSetters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, boxPolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.set(composer, localMap, UiNodeSetters.setCompositionLocalMap)
            val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeNodes.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
            val boxScope = BoxScopes.instance
            // The bar's modifier is clipped to corner radius 10 and starts from an empty modifier,
            // so the bar's own content sets its size.
            val barModifier = ScreenViews.roundedClip(10.0f, empty)
            // The bar action captures `third` as a `Context`; a value of another type in that slot
            // fails with `ClassCastException` as soon as this body runs.
            val shareAction = ContextActionLambda(third as Context, 10)
            val fit = ContentScales.fit
            // `first` is cast to a no-argument function and handed to the bar as its callback,
            // next to the action built from the context.
            AppKit.TopActionBar(
                barModifier, first as Function0<*>, false, shareAction, fit, false, false, composer, 24966, 96
            )
            // `second` must be a `ValueRef`; the carousel's selection lambda gets this reference
            // itself, not the `current` value read from it.
            val quotationRef = second as ValueRef
            // The reference is read once, so the carousel and the badge both render from the same
            // snapshot of the quotation.
            val current = quotationRef.value
            val item = current as QuotationItem2?
            val photoUrls: List<*> = item?.photos?.map { photo -> photo?.url } ?: listOf("")
            // The carousel is given a height value of 380, and its selection lambda captures both
            // the reference and the `fourth` callback.
            Carousels.ImageCarousel(
                null, photoUrls, 380, PhotoSelectLambda(quotationRef, fourth as Function1<*, *>), 0L, composer, 448,
                17
            )
            // The replace group surrounds the conditional badge, so adding or removing it doesn't
            // shift the slots of later content.
            composerImpl.startReplaceGroup(1356801475)
            // This is the same snapshot read before the carousel, cast again, not a fresh read of
            // the reference.
            val quotation = current as QuotationItem2?
            val locationName = quotation?.hotels?.firstOrNull()?.location?.name
            // The badge is shown only when the first hotel's location name is non-empty.
            if (!locationName.isNullOrEmpty()) {
                // The side values are start `medium`, top 0, end `medium` and bottom `large`, so
                // the badge is inset from both sides and lifted off the bottom edge; its modifier
                // is then clipped to corner radius 10.
                val medium = Dimens.medium
                val badgeModifier = ScreenViews.roundedClip(
                    10.0f,
                    boxScope.a(
                        PaddingModifiers.paddingSidesWithDefaults(empty, medium, 0.0f, medium, Dimens.large, 2),
                        Alignment.bottomStart
                    )
                )
                // Centre alignment keeps the icon and the location text in the middle of the
                // badge.
                val badgePolicy: MeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.center, false)
                val badgeKeyHash = composerImpl.compoundKeyHash
                val badgeLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val badgeMaterialized = AppKit.materializeModifier(composer, badgeModifier)
                val badgeFactory: () -> Any? = UiNodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(badgeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composer, badgePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composer, badgeLocals, UiNodeSetters.setCompositionLocalMap)
                val setBadgeKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != badgeKeyHash) {
                    ComposeNodes.applyCompositeKeyHash(badgeKeyHash, composerImpl, badgeKeyHash, setBadgeKeyHash)
                }
                ComposeNodes.set(composer, badgeMaterialized, UiNodeSetters.setModifier)
                // Re-reads the name that the check above already proved non-empty; the `""`
                // fallback is never reached here.
                val name = quotation?.hotels?.firstOrNull()?.location?.name ?: ""
                val locationIcon = R.drawable.ic_location
                val colorsLocal: CompositionLocal = ThemeLocals.localColorScheme
                // Three scheme colours are passed, `onSurface`, `secondary` and `primary`; each
                // `consume` reads the same colour scheme local, so all three follow the provided
                // theme.
                TripViews.IconText(
                    null, name, (composerImpl.consume(colorsLocal) as AppColors).onSurface, null, 0L,
                    (composerImpl.consume(colorsLocal) as AppColors).secondary, locationIcon,
                    (composerImpl.consume(colorsLocal) as AppColors).primary, 0.0f, 0.0f, composer, 0, 793
                )
                // Closes the badge box inside the condition, so the node is only closed on the
                // path where it was opened.
                composerImpl.end(true)
            }
            // Closes the badge replace group; this runs whether or not the badge was emitted.
            composerImpl.end(false)
            // Closes the outer box.
            composerImpl.end(true)
        }
        return Unit
    }

    /**
     * Room-rate card. `first` is the rate state, `second` opens the cancellation policy, and
     * `third` and `fourth` drive the quantity stepper. Missing rate details fall back to 0 and
     * empty text.
     */
    private fun roomRateCardContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val empty = Modifier.INSTANCE
            val top: Arrangement.Vertical = Arrangement.top
            val start: Alignment.Horizontal = Alignment.start
            // The outer column has no padding of its own; it only stacks the padded content column
            // and the footer row.
            val outerPolicy: ColumnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            val composerImpl = composer as Composer
            val outerKeyHash = composerImpl.compoundKeyHash
            val outerLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val outerModifier = AppKit.materializeModifier(composer, empty)
            val factory: () -> Any? = UiNodeSetters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setPolicy: NodeSetter = UiNodeSetters.setMeasurePolicy
            ComposeNodes.set(composer, outerPolicy, setPolicy)
            val setLocals: NodeSetter = UiNodeSetters.setCompositionLocalMap
            ComposeNodes.set(composer, outerLocals, setLocals)
            val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                ComposeNodes.applyCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            val setModifier: NodeSetter = UiNodeSetters.setModifier
            ComposeNodes.set(composer, outerModifier, setModifier)
            val medium = Dimens.medium
            // The inner column carries the padding. The footer below sits outside it, so its
            // outlined background spans the full card width.
            val paddedModifier = PaddingModifiers.padding(medium, empty)
            // The inner column uses the same top-start policy as the outer one, but with `medium`
            // padding on all sides.
            val innerPolicy: ColumnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val innerModifier = AppKit.materializeModifier(composer, paddedModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, innerPolicy, setPolicy)
            ComposeNodes.set(composer, innerLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                ComposeNodes.applyCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, innerModifier, setModifier)
            // The title row fills the width and uses space-between, so the rate name sits at the
            // start and the policy link at the end.
            val fullWidth = SizeModifiers.fillMaxWidth(1.0f, empty)
            val centerVertically: Alignment.Vertical = Alignment.centerVertically
            val spaceBetween: EvenArrangement = Arrangement.spaceBetween
            val titlePolicy: androidx.compose.ui.layout.MeasurePolicy =
                RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
            val titleKeyHash = composerImpl.compoundKeyHash
            val titleLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val titleModifier = AppKit.materializeModifier(composer, fullWidth)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, titlePolicy, setPolicy)
            ComposeNodes.set(composer, titleLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != titleKeyHash) {
                ComposeNodes.applyCompositeKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, titleModifier, setModifier)
            // `first` must be the rate state. It is read for the rate, the quantity and the total
            // price, and the same object is captured by the link handler and both stepper
            // handlers.
            val rateState = first as RoomRateState
            val rate: RoomRate? = rateState.rate
            // A null rate renders an empty title rather than skipping the heading.
            val title = rate?.name ?: ""
            val typographyLocal: CompositionLocal = ThemeLocals.localTypography
            // The heading style is the theme's title style copied with a bold weight; other fields
            // keep their values from the theme.
            HeadingViews.HeadingText(
                0, 0, 29, 0L, composer, null, null,
                TextStyle.copyStyle(
                    (composerImpl.consume(typographyLocal) as AppTypography).title, 0L, 0L, FontWeights.bold, null, 0L,
                    0, 0L, null, null, 16777211
                ),
                title
            )
            val accent = AppColors.accent
            val underline = TextDecorations.underline
            // The link is made clickable on an empty modifier with an underline decoration in the
            // accent colour, and its handler captures `second` together with the whole rate state.
            AppKit.LabelText(
                0, 196656, 20, accent, composer,
                ModifierExt.clickable(empty, RateActionLambda(second as Function1<*, *>, rateState, 0)), underline,
                null, "Cancellation Policy"
            )
            composerImpl.end(true)
            Spacers.MediumSpacer(null, composer, 0)
            // The rate is read from the state again here rather than reusing `rate` from the
            // heading; both reads happen in the same composition pass.
            val currentRate: RoomRate? = rateState.rate
            val rateDetails: RateDto? = currentRate?.rateDto
            // Absent counts show as 0, for example "0 Adults, 0 Children".
            val adults = rateDetails?.adults ?: 0
            val children = currentRate?.rateDto?.children ?: 0
            AppKit.LabelText(0, 0, 61, 0L, composer, null, null, null, "$adults Adults, $children Children")
            Spacers.LargeSpacer(null, composer, 0)
            // A missing allotment gives "0 rooms available"; any other count is inserted as it is.
            val allotment = currentRate?.rateDto?.allotment ?: 0
            val roomsText = "$allotment rooms available"
            val bedIcon = DrawableIds2.icon_beddings
            val colorsLocal: CompositionLocal = ThemeLocals.localColorScheme
            val outline = (composerImpl.consume(colorsLocal) as AppColors).outline
            val iconTint = (composerImpl.consume(colorsLocal) as AppColors).primary
            val textColor = (composerImpl.consume(colorsLocal) as AppColors).primary
            // The rooms line is passed the small font size and the bedding icon, with colours read
            // from the scheme.
            TripViews.IconText(
                null, roomsText, outline, null, FontSizes.small, iconTint, bedIcon, textColor, 0.0f, 0.0f, composer,
                0, 777
            )
            Spacers.MediumSpacer(null, composer, 0)
            // Closes the padded inner column; the footer row is a sibling inside the outer column.
            composerImpl.end(true)
            // The footer fills the width and gets `medium` symmetric padding, built around the
            // scheme's outline colour and a rectangle shape.
            val footerModifier = PaddingModifiers.paddingSymmetric(
                androidx.compose.foundation.a.b(
                    SizeModifiers.fillMaxWidth(1.0f, empty),
                    (composerImpl.consume(colorsLocal) as AppColors).outline, RoundedShapes.rectangle
                ),
                medium, medium
            )
            // Space-between spreads the board name, the quantity stepper and the price across the
            // footer width.
            val footerPolicy: androidx.compose.ui.layout.MeasurePolicy =
                RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
            val footerKeyHash = composerImpl.compoundKeyHash
            val footerLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val footerMaterialized = AppKit.materializeModifier(composer, footerModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, footerPolicy, setPolicy)
            ComposeNodes.set(composer, footerLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != footerKeyHash) {
                ComposeNodes.applyCompositeKeyHash(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, footerMaterialized, setModifier)
            // A missing board name shows as empty text at the start of the footer.
            val boardName = currentRate?.rateDto?.boardName ?: ""
            AppKit.BodyText(0, 0, 61, 0L, composer, null, null, null, boardName)
            // Both stepper handlers capture the rate state, one built with `third` and one with
            // `fourth`. The shown quantity is `rateState.quantity` turned into text during
            // composition, so it changes only when this body recomposes.
            SheetViews.QuantityStepper(
                null, RateActionLambda(rateState, third as Function1<*, *>),
                RateActionLambda(fourth as Function1<*, *>, rateState, 2), rateState.quantity.toString(), 0.0f,
                composer, 0, 17
            )
            // With no currency on the rate, the price is labelled as `"KES"`.
            val currency = currentRate?.rateDto?.currency ?: "KES"
            // When the total has a fractional part, `toInt()` drops it before formatting, so
            // 12999.9 is formatted as 12999. The currency symbol comes from the code chosen above.
            TitleViews.TitleText(
                0, 0, 61, 0L, composer, null, null, null,
                "${AppKit.currencySymbol(currency)} ${AmountFormats.format(rateState.totalPrice.toInt())}"
            )
            composerImpl.end(true)
            // Closes the footer row, then the outer column.
            composerImpl.end(true)
        }
        return Unit
    }

    /**
     * Returns the cursor-drawing modifier for a text field. Unlike the others, this variant
     * returns a `Modifier` instead of `Unit`.
     */
    private fun cursorModifier(modifierArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Here the first argument is the incoming modifier, not a scope. The result is either that
        // modifier with cursor drawing added or `Modifier.INSTANCE`.
        val modifier = modifierArg as Modifier
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        val composerImpl = composer as Composer
        // The outer replace group opens whichever branch runs and is closed at the very end, so
        // both branch groups below nest inside it.
        composerImpl.startReplaceGroup(-84507373)
        var remembered = composerImpl.rememberedValue()
        val emptySlot: EmptySlot = Composers.EMPTY
        // The animation object is created once per composition slot and then reused, so the blink
        // timing survives recomposition.
        if (remembered === emptySlot) {
            remembered = CursorAnimation()
            composerImpl.updateRememberedValue(remembered)
        }
        // The cast can't fail in normal use, because this slot only ever receives a
        // `CursorAnimation` from the block above.
        val cursorAnimation = remembered as CursorAnimation
        val brush = first as ColorBrush
        // A solid brush with an unspecified color (16) draws no cursor.
        val hasCursorColor = !(brush is SolidColor && brush.color == 16L)
        val result: Modifier
        // The cursor is drawn only when all four hold: the window is focused, the field has focus,
        // the selection is collapsed, and the cursor colour is set. Otherwise the input modifier
        // is discarded and an empty modifier is returned.
        if ((composerImpl.consume(UiLocals.localWindowInfo) as WindowInfo as WindowInfoImpl).isWindowFocused() &&
            (second as androidx.compose.ui.focus.FocusState).hasFocus && TextRange.isCollapsed((third as TextFieldValue).selection) &&
            hasCursorColor
        ) {
            // The focus state and the field value are cast again for capture by the effect and the
            // draw lambda below.
            val focusState = second as FocusState
            val fieldValue = third as TextFieldValue
            // Each branch has its own replace group, so switching between cursor and no cursor
            // swaps the whole slot range.
            composerImpl.startReplaceGroup(808320157)
            val selection = TextRange(fieldValue.selection)
            // `changedInstance` compares by reference, so only a different animation object
            // rebuilds the blink lambda. Because the animation is remembered above, that happens
            // only after the outer slot is reset.
            val animationChanged = composerImpl.changedInstance(cursorAnimation)
            var blink = composerImpl.rememberedValue()
            if (animationChanged || blink === emptySlot) {
                blink = CursorBlinkLambda(cursorAnimation, null)
                composerImpl.updateRememberedValue(blink)
            }
            val blinkEffect = blink as Function2<*, *, *>
            // The blink effect restarts whenever the text or the selection changes, which restarts
            // the blink phase after each edit or cursor move.
            Effects.LaunchedEffect(fieldValue.text, selection, blinkEffect, composerImpl)
            // `changed` compares the field value and the brush by equality, while
            // `changedInstance` compares the animation, layout holder and focus state by
            // reference.
            val dependenciesChanged = composerImpl.changedInstance(cursorAnimation) or
                composerImpl.changedInstance(fourth as TextLayoutHolder) or composerImpl.changed(fieldValue) or
                composerImpl.changedInstance(focusState)
            // The draw lambda is rebuilt when the brush, animation, layout holder, field value or
            // focus state changes. Otherwise it would draw with stale values.
            val shouldUpdate = composerImpl.changed(brush) or dependenciesChanged
            var draw = composerImpl.rememberedValue()
            if (shouldUpdate || draw === emptySlot) {
                draw = CursorDrawLambda(
                    cursorAnimation, fourth as TextLayoutHolder, third as TextFieldValue, focusState,
                    first as ColorBrush, 11
                )
                composerImpl.updateRememberedValue(draw)
            }
            result = androidx.compose.ui.draw.a.c(modifier, draw as Function1<*, *>)
            // Closes the cursor branch's group before the outer group is closed below.
            composerImpl.end(false)
        } else {
            // An empty group with its own key keeps this branch's slots apart from the cursor
            // branch, so switching to it drops the remembered blink and draw lambdas.
            composerImpl.startReplaceGroup(809534830)
            composerImpl.end(false)
            result = Modifier.INSTANCE
        }
        // Closes the outer group opened at the start of the method.
        composerImpl.end(false)
        // On the no-cursor path the incoming modifier is not part of the result; only the empty
        // modifier is returned.
        return result
    }

    /**
     * Event ticket card: a coloured header with logo and event name, ticket title and count, a QR
     * code, attendee contact details, and upgrade and share buttons. `first` is the attendee,
     * `second` the share state, `third` the ticket actions, and `fourth` the screen callback used
     * for sharing.
     */
    private fun ticketCardContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val empty = Modifier.INSTANCE
            val fullWidth = SizeModifiers.fillMaxWidth(1.0f, empty)
            val medium = Dimens.medium
            // Only the last side value is non-zero, so the full-width card gets `medium` padding
            // at the bottom alone.
            val cardModifier = PaddingModifiers.paddingSidesWithDefaults(fullWidth, 0.0f, 0.0f, 0.0f, medium, 7)
            val centerHorizontally: Alignment.Horizontal = Alignment.centerHorizontally
            // Centred alignment puts the header, the details row, the QR code and the contact and
            // action rows in the middle of the card.
            val cardPolicy: ColumnMeasurePolicy =
                ColumnPolicies.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48)
            val composerImpl = composer as Composer
            val cardKeyHash = composerImpl.compoundKeyHash
            val cardLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val cardMaterialized = AppKit.materializeModifier(composer, cardModifier)
            val factory: () -> Any? = UiNodeSetters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setPolicy: NodeSetter = UiNodeSetters.setMeasurePolicy
            ComposeNodes.set(composer, cardPolicy, setPolicy)
            val setLocals: NodeSetter = UiNodeSetters.setCompositionLocalMap
            ComposeNodes.set(composer, cardLocals, setLocals)
            val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                ComposeNodes.applyCompositeKeyHash(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
            }
            val setModifier: NodeSetter = UiNodeSetters.setModifier
            ComposeNodes.set(composer, cardMaterialized, setModifier)
            val headerWidth = SizeModifiers.fillMaxWidth(1.0f, empty)
            val colorsLocal: CompositionLocal = ThemeLocals.localColorScheme
            // The header starts from a full-width modifier combined with the scheme's primary
            // colour and a rectangle shape, and is then padded by `small`.
            val headerBackground = androidx.compose.foundation.a.b(
                headerWidth, (composerImpl.consume(colorsLocal) as AppColors).primary, RoundedShapes.rectangle
            )
            val small = Dimens.small
            val headerModifier = PaddingModifiers.padding(small, headerBackground)
            // The header box centres its only child, the full-width row built below.
            val headerPolicy: MeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.center, false)
            val headerKeyHash = composerImpl.compoundKeyHash
            val headerLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val headerMaterialized = AppKit.materializeModifier(composer, headerModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, headerPolicy, setPolicy)
            ComposeNodes.set(composer, headerLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                ComposeNodes.applyCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, headerMaterialized, setModifier)
            val centerVertically: Alignment.Vertical = Alignment.centerVertically
            // Spacing of `small` separates each pair of header children: leading spacer, logo,
            // event name and trailing spacer.
            val headerArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(small)
            val headerRowWidth = SizeModifiers.fillMaxWidth(1.0f, empty)
            val headerRowPolicy: androidx.compose.ui.layout.MeasurePolicy =
                RowPolicies.rowMeasurePolicy(headerArrangement, centerVertically, composer, 48)
            val headerRowKeyHash = composerImpl.compoundKeyHash
            val headerRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val headerRowModifier = AppKit.materializeModifier(composer, headerRowWidth)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, headerRowPolicy, setPolicy)
            ComposeNodes.set(composer, headerRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerRowKeyHash) {
                ComposeNodes.applyCompositeKeyHash(headerRowKeyHash, composerImpl, headerRowKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, headerRowModifier, setModifier)
            val rowScope = RowScopeImpl.INSTANCE
            // The leading spacer is `small` wide and the trailing one `extraLarge`, the same value
            // used for the logo's height.
            ComposeNodes.spacer(composer, SizeModifiers.width(small, empty))
            val logo: Painter = PainterResources.painterResource(DrawableIds2.logo, composer, 0)
            val extraLarge = Dimens.extraLarge
            AppKit.image(
                logo, null, SizeModifiers.height(extraLarge, empty), null, null, 0.0f, null,
                composer, 56, 120
            )
            // `first` must be a non-null `EventAttendee`; any other value makes this cast throw
            // before the header text is emitted.
            val attendee = first as EventAttendee
            val event: EventResponse? = attendee.event
            // A missing event or event name leaves an empty header title.
            val eventName = event?.name ?: ""
            // The event name is drawn with `AppColors.white` and takes the width left in the
            // header row through `weight`.
            AppKit.BodyText(
                3, 3072, 48, AppColors.white, composer, rowScope.weight(empty, 1.0f, true), null, null, eventName
            )
            ComposeNodes.spacer(composer, SizeModifiers.width(extraLarge, empty))
            // Closes the header row, then the header box.
            composerImpl.end(true)
            composerImpl.end(true)
            // The details row fills the width and is padded by `medium` on every side.
            val detailsModifier =
                PaddingModifiers.padding(medium, SizeModifiers.fillMaxWidth(1.0f, empty))
            val detailsPolicy: androidx.compose.ui.layout.MeasurePolicy =
                RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48)
            val detailsKeyHash = composerImpl.compoundKeyHash
            val detailsLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val detailsMaterialized = AppKit.materializeModifier(composer, detailsModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, detailsPolicy, setPolicy)
            ComposeNodes.set(composer, detailsLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != detailsKeyHash) {
                ComposeNodes.applyCompositeKeyHash(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, detailsMaterialized, setModifier)
            val ticketArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(small)
            val ticketWidth = SizeModifiers.fillMaxWidth(1.0f, empty)
            // The ticket column centres its children and separates them by `small`.
            val ticketPolicy: ColumnMeasurePolicy =
                ColumnPolicies.columnMeasurePolicy(ticketArrangement, centerHorizontally, composer, 48)
            val ticketKeyHash = composerImpl.compoundKeyHash
            val ticketLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val ticketMaterialized = AppKit.materializeModifier(composer, ticketWidth)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, ticketPolicy, setPolicy)
            ComposeNodes.set(composer, ticketLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != ticketKeyHash) {
                ComposeNodes.applyCompositeKeyHash(ticketKeyHash, composerImpl, ticketKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, ticketMaterialized, setModifier)
            val ticketName = attendee.ticketName
            val ticketTitle = ticketName ?: ""
            // The ticket title uses the theme's headline style, copied with 20 sp and bold; a null
            // ticket name gives an empty title.
            TitleViews.TitleText(
                0, 0, 29, 0L, composer, null, null,
                TextStyle.copyStyle(
                    (composerImpl.consume(ThemeLocals.localTypography) as AppTypography).headline, 0L,
                    TextUnits.sp(20), FontWeights.bold, null, 0L, 0, 0L, null, null, 16777209
                ),
                ticketTitle
            )
            val units = attendee.units
            val ticketNameAgain = attendee.ticketName
            // A null ticket name is printed as "null", for example "2 null Tickets".
            val ticketsText = "$units $ticketNameAgain Tickets"
            // The count line is passed the primary colour at alpha 0.4 as one colour and the full
            // primary colour as another, along with a 12 sp size.
            val primary = (composerImpl.consume(colorsLocal) as AppColors).primary
            TripViews.TintedText(
                null, ticketsText,
                AppColors.withAlpha(0.4f, (composerImpl.consume(colorsLocal) as AppColors).primary), null,
                TextUnits.sp(12), primary, 0.0f, 0.0f, null, composer, 24576, 457
            )
            composerImpl.end(true)
            // Closes the ticket column, then the details row.
            composerImpl.end(true)
            Spacers.SmallSpacer(null, composer, 0)
            // The QR payload is built from the attendee id; a null id is embedded as the text
            // "null".
            val ticketUrl = "https://tickets.example/${attendee._id}"
            val qrLevel: QrLevel = QrDefaults.level
            // The QR code is 200 square and clipped to rounded corners of radius `small`.
            val qrModifier =
                SizeModifiers.size(200f, AppKit.clip(empty, RoundedShapes.of(small)))
            composerImpl.startReplaceGroup(-826009555)
            var remembered = composerImpl.rememberedValue()
            val emptySlot: EmptySlot = Composers.EMPTY
            // On the first pass the QR callback and the share handler get the same state; if
            // `second` later changes, only the share handler sees the new one.
            val shareState = second as MutableState
            // The QR-ready callback is created once and never rebuilt, so it keeps the first
            // `MutableState` it captured even if `second` later changes.
            if (remembered === emptySlot) {
                remembered = StateSetLambda(shareState, 2)
                composerImpl.updateRememberedValue(remembered)
            }
            // The callback is handed to the QR widget together with the level from `QrDefaults`
            // and a fit scale.
            val onQrReady = remembered as Function1<*, *>
            composerImpl.end(false)
            Widgets.QrCode(ticketUrl, qrModifier, null, qrLevel, 0.0f, null, 0, onQrReady, ImageScales.fit, composer, 905994288)
            Spacers.LargeSpacer(null, composer, 0)
            val center: EvenArrangement = Arrangement.center
            val contactWidth = SizeModifiers.fillMaxWidth(1.0f, empty)
            // The contact row fills the width and centres the name, divider and phone number.
            val contactPolicy: androidx.compose.ui.layout.MeasurePolicy = RowPolicies.rowMeasurePolicy(center, centerVertically, composer, 54)
            val contactKeyHash = composerImpl.compoundKeyHash
            val contactLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val contactMaterialized = AppKit.materializeModifier(composer, contactWidth)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, contactPolicy, setPolicy)
            ComposeNodes.set(composer, contactLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != contactKeyHash) {
                ComposeNodes.applyCompositeKeyHash(contactKeyHash, composerImpl, contactKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, contactMaterialized, setModifier)
            // The attendee's user is read three times, once each for the first name, last name and
            // phone number, all in the same pass.
            val user: UserDetails? = attendee.user
            val firstName = user?.firstName
            val lastNameUser: UserDetails? = attendee.user
            // Missing user fields appear as "null" in the name line.
            AppKit.LabelText(0, 0, 61, 0L, composer, null, null, null, "$firstName ${lastNameUser?.lastName}")
            ComposeNodes.spacer(composer, SizeModifiers.width(small, empty))
            // The divider sits between two `small` spacers, so the name and the phone number are
            // evenly separated from it.
            SharedViews.VerticalDivider(0.0f, 0.0f, 0L, composer, 0, 7)
            ComposeNodes.spacer(composer, SizeModifiers.width(small, empty))
            val phoneUser: UserDetails? = attendee.user
            // A missing phone number is rendered as the text "null".
            AppKit.LabelText(0, 0, 61, 0L, composer, null, null, null, (phoneUser?.phoneNumber).toString())
            composerImpl.end(true)
            // The action row is padded by `medium` and spaces its buttons by `medium`.
            val actionsModifier = PaddingModifiers.padding(medium, empty)
            val actionsPolicy: androidx.compose.ui.layout.MeasurePolicy =
                RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(medium), centerVertically, composer, 48)
            val actionsKeyHash = composerImpl.compoundKeyHash
            val actionsLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val actionsMaterialized = AppKit.materializeModifier(composer, actionsModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, actionsPolicy, setPolicy)
            ComposeNodes.set(composer, actionsLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != actionsKeyHash) {
                ComposeNodes.applyCompositeKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, actionsMaterialized, setModifier)
            val large = Dimens.large
            // Both buttons get weight 1.0, so they split the row width evenly after the `medium`
            // gap between them.
            val upgradeModifier = rowScope.weight(empty, 1.0f, true)
            // The replace group brackets the remembered upgrade handler, so its slot stays in a
            // stable position.
            composerImpl.startReplaceGroup(-704421390)
            val ticketActions = third as TicketActions
            val actionsChanged = composerImpl.changed(ticketActions)
            var upgrade = composerImpl.rememberedValue()
            // The upgrade handler is rebuilt only when the actions object changes.
            if (actionsChanged || upgrade === emptySlot) {
                upgrade = TicketActionLambda(ticketActions, 1)
                composerImpl.updateRememberedValue(upgrade)
            }
            val onUpgrade = upgrade as Function0<*>
            composerImpl.end(false)
            AppKit.OutlineButton(
                upgradeModifier, false, 0L, onUpgrade, "Upgrade ticket", 0L, 0L, large, 0L, composer, 24576, 358
            )
            // The share handler is built new on every composition from the current `fourth`,
            // attendee and share state; unlike the upgrade handler it is not remembered.
            AppKit.PrimaryButton(
                rowScope.weight(empty, 1.0f, true), false, 0L,
                ShareTicketLambda(fourth as ScreenLambda, attendee, shareState, 25), "Share Ticket", 0L, 0L, large,
                composer, 24576, 102
            )
            composerImpl.end(true)
            // Closes the actions row, then the card column.
            composerImpl.end(true)
        }
        return Unit
    }

    /**
     * Dispatches on `variant`. `p1` is the receiver scope, or a modifier, key or nav entry
     * depending on the branch; `p2` is the composer; `p3` holds the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Both values are fetched once for all branches; `emptySlot` is the marker a remembered
        // slot holds before its first write.
        val empty = Modifier.INSTANCE
        val emptySlot: EmptySlot = Composers.EMPTY
        // Each case returns directly, so one branch never falls into another; values not listed
        // reach the final chat branch.
        when (variant) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A null bank list renders no items. Each item's click gets all three states,
                    // so selection updates them together.
                    val banks = first as List<*>?
                    banks?.forEachIndexed { _, element ->
                        val bank = element as PaymentBanks
                        // The label lambda is remembered under one key inside the loop, so each
                        // iteration gets its own slot by position; reordering the list shifts
                        // which slot each bank uses.
                        val label: ComposableLambda =
                            AppKit.rememberComposableLambda(-1684252531, BankRowLambda(bank, 3), composer)
                        // The three states are cast inside the loop on every iteration. A wrong
                        // type fails on the first bank, and a null or empty list never casts them.
                        val fourthState = fourth as MutableState
                        val secondState = second as MutableState
                        val thirdState = third as MutableState
                        // Each item gets a new click handler on every composition, capturing the
                        // bank and all three states.
                        Menus.DropdownMenuItem(
                            label, ClickActionLambda(secondState, bank, thirdState, fourthState), null, null, null,
                            false, null, null, null, composer, 6, 508
                        )
                    }
                }
                return Unit
            }
            1 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // An empty location name falls back to the prompt text as the title.
                val destination = ((second as MutableState).value as ExploreFormState).location.name
                val title = if (destination.isEmpty()) "Where are you going?" else destination
                // The `medium` spacing is passed to the header together with the chosen title.
                val medium = Dimens.medium
                val composerImpl = composer as Composer
                // Two consecutive replace groups hold the two handlers: `endAndStartReplaceGroup`
                // closes the first and opens the second, and the later `end` closes the second.
                composerImpl.startReplaceGroup(-1240959679)
                // Both toggle handlers are remembered only when their slot is empty, so they keep
                // the first states captured even if `third` or `fourth` change later.
                var expand = composerImpl.rememberedValue()
                if (expand === emptySlot) {
                    val state = third as MutableState
                    expand = StateActionLambda(state, 14)
                    composerImpl.updateRememberedValue(expand)
                }
                val onExpand = expand as Function0<*>
                var collapse = ComposeNodes.endAndStartReplaceGroup(composerImpl, false, -1240959780)
                if (collapse === emptySlot) {
                    val state = fourth as MutableState
                    collapse = StateActionLambda(state, 15)
                    composerImpl.updateRememberedValue(collapse)
                }
                val onCollapse = collapse as Function0<*>
                composerImpl.end(false)
                // `first` must be the explore search state; the header gets it with the remembered
                // expand and collapse handlers.
                Widgets.SearchHeader(
                    null, first as ExploreSearchState, onExpand, onCollapse, title, medium, 0.0f, composerImpl, 3456,
                    65
                )
                return Unit
            }
            2 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the caller has not already decided whether the scope changed, the scope is
                // compared here, and the result is folded into the flags before the skip check.
                val dirty = if ((6 and changed) == 0) {
                    // With the 8 flag clear, `changed` compares the scope by equality; with it
                    // set, `changedInstance` compares by reference. For example, flags of 16 and
                    // an unchanged scope give 18, and 18 masked with 0x13 is 18, so a skipping
                    // composer skips; a changed scope gives 20, which masks to 16, so the body
                    // runs.
                    changed or (if (!(if ((8 and changed) == 0) (composer as Composer).changed(scope)
                    else (composer as Composer).changedInstance(scope))) 2 else 4)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    val bounds = first as SharedBounds
                    // `bounds` is compared by equality and `second` by reference; a change to
                    // either, or to the transition state, rebuilds the effect lambda.
                    val boundsChanged = composerImpl.changed(bounds) or composerImpl.changedInstance(second)
                    val transitionState = third as SharedTransitionState
                    val shouldUpdate = boundsChanged or composerImpl.changedInstance(transitionState)
                    var effect = composerImpl.rememberedValue()
                    // The disposable effect is keyed on the scope, so it re-runs only when the
                    // visibility scope itself changes. The lambda is rebuilt when any captured
                    // value changes.
                    if (shouldUpdate || effect === emptySlot) {
                        effect = SharedEffectLambda(bounds, second, transitionState, 7)
                        composerImpl.updateRememberedValue(effect)
                    }
                    Effects.DisposableEffect(scope, effect as Function1<*, *>, composerImpl)
                    // The registry comes from the transition state in `third`, so every branch
                    // sharing that state writes to the same registry.
                    val registry: VisibilityRegistry = transitionState.registry
                    // The registry is updated on every composition, not only inside the effect, so
                    // it always tracks the current visible transition.
                    registry.update(second, (scope as AnimatedVisibilityScopeImpl).visibleTransition)
                    var holder = composerImpl.rememberedValue()
                    // The holder is created once per slot and wraps the first scope it saw.
                    if (holder === emptySlot) {
                        holder = VisibilityScopeHolder(scope)
                        composerImpl.updateRememberedValue(holder)
                    }
                    // `fourth` must be a composable lambda. It is invoked directly with the holder
                    // and `second`, with 0 passed as its changed flags.
                    val scopeHolder = holder as VisibilityScopeHolder
                    (fourth as ComposableLambda).invoke(scopeHolder, second, composerImpl, 0)
                }
                return Unit
            }
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                // The replace group surrounds the modifier construction, so its remembered parts
                // keep a stable slot.
                composerImpl.startReplaceGroup(1840112047)
                // The transition comes from the visibility scope in `first`; the enter and exit
                // specs come from `second` and `third`.
                val transition: Transition = (first as AnimatedVisibilityScope).getTransition()
                val exit = third as ExitTransition
                // Appends the enter and exit animation to the incoming modifier; `fourth` is the
                // label passed along with it.
                val result = modifier.then(
                    EnterExitModifiers.createModifier(
                        transition, second as EnterTransition, exit, fourth as String?, composerImpl, 0
                    )
                )
                composerImpl.end(false)
                return result
            }
            4 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Variants 4 to 7 differ only in which section state goes to the settings list;
                // the final number picks the section.
                val fill: FillElement = SizeModifiers.fillMaxSize
                // The same padding values are built for variants 4 to 7, so their lists share one
                // content inset.
                val padding: PaddingValues = PaddingModifiers.paddingValues(0.0f, Dimens.medium, 1)
                // The list state is held by the caller, so this body keeps no scroll position of
                // its own and the caller decides whether the sections share one.
                val scrollState = first as LazyListState
                val personalInfo = second as PersonalInfoState
                val settings = third as SettingsState
                val details = fourth as UserDetails?
                AppKit.LazyColumn(
                    fill, null, padding, false, null, null, null, false,
                    SettingsListLambda(scrollState, personalInfo, settings, details, 11), composer, 6, 250
                )
                return Unit
            }
            5 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fill: FillElement = SizeModifiers.fillMaxSize
                val padding: PaddingValues = PaddingModifiers.paddingValues(0.0f, Dimens.medium, 1)
                val scrollState = first as LazyListState
                // Like variant 4, the section state is in `second` and the settings state in
                // `third`.
                val security = second as SecurityState
                val settings = third as SettingsState
                val details = fourth as UserDetails?
                AppKit.LazyColumn(
                    fill, null, padding, false, null, null, null, false,
                    SettingsListLambda(scrollState, security, settings, details, 12), composer, 6, 250
                )
                return Unit
            }
            6 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fill: FillElement = SizeModifiers.fillMaxSize
                val padding: PaddingValues = PaddingModifiers.paddingValues(0.0f, Dimens.medium, 1)
                val scrollState = first as LazyListState
                // Unlike variants 4, 5 and 7, the settings state is in `second` and the section
                // state in `third`, and the list lambda receives them in that order.
                val settings = second as SettingsState
                val preferences = third as PreferencesState
                val details = fourth as UserDetails?
                AppKit.LazyColumn(
                    fill, null, padding, false, null, null, null, false,
                    SettingsListLambda(scrollState, settings, preferences, details, 13), composer, 6, 250
                )
                return Unit
            }
            7 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fill: FillElement = SizeModifiers.fillMaxSize
                val padding: PaddingValues = PaddingModifiers.paddingValues(0.0f, Dimens.medium, 1)
                val scrollState = first as LazyListState
                // The notifications variant follows the order of variants 4 and 5: section state
                // in `second`, settings in `third`.
                val notifications = second as NotificationsState
                val settings = third as SettingsState
                val details = fourth as UserDetails?
                AppKit.LazyColumn(
                    fill, null, padding, false, null, null, null, false,
                    SettingsListLambda(scrollState, notifications, settings, details, 14), composer, 6, 250
                )
                return Unit
            }
            8 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The confirm button sits in a box padded by `medium` and aligned to the top
                // start.
                val paddedModifier = PaddingModifiers.padding(Dimens.medium, empty)
                val boxPolicy: MeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.topStart, false)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val materialized = AppKit.materializeModifier(composer, paddedModifier)
                val factory: () -> Any? = UiNodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composer, boxPolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composer, localMap, UiNodeSetters.setCompositionLocalMap)
                val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodes.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                val label = Spacers.stringResource(composer, StringIds.confirm_booking)
                val extraLarge = Dimens.extraLarge
                val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, empty)
                // `second` holds the typed ticket count as a `String`; a value of another type
                // fails the cast before the button is built.
                val ticketCount = second as MutableState
                val isBlank = (ticketCount.value as String).isBlank()
                val scanState = first as ScanState
                val enabled: Boolean
                // Non-numeric input leaves the button disabled instead of failing to parse.
                val requested = if (!isBlank) (ticketCount.value as String).toIntOrNull() else null
                // Zero, negative and blank counts disable the button without reading the scan
                // result.
                if (requested != null && requested > 0) {
                    // A positive count requires a scan result. If it is null, the non-null
                    // assertion throws.
                    val scanResult: ScanEventAttendeeResponse = scanState.scanResult!!
                    val unscanned = scanResult.ticketData?.unscannedTickets ?: 0
                    // The request may not exceed the unscanned tickets; with 5 unscanned, "5"
                    // enables the button and "6" does not. A missing ticket count is treated as 0
                    // unscanned.
                    enabled = requested <= unscanned
                } else {
                    enabled = false
                }
                // The confirm handler captures the count state itself rather than `requested`,
                // along with the attendee id in `fourth` and the scan state.
                val onConfirm = third as Function1<*, *>
                val attendeeId = fourth as String?
                AppKit.PrimaryButton(
                    buttonModifier, enabled, 0L, ClickActionLambda(onConfirm, attendeeId, scanState, ticketCount, 4),
                    label, 0L, 0L, extraLarge, composer, 6, 100
                )
                // Closes the padded box opened for this variant.
                composerImpl.end(true)
                return Unit
            }
            9 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fullWidth = SizeModifiers.fillMaxWidth(1.0f, empty)
                // The box fills the width and is padded by `medium`; it starts from an empty
                // modifier, not from `first`.
                val paddedModifier = PaddingModifiers.padding(Dimens.medium, fullWidth)
                val boxPolicy: MeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.topStart, false)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val materialized = AppKit.materializeModifier(composer, paddedModifier)
                val factory: () -> Any? = UiNodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composer, boxPolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composer, localMap, UiNodeSetters.setCompositionLocalMap)
                val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodes.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                // The button's modifier starts from `first`, so the caller's modifier applies to
                // the button, not to the surrounding box.
                val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, first as Modifier)
                val extraLarge = Dimens.extraLarge
                val rangeState = second as DateRangePickerState
                // Confirmation needs both ends of the range; a start date alone keeps the button
                // disabled.
                val hasRange = rangeState.selectedStartDateMillis != null && rangeState.selectedEndDateMillis != null
                val onConfirm = third as Function2<*, *, *>
                val sheetState = fourth as PickerSheetState
                // The confirm handler captures the range state, the two-argument callback in
                // `third` and the sheet state in `fourth`.
                AppKit.PrimaryButton(
                    buttonModifier, hasRange, 0L, ConfirmSelectionLambda(rangeState, onConfirm, sheetState, 6),
                    "Confirm Selection", 0L, 0L, extraLarge, composer, 24576, 100
                )
                composerImpl.end(true)
                return Unit
            }
            10 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sheetScope = third as SheetScope
                    // Variants 10, 12 and 22 share one slot layout: filters model in `first`,
                    // sheet state in `second`, sheet scope in `third` and the dismiss callback in
                    // `fourth`.
                    FilterSheets.FilterSheet(
                        null, first as FiltersViewModel, second as SheetState, sheetScope,
                        fourth as Function0<*>, composer, 64
                    )
                }
                return Unit
            }
            11 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val model = fourth as ListPropertyViewModel
                    // This variant orders its slots differently: sheet state in `first`, sheet
                    // scope in `second`, callback in `third` and the model in `fourth`.
                    SheetViews.ListPropertySheet(
                        null, first as SheetState, second as SheetScope, third as Function0<*>, model, composer,
                        32768
                    )
                }
                return Unit
            }
            12 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sheetScope = third as SheetScope
                    SortSheets.SortSheet(
                        null, first as FiltersViewModel, second as SheetState, sheetScope,
                        fourth as Function0<*>, composer, 64
                    )
                }
                return Unit
            }
            13 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The column is padded on all sides by the section spacing of the current
                    // dimension set.
                    val paddedModifier =
                        PaddingModifiers.padding(AppDimensions.current(composer).sectionSpacing, empty)
                    val columnPolicy: ColumnMeasurePolicy =
                        ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val materialized = AppKit.materializeModifier(composer, paddedModifier)
                    val factory: () -> Any? = UiNodeSetters.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.setCompositionLocalMap)
                    val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                    // The model comes from `second`, and `first` and `third` are the two lists,
                    // the order the dedicated constructor stores them in.
                    LocationViews.LocationSearchContent(
                        second as LocationViewModel, 0, 0L, first as List<*>?, third as List<*>?, 0L, false, false,
                        fourth as Function0<*>, composer, 36872
                    )
                    composerImpl.end(true)
                }
                return Unit
            }
            14 -> {
                val key = p1 as String
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller gave no change flag for the key, it is compared here before the
                // skip check.
                val dirty = if ((0xe and changed) == 0) {
                    // For example, flags of 16 with no key flag become 18 when the key is
                    // unchanged; 18 masked with 0x5b is 18, so a skipping composer skips. A
                    // changed key gives 20, which masks to 16, so the body runs.
                    changed or (if ((composer as Composer).changed(key)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entriesState = third as MutableState
                    val entries = entriesState.value as List<*>
                    // Uses the last entry with a matching key, so duplicates resolve to the
                    // newest. If no entry matches, `last` throws `NoSuchElementException`.
                    val entry = entries.last { key == (it as NavBackStackEntry).key } as NavBackStackEntry
                    val composerImpl = composer as Composer
                    // The replaceable group brackets the remembered dispose lambda, so it keeps a
                    // stable slot.
                    composerImpl.startReplaceableGroup(-3686095)
                    val pendingEntries = second as MutableState
                    // Both states and the scope are compared by equality; a change to any of them
                    // rebuilds the dispose lambda.
                    val statesChanged = composerImpl.changed(pendingEntries) or composerImpl.changed(entriesState)
                    val effectScope = first as CoroutineScope
                    val shouldUpdate = statesChanged or composerImpl.changed(effectScope)
                    var dispose = composerImpl.rememberedValue()
                    if (shouldUpdate || dispose === emptySlot) {
                        dispose = EntryDisposeLambda(pendingEntries, entriesState, effectScope)
                        composerImpl.updateRememberedValue(dispose)
                    }
                    composerImpl.end(false)
                    // Keyed on `Unit`, so the dispose callback runs only when this entry leaves
                    // the composition.
                    Effects.DisposableEffect(Unit, dispose as Function1<*, *>, composerImpl)
                    // The entry's content is wrapped as a composable lambda under a fixed key and
                    // passed to the owner provider with the holder from `fourth`.
                    val content: ComposableLambda =
                        AppKit.composableLambda(composerImpl, 879893279, ScreenLambda(entry, 4))
                    NavHosts.ProvideEntryOwners(entry, fourth as MutableState<Any?>, content, composerImpl, 456)
                }
                return Unit
            }
            15 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The title rule is the same as variant 1, but the state is read as a home form
                // state.
                val destination = ((second as MutableState).value as HomeFormState).location.name
                val title = if (destination.isEmpty()) "Where are you going?" else destination
                val medium = Dimens.medium
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-350572243)
                var expand = composerImpl.rememberedValue()
                // Same once-only remembering as variant 1; later changes to `third` or `fourth`
                // are not picked up.
                if (expand === emptySlot) {
                    val state = third as MutableState
                    expand = ToggleActionLambda(state, 14)
                    composerImpl.updateRememberedValue(expand)
                }
                val onExpand = expand as Function0<*>
                var collapse = ComposeNodes.endAndStartReplaceGroup(composerImpl, false, -350572350)
                if (collapse === emptySlot) {
                    val state = fourth as MutableState
                    collapse = ToggleActionLambda(state, 15)
                    composerImpl.updateRememberedValue(collapse)
                }
                val onCollapse = collapse as Function0<*>
                composerImpl.end(false)
                // `first` must be the home search state; the header is given the same `medium`
                // spacing as variant 1.
                Widgets.SearchHeader(
                    null, first as HomeSearchState, onExpand, onCollapse, title, medium, 0.0f, composerImpl, 3456, 65
                )
                return Unit
            }
            16 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The column uses top-start alignment with no padding of its own; the list below
                // adds start padding of `medium`.
                val columnPolicy: ColumnMeasurePolicy =
                    ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val materialized = AppKit.materializeModifier(composer, empty)
                val factory: () -> Any? = UiNodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composer, localMap, UiNodeSetters.setCompositionLocalMap)
                val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodes.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                val typographyLocal: CompositionLocal = ThemeLocals.localTypography
                TitleViews.TitleText(
                    0, 48, 29, 0L, composer, null, null,
                    TextStyle.copyStyle(
                        (composerImpl.consume(typographyLocal) as AppTypography).headline, 0L, 0L, FontWeights.medium,
                        null, 0L, 0, 0L, null, null, 16777211
                    ),
                    "Or  Pay with paybill"
                )
                Spacers.LargeSpacer(null, composer, 0)
                AppKit.LabelText(
                    0, 48, 61, 0L, composer, null, null, null, "To pay  with paybill, follow the steps below"
                )
                Spacers.ExtraLargeSpacer(null, composer, 0, 1)
                val listModifier = PaddingModifiers.paddingSidesWithDefaults(
                    SizeModifiers.fillMaxWidth(1.0f, empty), Dimens.medium, 0.0f, 0.0f, 0.0f, 14
                )
                val spacing: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dimens.small)
                // `third` may be null, and the steps list receives it as is.
                val transaction = third as TransactionResponse?
                val onCopy = fourth as Function1<*, *>
                AppKit.LazyColumn(
                    listModifier, null, null, false, spacing, null, null, false,
                    PaybillStepsLambda(transaction, onCopy, 1), composer, 0, 238
                )
                Spacers.ExtraLargeSpacer(null, composer, 0, 1)
                val extraLarge = Dimens.extraLarge
                // The transaction is read from the reference at composition time, separately from
                // the one in `third` used for the steps list.
                val current = (first as ValueRef).value as TransactionResponse?
                val transactionId = current?._id
                // Payment can be confirmed only after the transaction has a non-empty id.
                val canConfirm = !transactionId.isNullOrEmpty()
                composerImpl.startReplaceGroup(1604314614)
                // `second` must be a no-argument function; it is the confirm callback wrapped by
                // the click handler below.
                val onConfirm = second as Function0<*>
                val confirmChanged = composerImpl.changed(onConfirm)
                var click = composerImpl.rememberedValue()
                // The click wrapper is rebuilt only when the confirm callback changes.
                if (confirmChanged || click === emptySlot) {
                    click = InvokeLambda(onConfirm, 15)
                    composerImpl.updateRememberedValue(click)
                }
                val onClick = click as Function0<*>
                composerImpl.end(false)
                // The button receives `canConfirm` with the remembered handler, so its state
                // follows the transaction id read above.
                AppKit.ActionButton(null, "Confirm payment", onClick, false, canConfirm, extraLarge, composer, 3120, 1)
                // Closes the column opened for the paybill instructions.
                composerImpl.end(true)
                return Unit
            }
            17 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = PaddingModifiers.paddingSymmetricWithDefaults(
                        ColumnScope.weightedFill(1.0f, SizeModifiers.fillMaxWidth(1.0f, empty)),
                        Dimens.medium, 0.0f, 2
                    )
                    val columnPolicy: ColumnMeasurePolicy =
                        ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val materialized = AppKit.materializeModifier(composer, paddedModifier)
                    val factory: () -> Any? = UiNodeSetters.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.setCompositionLocalMap)
                    val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                    Spacers.ExtraLargeSpacer(null, composer, 0, 1)
                    // `first` is the trip state; its `data` is cast to a nullable trip item twice,
                    // once for the summary and once for the price.
                    val tripState = first as TripState
                    TripViews.TripItemSummary(null, tripState.data as SingleTripItem?, null, 0, composer, 64)
                    Spacers.LargeSpacer(null, composer, 0)
                    val colorsLocal: CompositionLocal = ThemeLocals.localColorScheme
                    MiscViews.Divider(0.0f, null, (composerImpl.consume(colorsLocal) as AppColors).outline, composer, 0, 3)
                    Spacers.LargeSpacer(null, composer, 0)
                    TitleViews.TitleText(
                        0, 48, 61, 0L, composer, null, null, null, "Your stay has been created by your host, Pay now!"
                    )
                    Spacers.LargeSpacer(null, composer, 0)
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, empty)
                    // Null title and subtitle values become empty text before they reach the
                    // payment details.
                    val title = second as String?
                    val titleText = title ?: ""
                    val subtitle = third as String?
                    val subtitleText = subtitle ?: ""
                    val tripItem = tripState.data as SingleTripItem?
                    val currency = tripItem?.trip?.price?.currency
                    // A missing amount shows as 0. A missing currency is printed as "null".
                    val amount = tripItem?.trip?.price?.amount ?: 0.0
                    // `toInt()` truncates, so 1500.75 is shown as 1500.
                    val priceText = "$currency ${AmountFormats.format(amount.toInt())}"
                    // `fourth` is passed through as a nullable string to the payment details, with
                    // no fallback.
                    TripViews.PaymentDetails(fullWidth, titleText, subtitleText, fourth as String?, priceText, composer, 6)
                    Spacers.ExtraLargeSpacer(null, composer, 0, 1)
                    // Closes the weighted, padded column opened for this item.
                    composerImpl.end(true)
                }
                return Unit
            }
            18 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment: Alignment.Horizontal = Alignment.centerHorizontally
                    val padding = AppDimensions.current(composer).screenPadding
                    // As in the error card, the caller's modifier in `first` is the base for every
                    // child, and the padding applies only to the column.
                    val modifier = first as Modifier
                    val paddedModifier = PaddingModifiers.padding(padding, modifier)
                    val columnPolicy: ColumnMeasurePolicy =
                        ColumnPolicies.columnMeasurePolicy(Arrangement.top, alignment, composer, 48)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val materialized = AppKit.materializeModifier(composer, paddedModifier)
                    val factory: () -> Any? = UiNodeSetters.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.setCompositionLocalMap)
                    val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                    ComposeNodes.spacer(
                        composer,
                        SizeModifiers.height(AppDimensions.current(composer).sectionSpacing, modifier)
                    )
                    AppKit.image(
                        PainterResources.painterResource(R.drawable.icon_error, composer, 0), "Failed!",
                        SizeModifiers.size(80f, modifier), null, null, 0.0f, null, composer, 56,
                        120
                    )
                    ComposeNodes.spacer(composer, SizeModifiers.height(32f, modifier))
                    val titleSize = TextUnits.sp(17)
                    AppKit.text(
                        PaddingModifiers.paddingSymmetricWithDefaults(modifier, 0.0f, 16f, 1), "Error!", 0L, titleSize,
                        FontFamilies.familyOf(Fonts.font(FontResources.amsi_pro_bold, null, 14)), 0, 0, null, null, 0, 0.0f,
                        0L, 0.0f, composer, 3120, 0, 8164
                    )
                    val messageSize = TextUnits.sp(14)
                    val messageFont: FontFamily = FontFamilies.familyOf(Fonts.font(FontResources.amsi_pro_regular, null, 14))
                    AppKit.text(
                        PaddingModifiers.paddingSidesWithDefaults(modifier, 0.0f, 0.0f, 0.0f, 24f, 7), second as String?,
                        0L, messageSize, messageFont, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 3072, 0, 8164
                    )
                    val tryAgain = StringIds.try_again
                    val elevation = 0f
                    val height = 50f
                    val cornerRadius = 6f
                    val buttonModifier = SizeModifiers.width(240f, modifier)
                    val buttonColor = AppColors.primary
                    val colorsLocal: CompositionLocal = ThemeLocals.localColorScheme
                    val textColor = (composerImpl.consume(colorsLocal) as AppColors).onPrimary
                    // Same card as variant 19, except retry here is a one-argument function; the
                    // wrapper built below decides what is passed to it.
                    composerImpl.startReplaceGroup(-794327817)
                    val onRetry = third as Function1<*, *>
                    val retryChanged = composerImpl.changed(onRetry)
                    val onDismiss = fourth as Function0<*>
                    val shouldUpdate = retryChanged or composerImpl.changed(onDismiss)
                    var remembered = composerImpl.rememberedValue()
                    // Rebuilt when either callback changes, so neither the retry nor the dismiss
                    // that runs goes stale.
                    if (shouldUpdate || remembered === emptySlot) {
                        remembered = RetryLambda(onRetry, onDismiss, 2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.end(false)
                    AppKit.ResourceButton(
                        buttonModifier, tryAgain, buttonColor, textColor, 0L, null, 0L, height, elevation, 0.0f,
                        cornerRadius, null, 0.0f, false, onClick, composer, 113246208, 6, 14960
                    )
                    ComposeNodes.spacer(
                        composer,
                        SizeModifiers.height(AppDimensions.current(composer).sectionSpacing, modifier)
                    )
                    // Closes the column opened for this error card.
                    composerImpl.end(true)
                }
                return Unit
            }
            // Variants 19 and 23 to 27 delegate to private methods that take the same three
            // arguments, and their results are returned unchanged.
            19 -> return errorCardContent(p1, p2, p3)
            20 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // `second` is the form state here, while variant 21 takes it from `third`.
                val form = second as FormState
                ScreenViews.SelectionPanel(
                    null, first as Function2<*, *, *>, form, third as Function0<*>, fourth as Function0<*>, composer,
                    512
                )
                return Unit
            }
            21 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val form = third as FormState
                val onChange = second as Function1<*, *>
                // The panel gets the callbacks from `first`, `second` and `fourth`, and the form
                // state from `third`.
                ScreenViews.InputPanel(
                    null, first as Function1<*, *>, onChange, form, fourth as Function0<*>, composer, 4096
                )
                return Unit
            }
            22 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sheetScope = third as SheetScope
                    ScreenViews.CategorySheet(
                        null, first as FiltersViewModel, second as SheetState, sheetScope,
                        fourth as Function0<*>, composer, 64
                    )
                }
                return Unit
            }
            23 -> return hostCardContent(p1, p2, p3)
            24 -> return quotationHeaderContent(p1, p2, p3)
            25 -> return roomRateCardContent(p1, p2, p3)
            26 -> return cursorModifier(p1, p2, p3)
            27 -> return ticketCardContent(p1, p2, p3)
            28 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val model = first as ReviewViewModel
                // Both states are collected with lifecycle awareness, so updates stop while the
                // screen is below the started state.
                val reviewState: State = FlowKit.collectAsStateWithLifecycle(model.uiState, composer)
                val navigationState: State =
                    FlowKit.collectAsStateWithLifecycle((second as SharedNavigationViewModel).navigationState, composer)
                // Both state values are read during composition, so a new value from either flow
                // recomposes this branch.
                val reviewValue = reviewState.value as StayReviewState
                // A new bound reference to the model's `onEvent` is made on each composition and
                // passed to the screen as its event handler.
                val onEvent = model::onEvent
                val selectedTrip: TripItem? = (navigationState.value as NavigationUiState).selectedTrip
                val navController = fourth as NavController
                // The screen gets the selected trip from the navigation state, the user from
                // `third`, and a navigate handler built on the controller in `fourth`.
                SharedViews.ReviewScreen(
                    null, reviewValue, onEvent, NavigateLambda(navController, 28), selectedTrip,
                    third as UserDetails?, composer, 294976, 1
                )
                return Unit
            }
            else -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Any variant not matched above lands here, and `first` must then be the messaging
                // model.
                val model = first as SharedMessagingViewModel
                val chatState: State = SharedViews.collectAsState(model.currentChat, composer, 8)
                val userIdState: State = SharedViews.collectAsState(model.currentUserId, composer, 8)
                // Nothing is emitted until a chat is loaded, so the screen stays blank while
                // `currentChat` is null.
                if ((chatState.value as ChatResponseDto?) != null) {
                    val chat = chatState.value as ChatResponseDto?
                    val userId = userIdState.value as String?
                    val navController = third as NavController
                    // The back, navigate, close and send handlers are built new on every
                    // composition, each capturing the controller from `third`.
                    val onBack = ChatBackLambda(navController, 21)
                    val navigationModel = fourth as SharedNavigationViewModel
                    val onNavigate = ChatNavigateLambda(navController, navigationModel, 2)
                    val onClose = NavigateBackLambda(navController, 8)
                    val onSend = ChatSendLambda(model, navController, 2)
                    // The chat is passed as a nullable value even though the check above already
                    // proved it non-null.
                    MiscViews.ChatScreen(
                        onBack, null, null, chat, second as UserDetails?, userId, onNavigate, onClose, onSend, composer,
                        36864
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Navigation-entry host (variant 14). It is given both entry states plus the owner holder.
     */
    constructor(pendingEntries: MutableState, entries: MutableState, scope: CoroutineScope, stateHolder: MutableState<Any?>) : super(3) {
        // The coroutine scope goes in `first`, the pending entries in `second`, the entries in
        // `third` and the holder in `fourth`, the layout the variant-14 branch reads.
        variant = 14
        second = pendingEntries
        third = entries
        first = scope
        fourth = stateHolder
    }

    /**
     * Location search sheet (variant 13). Either list may be null.
     */
    constructor(model: LocationViewModel, locations: List<*>?, suggestions: List<*>?, onDismiss: Function0<*>) : super(3) {
        // The model goes in `second`, the locations in `first`, the suggestions in `third` and the
        // dismiss callback in `fourth`.
        variant = 13
        second = model
        first = locations
        third = suggestions
        fourth = onDismiss
    }

    /**
     * Generic constructor; the caller must supply values whose types match what the chosen variant
     * casts them to, or `invoke` throws `ClassCastException`.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) : super(3) {
        // Nothing ties `variant` to the value types; a mismatch shows up only when `invoke` runs
        // the chosen branch.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
