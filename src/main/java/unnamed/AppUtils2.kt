/*
 * Holds an abstract class whose companion gathers static helpers that share no state. Three
 * Jetpack Compose screens are written directly against the Composer API: a payment success
 * message, a stay review form with six star ratings, and a verified badge. The rest are a builder
 * for a pssh box byte array, reflection helpers for generic Type values built on Moshi's Util, a
 * TLS name lookup and a status bar appearance switch. Each composable opens a restart group, then
 * either skips or emits its layout nodes. It then closes the group and registers a restarter that
 * replays its arguments.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.Window

import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt

import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.squareup.moshi.internal.Util
import unnamed.ViewPagerActionLambda as ScreenCallback
import unnamed.ReviewNavLambda as CallbackLambda

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.UUID

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableIntState
import okhttp3.TlsVersion
import com.paystack.android.ui.R

/**
 * Subclasses supply the abstract members at the bottom. The static helpers live in the companion,
 * so they are called without an instance.
 */
abstract class AppUtils2 {
    companion object {
        /**
         * Emits a centered column with a success icon, a headline title and a body subtitle that
         * formats amount through AmountFormatter.formatAmount with currencyCode, followed by
         * merchantName. Spacing and text styles come from theme locals read through
         * composer.consume. The changed bits tell whether the composer must be asked about each
         * argument. When nothing changed and skipping is allowed, no nodes are touched.
         */
        @JvmStatic
        fun ShowPaymentSuccess(
            amount: Long,
            currencyCode: String,
            merchantName: String,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            val hk = composer
            // This group must be closed by endRestartGroup at the bottom on both the skip and the
            // emit path. Otherwise the composer's group stack is left unbalanced.
            hk.startRestartGroup(-984350190)
            var dirty: Int
            // Each argument owns a 3-bit slot of changed: amount uses 0xe, currencyCode 0x70 and
            // merchantName 0x380. An empty slot is filled by asking the composer, giving 4 when
            // changed and 2 when not. Example: changed = 0, amount same, currency changed gives
            // dirty = 2, then 2 or 32 = 34.
            if ((changed and 0xe) == 0) {
                dirty = (if (hk.changedLong(amount)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (hk.changed(currencyCode)) 32 else 16)
            }
            val resolvedModifier: Modifier?
            // Skip only when no argument changed and the composer allows skipping
            if ((((if ((changed and 0x380) == 0) dirty or (if (hk.changed(merchantName)) 256 else 128) else dirty) or 0xc00) and 0x16db) == 1170 && hk.isSkipping()) {
                hk.skipToGroupEnd()
                // On the skip path the caller's modifier is kept, so the restarter replays exactly
                // what it was given.
                resolvedModifier = modifier
            } else {
                // The emitted column builds its own modifier from fillMaxSize padded by
                // spacingLarge. resolvedModifier is set to Modifier.INSTANCE here, and that is
                // what the restarter stores.
                val base = Modifier.INSTANCE
                resolvedModifier = base
                val fill = SizeModifiers.fillMaxSize
                val spacingLocal = ThemeLocals.spacing
                val padded = PaddingModifiers.padding(
                    hk.consume(spacingLocal).spacingLarge,
                    fill
                )
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.center, Alignment.centerHorizontally, hk, 54)
                val keyHash = hk.compoundKeyHash
                val localMap = hk.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(hk, padded)
                val factory = UiNodeSetters.constructor
                // A reusable node is created from the factory when inserting and reused otherwise.
                // The setters below then push the measure policy, the local map and the
                // materialized modifier into it.
                hk.startReusableNode()
                if (hk.inserting) {
                    hk.createNode(factory)
                } else {
                    hk.useNode()
                }
                ComposeNodes.updateNode(hk, columnPolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.updateNode(hk, localMap, UiNodeSetters.setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The key hash is only rewritten when the node is new or the remembered hash
                // differs, which avoids a redundant update on every recomposition.
                if (hk.inserting || hk.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, hk, keyHash, setKeyHash)
                }
                ComposeNodes.updateNode(hk, materialized, UiNodeSetters.setModifier)
                ImageComposables.image(
                    PainterResources.painterResource(R.drawable.pstk_ic_success, hk, 0),
                    null, null, null, null, 0.0f, null, hk, 56, 124
                )
                ComposeNodes.spacer(
                    hk,
                    SizeModifiers.height(hk.consume(spacingLocal).spacingMedium, base)
                )
                val title = StringResources.stringResource(hk, R.string.pstk_result_screen_success_title)
                val typographyLocal = ThemeLocals.typography
                AppKit.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    hk.consume(typographyLocal).headline,
                    hk, 0, 0, 65534
                )
                ComposeNodes.spacer(
                    hk,
                    SizeModifiers.height(hk.consume(spacingLocal).spacingSmall, base)
                )
                // The format arguments are the formatted amount, then merchantName. Their order
                // must match the placeholders of the subtitle string resource.
                val subtitle = StringResources.stringResourceFormatted(
                    R.string.pstk_result_screen_success_subtitle,
                    arrayOf<Any>(
                        AmountFormatter.formatAmount(amount, currencyCode),
                        merchantName
                    ),
                    hk
                )
                val bodyStyle = hk.consume(typographyLocal).body
                AppKit.text(
                    subtitle, null,
                    hk.consume(ThemeLocals.local).textSecondary,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    hk, 0, 0, 65530
                )
                // Closes the node opened at startReusableNode. It must run before endRestartGroup
                // so that the children stay inside the column.
                hk.end(true)
            }
            val scope = hk.endRestartGroup()
            if (scope != null) {
                // A null scope means nothing read during composition can trigger a restart, so no
                // restarter is needed.
                scope.updateBlock = PaymentSuccessRestarter(amount, currencyCode, merchantName, resolvedModifier, changed)
            }
        }

        /**
         * Builds the stay review form. A full-size column holds a toolbar, a weighted scrolling
         * column with six labelled star rating bars, and a bottom row of action buttons. Ratings
         * live in remembered state seeded from the view model, the back and cancel actions wrap
         * reduce, and submit hands the six states to a lambda together with the context, viewModel
         * and event. No skip check is made, so every call emits the full layout.
         */
        @JvmStatic
        fun ReviewContent(
            changed: Int,
            composer: Composer,
            event: ScreenCallback,
            reduce: ScreenCallback,
            modifier: Modifier?,
            viewModel: StayReviewTripViewModel
        ) {
            val hk = composer
            hk.startRestartGroup(-568980742)
            val base = Modifier.INSTANCE
            // reviewState is read only to seed the six ratings and the hotel name in the toolbar
            // title.
            val reviewState = viewModel.reviewState
            val fill = SizeModifiers.fillMaxSize
            val top = Arrangement.top
            val start = Alignment.start
            val columnPolicy = ColumnPolicies.columnPolicy(top, start, hk, 0)
            val keyHash = hk.compoundKeyHash
            val localMap = hk.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(hk, fill)
            val factory = UiNodeSetters.constructor
            hk.startReusableNode()
            if (hk.inserting) {
                hk.createNode(factory)
            } else {
                hk.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            ComposeNodes.updateNode(hk, columnPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.setLocalMap
            ComposeNodes.updateNode(hk, localMap, setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (hk.inserting || hk.rememberedValue() != keyHash) {
                ComposeNodes.applyKeyHash(keyHash, hk, keyHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            ComposeNodes.updateNode(hk, materialized, setModifier)

            // One remembered rating state per review category
            hk.startReplaceGroup(1820896221)
            var remembered1 = hk.rememberedValue()
            val empty = Composer.EMPTY
            val policy = StructuralPolicy.DEFAULT
            // The seed is read only while the slot is still Composer.EMPTY, that is, on first
            // composition. Later changes to the view model's ratings do not overwrite what the
            // user has picked. Example: a deliveryRating of 4 starts the state at 4.0f.
            if (remembered1 === empty) {
                remembered1 = SnapshotStateFactory.mutableState(reviewState.value.deliveryRating.toFloat(), policy)
                hk.updateRememberedValue(remembered1)
            }
            val alpha1 = remembered1 as MutableState<Any?>
            // Remembered slots are matched by position. The six lookups must keep this order and
            // count, or each state would pick up another category's value.
            var remembered2 = ComposeNodes.nextRemembered(hk, false, 1820896308)
            if (remembered2 === empty) {
                remembered2 = SnapshotStateFactory.mutableState(reviewState.value.cleanlinessRating.toFloat(), policy)
                hk.updateRememberedValue(remembered2)
            }
            val alpha2 = remembered2 as MutableState<Any?>
            var remembered3 = ComposeNodes.nextRemembered(hk, false, 1820896401)
            if (remembered3 === empty) {
                remembered3 = SnapshotStateFactory.mutableState(reviewState.value.locationRating.toFloat(), policy)
                hk.updateRememberedValue(remembered3)
            }
            val alpha3 = remembered3 as MutableState<Any?>
            var remembered4 = ComposeNodes.nextRemembered(hk, false, 1820896490)
            if (remembered4 === empty) {
                remembered4 = SnapshotStateFactory.mutableState(reviewState.value.checkInRating.toFloat(), policy)
                hk.updateRememberedValue(remembered4)
            }
            val alpha4 = remembered4 as MutableState<Any?>
            var remembered5 = ComposeNodes.nextRemembered(hk, false, 1820896575)
            if (remembered5 === empty) {
                remembered5 = SnapshotStateFactory.mutableState(reviewState.value.communicationRating.toFloat(), policy)
                hk.updateRememberedValue(remembered5)
            }
            val alpha5 = remembered5 as MutableState<Any?>
            var remembered6 = ComposeNodes.nextRemembered(hk, false, 1820896671)
            if (remembered6 === empty) {
                remembered6 = SnapshotStateFactory.mutableState(reviewState.value.amenitiesRating.toFloat(), policy)
                hk.updateRememberedValue(remembered6)
            }
            val alpha6 = remembered6 as MutableState<Any?>
            // Closes the replace group that wraps the six rating states.
            hk.end(false)
            val scrollState = AppKit.rememberScrollState(hk)

            hk.startReplaceGroup(1820896834)
            // The bits 0x1c00 form the slot for reduce. Example: changed = 0 gives 0xc00 xor 0xc00
            // = 3072, which is above 2048, so the composer is asked whether reduce changed.
            // changed = 0x800 gives 1024, but (changed and 0xc00) == 2048, so the lambda is
            // rebuilt without asking.
            val reduceFlags = (changed and 0x1c00) xor 0xc00
            val reduceChanged: Int
            if ((reduceFlags <= 2048 || !hk.changed(reduce)) && (changed and 0xc00) != 2048) {
                reduceChanged = 0
            } else {
                reduceChanged = 1
            }
            var backAction = hk.rememberedValue()
            if (reduceChanged != 0 || backAction === empty) {
                // The back action wraps reduce with argument 0 and the cancel action at the bottom
                // wraps the same reduce with 1. Both are rebuilt only when reduce changed or
                // nothing is remembered yet.
                backAction = CallbackLambda(reduce, 0)
                hk.updateRememberedValue(backAction)
            }
            val onBack = backAction as Function0<Unit>
            hk.end(false)
            val reviewTrip = reviewState.value.reviewTrip
            // A missing trip or hotel name yields an empty string, so the toolbar title reads
            // "Review " alone.
            val hotelName = reviewTrip?.hotelName ?: ""
            Spacers.CommonToolbar(null, onBack, "Review " + hotelName, 0L, false, null, hk, 0, 57)

            // The scrolling area gets weight 92 while the action row below gets 8, so the two
            // split the column's height in that ratio.
            val weighted = ColumnWeights.weight(92.0f, SizeModifiers.fillMaxWidth(1.0f, base))
            val padding = 16f
            val scrollable = AppKit.verticalScroll(
                PaddingModifiers.paddingSidesWithDefaults(weighted, padding, padding, padding, 0.0f, 8),
                scrollState
            )
            val innerPolicy = ColumnPolicies.columnPolicy(top, start, hk, 0)
            val innerKeyHash = hk.compoundKeyHash
            val innerLocalMap = hk.currentLocalMap()
            val innerMaterialized = ModifierMaterializer.materialize(hk, scrollable)
            // Opens the inner scrolling column. It is closed by the end(true) after the last
            // rating bar.
            hk.startReusableNode()
            if (hk.inserting) {
                hk.createNode(factory)
            } else {
                hk.useNode()
            }
            ComposeNodes.updateNode(hk, innerPolicy, setMeasurePolicy)
            ComposeNodes.updateNode(hk, innerLocalMap, setLocalMap)
            if (hk.inserting || hk.rememberedValue() != innerKeyHash) {
                ComposeNodes.applyKeyHash(innerKeyHash, hk, innerKeyHash, setKeyHash)
            }
            ComposeNodes.updateNode(hk, innerMaterialized, setModifier)
            ReviewComposables.title("Rate your experience", hk, 6)
            ReviewComposables.subtitle(
                "Rate your experience in the following areas to give the host insight on where to improve on.",
                hk,
                6
            )
            ComposeNodes.spacer(hk, SizeModifiers.height(padding, base))
            AppKit.label(null, "Delivery on Offer Promises", 0L, 0L, null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, hk, 48, 0, 8189)
            // Reading the state's value during composition makes a setter's write redraw this bar.
            // The value is boxed as Any?, hence the Number cast.
            val deliveryRating = (alpha1.value as Number).toFloat()
            val starBordered = DrawableIds2.star_bordered
            val emptyStar1 = PainterResources.painterResource(starBordered, hk, 0)
            val star = DrawableIds2.star
            val filledStar1 = PainterResources.painterResource(star, hk, 0)
            val starColor = AppColors.accent
            val emptyColor = Color.neutral
            val starSize = 20f
            val starSpacing = 15f
            val starColor1 = ColorValue(starColor)
            val emptyColor1 = ColorValue(emptyColor)
            hk.startReplaceGroup(-430348490)
            // The setter is remembered once and captures alpha1, the same state object read just
            // above, so a tap writes back into that state.
            var setter1 = hk.rememberedValue()
            if (setter1 === empty) {
                setter1 = StateSetterLambda(alpha1, 24)
                hk.updateRememberedValue(setter1)
            }
            val onDeliveryChanged = setter1 as Function1<Float, Unit>
            hk.end(false)
            // All six bars share the same drawables, colors, size 20 and spacing 15. Only the
            // current value and the setter differ between them.
            RatingBars.StarRatingBar(null, deliveryRating, emptyStar1, filledStar1, starColor1, emptyColor1, starSize, true, false, 0, starSpacing, onDeliveryChanged, hk, 14356992)

            val sectionGap = 32f
            ComposeNodes.spacer(hk, SizeModifiers.height(sectionGap, base))
            val poppinsRegular = Fonts.poppins_regular
            // Unlike the first label, the remaining five labels pass a poppins_regular family and
            // the flag value 8173 instead of 8189.
            AppKit.label(null, "Cleanliness", 0L, 0L, FontFamilies.familyOf(Fonts.font(poppinsRegular, null, 14)), 0, 0, null, null, 0, 0.0f, 0L, 0.0f, hk, 48, 0, 8173)
            val cleanlinessRating = (alpha2.value as Number).toFloat()
            val emptyStar2 = PainterResources.painterResource(starBordered, hk, 0)
            val filledStar2 = PainterResources.painterResource(star, hk, 0)
            val starColor2 = ColorValue(starColor)
            val emptyColor2 = ColorValue(emptyColor)
            hk.startReplaceGroup(-430347820)
            var setter2 = hk.rememberedValue()
            if (setter2 === empty) {
                setter2 = StateSetterLambda(alpha2, 25)
                hk.updateRememberedValue(setter2)
            }
            val onCleanlinessChanged = setter2 as Function1<Float, Unit>
            hk.end(false)
            // The same remember-then-draw pattern is repeated per category. Each replace group has
            // its own key, so the setters never swap slots.
            RatingBars.StarRatingBar(null, cleanlinessRating, emptyStar2, filledStar2, starColor2, emptyColor2, starSize, true, false, 0, starSpacing, onCleanlinessChanged, hk, 14356992)

            ComposeNodes.spacer(hk, SizeModifiers.height(sectionGap, base))
            AppKit.label(null, "Location", 0L, 0L, FontFamilies.familyOf(Fonts.font(poppinsRegular, null, 14)), 0, 0, null, null, 0, 0.0f, 0L, 0.0f, hk, 48, 0, 8173)
            val locationRating = (alpha3.value as Number).toFloat()
            val emptyStar3 = PainterResources.painterResource(starBordered, hk, 0)
            val filledStar3 = PainterResources.painterResource(star, hk, 0)
            val starColor3 = ColorValue(starColor)
            val emptyColor3 = ColorValue(emptyColor)
            hk.startReplaceGroup(-430347150)
            var setter3 = hk.rememberedValue()
            if (setter3 === empty) {
                setter3 = StateSetterLambda(alpha3, 26)
                hk.updateRememberedValue(setter3)
            }
            val onLocationChanged = setter3 as Function1<Float, Unit>
            hk.end(false)
            RatingBars.StarRatingBar(null, locationRating, emptyStar3, filledStar3, starColor3, emptyColor3, starSize, true, false, 0, starSpacing, onLocationChanged, hk, 14356992)

            ComposeNodes.spacer(hk, SizeModifiers.height(sectionGap, base))
            AppKit.label(null, "Check-in", 0L, 0L, FontFamilies.familyOf(Fonts.font(poppinsRegular, null, 14)), 0, 0, null, null, 0, 0.0f, 0L, 0.0f, hk, 48, 0, 8173)
            val checkInRating = (alpha4.value as Number).toFloat()
            val emptyStar4 = PainterResources.painterResource(starBordered, hk, 0)
            val filledStar4 = PainterResources.painterResource(star, hk, 0)
            val starColor4 = ColorValue(starColor)
            val emptyColor4 = ColorValue(emptyColor)
            hk.startReplaceGroup(-430346478)
            var setter4 = hk.rememberedValue()
            if (setter4 === empty) {
                setter4 = StateSetterLambda(alpha4, 27)
                hk.updateRememberedValue(setter4)
            }
            val onCheckInChanged = setter4 as Function1<Float, Unit>
            hk.end(false)
            RatingBars.StarRatingBar(null, checkInRating, emptyStar4, filledStar4, starColor4, emptyColor4, starSize, true, false, 0, starSpacing, onCheckInChanged, hk, 14356992)

            ComposeNodes.spacer(hk, SizeModifiers.height(sectionGap, base))
            AppKit.label(null, "Communication", 0L, 0L, FontFamilies.familyOf(Fonts.font(poppinsRegular, null, 14)), 0, 0, null, null, 0, 0.0f, 0L, 0.0f, hk, 48, 0, 8173)
            val communicationRating = (alpha5.value as Number).toFloat()
            val emptyStar5 = PainterResources.painterResource(starBordered, hk, 0)
            val filledStar5 = PainterResources.painterResource(star, hk, 0)
            val starColor5 = ColorValue(starColor)
            val emptyColor5 = ColorValue(emptyColor)
            hk.startReplaceGroup(-430345805)
            var setter5 = hk.rememberedValue()
            if (setter5 === empty) {
                setter5 = StateSetterLambda(alpha5, 28)
                hk.updateRememberedValue(setter5)
            }
            val onCommunicationChanged = setter5 as Function1<Float, Unit>
            hk.end(false)
            RatingBars.StarRatingBar(null, communicationRating, emptyStar5, filledStar5, starColor5, emptyColor5, starSize, true, false, 0, starSpacing, onCommunicationChanged, hk, 14356992)

            ComposeNodes.spacer(hk, SizeModifiers.height(sectionGap, base))
            AppKit.label(null, "Amenities", 0L, 0L, FontFamilies.familyOf(Fonts.font(poppinsRegular, null, 14)), 0, 0, null, null, 0, 0.0f, 0L, 0.0f, hk, 48, 0, 8173)
            val amenitiesRating = (alpha6.value as Number).toFloat()
            val emptyStar6 = PainterResources.painterResource(starBordered, hk, 0)
            val filledStar6 = PainterResources.painterResource(star, hk, 0)
            val starColor6 = ColorValue(starColor)
            val emptyColor6 = ColorValue(emptyColor)
            hk.startReplaceGroup(-430345134)
            var setter6 = hk.rememberedValue()
            if (setter6 === empty) {
                setter6 = StateSetterLambda(alpha6, 29)
                hk.updateRememberedValue(setter6)
            }
            val onAmenitiesChanged = setter6 as Function1<Float, Unit>
            hk.end(false)
            RatingBars.StarRatingBar(null, amenitiesRating, emptyStar6, filledStar6, starColor6, emptyColor6, starSize, true, false, 0, starSpacing, onAmenitiesChanged, hk, 14356992)
            // Closes the scrolling column, so the action buttons are placed in the outer column
            // beneath it rather than inside the scroll.
            hk.end(true)

            // The consumed value is passed on to the submit lambda as its context argument.
            val context = hk.consume(AndroidCompositionLocals_androidKt.b)
            val actionsModifier = PaddingModifiers.paddingSidesWithDefaults(
                SizeModifiers.fillMaxWidth(1.0f, ColumnWeights.weight(8.0f, base)),
                padding, 0.0f, padding, 0.0f, 10
            )
            // The submit lambda is built fresh on every composition and is not remembered. It
            // receives the six state objects, not their current floats.
            val submit = SubmitReviewLambda(context, viewModel, event, alpha1, alpha2, alpha3, alpha4, alpha5, alpha6, 1)
            hk.startReplaceGroup(1820902906)
            // This is the same reduce-changed test as for the back action, written as a direct
            // condition.
            val cancelChanged = if (reduceFlags > 2048 && hk.changed(reduce) || (changed and 0xc00) == 2048) 1 else 0
            var cancelAction = hk.rememberedValue()
            if (cancelChanged != 0 || cancelAction === empty) {
                cancelAction = CallbackLambda(reduce, 1)
                hk.updateRememberedValue(cancelAction)
            }
            val onCancel = cancelAction as Function0<Unit>
            hk.end(false)
            ReviewComposables.actionButtons(actionsModifier, 0, 0, false, false, 0L, 0L, 0.0f, submit, onCancel, hk, 0, 254)
            // Closes the outer column node opened at the start of the function.
            hk.end(true)
            val scope = hk.endRestartGroup()
            if (scope != null) {
                // The restarter receives changed, 26 and base alongside viewModel, event and
                // reduce. Those are the values a restart of this scope replays.
                scope.updateBlock = ReviewRestartLambda(changed, 26, base, viewModel, event, reduce)
            }
        }

        /**
         * Draws a rounded surface whose content lambda shows text at textSize in the resolved
         * color. The defaults bitmask decides which arguments fall back to defaults. The
         * background is derived from the resolved color and backgroundColor, so a defaulted color
         * also changes the background.
         */
        @JvmStatic
        fun VerifiedBadge(
            modifier: Modifier?,
            textColor: Long,
            backgroundColor: Float,
            text: String?,
            textSize: Float,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val hk = composer
            hk.startRestartGroup(1632748587)
            var color = textColor
            // The modifier slot is always marked as known before the other slots are filled from
            // the composer.
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = changed or 0x16
            }
            // backgroundColor uses slot 0x380 and textSize uses slot 0xe000, each set to the
            // changed or unchanged code after asking the composer with changedFloat.
            var dirty2 = (if ((changed and 0x380) == 0) dirty or (if (hk.changedFloat(backgroundColor)) 256 else 128) else dirty) or 0xc00
            if ((0xe000 and changed) == 0) {
                dirty2 = dirty2 or (if (hk.changedFloat(textSize)) 16384 else 8192)
            }
            val resolvedModifier: Modifier?
            val resolvedText: String?
            if ((0xb6db and dirty2) == 9362 && hk.isSkipping()) {
                hk.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedText = text
            } else {
                // startDefaults and endDefaults must bracket the default resolution so the
                // composer can reuse defaults computed in an earlier pass.
                hk.startDefaults()
                val flags: Int
                // Caller-supplied values are kept when the defaults are still valid. Otherwise
                // only the modifier, text color and text whose bits (1, 2, 8) are set in defaults
                // fall back to defaults, with "Verified" as the default text.
                if ((changed and 1) != 0 && !hk.isDefaultsInvalid()) {
                    hk.skipToGroupEnd()
                    flags = dirty2 and 0x70.inv()
                    resolvedModifier = modifier
                    resolvedText = text
                } else {
                    resolvedModifier = if ((defaults and 1) != 0) Modifier.INSTANCE else modifier
                    // With bit 2 set, the text color is taken from the content color local instead
                    // of the textColor argument.
                    if ((defaults and 2) != 0) color = hk.consume(ContentColorLocals.local).value.toLong()
                    flags = dirty2 and 0x70.inv()
                    resolvedText = if ((defaults and 8) != 0) "Verified" else text
                }
                hk.endDefaults()
                // Computed after the defaults are resolved, so it always uses the final color.
                val background = Color.withAlpha(backgroundColor, color)
                SurfaceComposables.surface(
                    resolvedModifier,
                    RoundedShapes.rounded,
                    background,
                    0L,
                    null,
                    0.0f,
                    Spacers.composableLambda(-647360665, BadgeContentLambda(textSize, resolvedText, color, 1), hk),
                    hk,
                    (flags and 0xe) or 0x180000,
                    56
                )
            }
            val scope = hk.endRestartGroup()
            if (scope != null) {
                // The restarter stores the resolved values together with the original changed and
                // defaults, so a restart goes through the same default logic again.
                scope.updateBlock = VerifiedBadgeRestarter(resolvedModifier, color, backgroundColor, resolvedText, textSize, changed, defaults)
            }
        }

        /**
         * Writes a pssh box in the big-endian order that ByteBuffer uses by default. The fixed 32
         * bytes are size 4, type 4, version and flags 4, system id 16 and data size 4. Key ids add
         * a 4-byte count plus 16 bytes each. Example: 2 key ids and 10 data bytes give 10 + 32 +
         * 36 = 78.
         */
        @JvmStatic
        fun buildPsshAtom(systemId: UUID, keyIds: Array<UUID>?, data: ByteArray?): ByteArray {
            var length: Int
            if (data != null) {
                length = data.size
            } else {
                length = 0
            }
            length += 32
            if (keyIds != null) {
                length += keyIds.size * 16 + 4
            }
            // The buffer is sized exactly, so every put below fills it with no bytes left over and
            // array() returns the whole box.
            val buffer = ByteBuffer.allocate(length)
            buffer.putInt(length)
            // Atom type "pssh"
            buffer.putInt(1886614376)
            // Full atom header: version 1 when key ids are present, flags 0
            buffer.putInt(if (keyIds != null) 16777216 else 0)
            buffer.putLong(systemId.mostSignificantBits)
            buffer.putLong(systemId.leastSignificantBits)
            if (keyIds != null) {
                buffer.putInt(keyIds.size)
                for (keyId in keyIds) {
                    buffer.putLong(keyId.mostSignificantBits)
                    buffer.putLong(keyId.leastSignificantBits)
                }
            }
            // A null or empty data array both produce a zero size field and no payload, matching
            // the length computed above.
            if (data != null && data.size != 0) {
                buffer.putInt(data.size)
                buffer.put(data)
            } else {
                buffer.putInt(0)
            }
            return buffer.array()
        }

        /**
         * Returns the element type of a Collection type. Non-Collection types throw
         * IllegalArgumentException. The Collection supertype is resolved against the given type, a
         * wildcard is narrowed to its first upper bound, and the first type argument is returned.
         * If no parameterized type remains, Object is returned.
         */
        @JvmStatic
        fun getCollectionElementType(context: Type): Type {
            val contextRawType = getRawType2(context)
            if (!Collection::class.java.isAssignableFrom(contextRawType)) {
                throw IllegalArgumentException()
            }
            val collectionType = Util.getGenericSupertype(context, contextRawType, Collection::class.java)
            var collectionElementType = Util.resolve(context, contextRawType, collectionType)
            if (collectionElementType is WildcardType) {
                collectionElementType = collectionElementType.upperBounds[0]
            }
            if (collectionElementType is ParameterizedType) {
                return collectionElementType.actualTypeArguments[0]
            }
            return Any::class.java
        }

        @JvmStatic
        fun typesEqual(a: Type?, b: Type?): Boolean {
            if (a === b) return true
            if (a is Class<*>) {
                // A Class can equal a GenericArrayType when their component types match, for
                // example String[] against a generic array whose component is String.
                if (b is GenericArrayType) {
                    return typesEqual(a.componentType, b.genericComponentType)
                }
                return a == b
            }
            if (a is ParameterizedType) {
                if (b !is ParameterizedType) return false
                val pa = a
                val pb = b
                // Moshi's own ParameterizedTypeImpl exposes its arguments through typeArguments,
                // while other implementations go through actualTypeArguments.
                var aTypeArguments = if (pa is Util.ParameterizedTypeImpl) pa.typeArguments else pa.actualTypeArguments
                var bTypeArguments = if (pb is Util.ParameterizedTypeImpl) pb.typeArguments else pb.actualTypeArguments
                return typesEqual(pa.ownerType, pb.ownerType)
                        && pa.rawType == pb.rawType
                        && Arrays.equals(aTypeArguments, bTypeArguments)
            }
            if (a is GenericArrayType) {
                if (b is Class<*>) {
                    return typesEqual(b.componentType, a.genericComponentType)
                }
                if (b !is GenericArrayType) return false
                return typesEqual(a.genericComponentType, b.genericComponentType)
            }
            if (a is WildcardType) {
                if (b !is WildcardType) return false
                return Arrays.equals(a.upperBounds, b.upperBounds) &&
                        Arrays.equals(a.lowerBounds, b.lowerBounds)
            }
            if (a is TypeVariable<*>) {
                if (b !is TypeVariable<*>) return false
                // Type variables match only when they are declared by the very same generic
                // declaration and share a name.
                return a.genericDeclaration === b.genericDeclaration && a.name == b.name
            }
            return false
        }

        @JvmStatic
        fun tlsVersionForJavaName(javaName: String): TlsVersion {
            // The match is exact and case-sensitive. Any other string, such as "TLSv1.0", throws
            // with the name in its message.
            return when (javaName) {
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        @JvmStatic
        fun getRawType2(type: Type?): Class<*> {
            if (type is Class<*>) return type
            if (type is ParameterizedType) {
                return type.rawType as Class<*>
            }
            if (type is GenericArrayType) {
                val componentType = getRawType2(type.genericComponentType)
                return java.lang.reflect.Array.newInstance(componentType, 0).javaClass
            }
            if (type is TypeVariable<*>) {
                return Any::class.java
            }
            if (type is WildcardType) return getRawType2(type.upperBounds[0])
            // A null type is reported as "null" so that building the message itself cannot fail.
            val className = if (type == null) "null" else type.javaClass.name
            throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $className")
        }

        @JvmStatic
        fun createParcelableIntState(value: Int): MutableIntState {
            // The state holds a primitive int, so reads and writes do not box the value.
            return androidx.compose.runtime.mutableIntStateOf(value)
        }

        @JvmStatic
        fun newParameterizedType(rawType: Class<*>, vararg typeArguments: Type): Util.ParameterizedTypeImpl {
            if (typeArguments.isEmpty()) throw IllegalArgumentException("Missing type arguments for $rawType")
            return Util.ParameterizedTypeImpl(null, rawType, *typeArguments)
        }

        @JvmStatic
        fun setLightStatusBar(window: Window, light: Boolean) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                window.insetsController?.setSystemBarsAppearance(
                    if (light) android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                    android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                // Older versions read the current visibility flags and rewrite them, so every flag
                // except the light-status-bar bit is preserved.
                val decorView = window.decorView
                val flags = decorView.systemUiVisibility
                // The light-status-bar flag is set for dark icons and cleared otherwise
                decorView.systemUiVisibility = if (light)
                    flags or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else
                    flags and android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /**
     * These abstract members have no bodies here and are not called by the companion helpers. Each
     * concrete subclass must supply all six.
     */
    abstract fun accessorFor(type: Class<*>, field: Field): Method

    abstract fun constructorFor(type: Class<*>): Constructor<*>

    abstract fun readFieldNames(type: Class<*>): Array<String>

    abstract fun isPlatformClass(type: Class<*>): Boolean

    abstract fun onLoadFailed(reason: Int)

    abstract fun onTypefaceLoaded(typeface: Typeface, synchronous: Boolean)
}
