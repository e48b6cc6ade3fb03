/*
 * Implements one three-argument function whose `invoke` switches on `variant` to one of 29
 * numbered bodies, and any other value falls to the messaging-screen body. Variants 19 to 23 and
 * 25 to 28 are delegated to private helpers. Most bodies read the second argument as a composer
 * and the third as changed-flags, skip when nothing changed, and otherwise emit layout nodes,
 * remembered callbacks or effects built from the two captured values. Remembered slots are read
 * and written in a fixed order, so each body must make the same remember and changed calls on
 * every pass. Variants 15, 20 and 26 return a holder or modifier instead of Unit, and variant 23
 * reads its arguments as a span style and a text range.
 */
package unnamed

import android.graphics.Typeface
import android.os.BaseBundle
import android.text.Spannable
import androidx.compose.material3.DateRangePickerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.chat.new_messaging.SharedMessagingViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * One three-argument lambda serves many composable slots. `variant` picks the body, and
 * `capturedFirst`/`capturedSecond` are cast to whatever that body expects. A mismatched pair fails
 * with a ClassCastException at invocation, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class ComposeSlotLambda7(
    @JvmField val variant: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Variant 19. The receiver is ignored, the paging items come from `capturedFirst` and the
     * listings view model from `capturedSecond`. Both casts happen only on the render path, so a
     * wrongly typed pair can go unnoticed while the slot keeps skipping.
     */
    private fun listingsErrorItem(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // Worked check for the skip test below: flags 16 masked with 0x51 stays 16, so an
        // unchanged call may skip. Flags 17 masks to 17, which never equals 16, so the error view
        // is always emitted.
        val flags = (changedArg as Number).toInt()
        // Compose's skip rule: when the changed-flags report no parameter change (masked value 16)
        // and the composer is skipping, the whole group is reused and none of the body runs.
        if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // The refresh load state is cast to LoadError without a check, so this slot must only
            // be shown while a refresh has failed.
            val errorState = (capturedFirst as LazyPagingItems<Any>).loadStates().refresh
            // The displayed text is the error message passed through toString, so a null message
            // arrives as the text "null". The retry lambda binds the view model captured in
            // `capturedSecond`, and every other argument here is a fixed literal.
            ErrorViews.errorView(
                null, (errorState as LoadError).error.message.toString(),
                RetryLambda(capturedSecond as GetListingsViewModel, 3), 0.0f, null, 0, false, composer, 0, 121
            )
        }
        // Unit is returned on both branches, so the caller gets no value from this slot.
        return Unit
    }

    /**
     * Returns a modifier rather than Unit. Every remembered value is read back in the same order
     * it was written, so reordering these remember blocks would hand one slot's value to another.
     */
    private fun animatedValueModifier(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Variant 20. The receiver and the changed flags are ignored, and there is no skip test,
        // so every call walks all four remembered slots below and rebuilds the returned modifier.
        val impl = composerArg as Composer
        // This replace group brackets all four remembered slots and is closed by end(false) just
        // before returning. A cast failure between the two leaves the group open.
        impl.startReplaceGroup(759876635)
        var remembered = impl.rememberedValue()
        val empty = Composer.EMPTY
        // EMPTY is what the composer hands back for a slot that has never been written, so an
        // identity comparison detects first composition.
        if (remembered === empty) {
            // The derived state is created once and never rebuilt, even if `capturedFirst` later
            // changes.
            remembered = SnapshotStateFactory.derived(capturedFirst as Function0<*>)
            // Storing the derived state makes every later pass read the same object back from this
            // slot instead of building a new one.
            impl.updateRememberedValue(remembered)
        }
        // The same derived state is read once for the animatable's start value and later handed to
        // the animate-to job.
        val setVal = remembered as StateValue
        var rememberedAnimatable = impl.rememberedValue()
        if (rememberedAnimatable === empty) {
            // The animatable starts at whatever packed value the derived state holds on first
            // composition. Later changes are reached by animation, not by a jump.
            val packed = (setVal.value as PackedValue).packed
            val initial = PackedValue(packed)
            val threshold = PackedValue(AnimationDefaults.THRESHOLD)
            // The animatable is built from the starting packed value, the shared converter and the
            // threshold, then stored so that later passes reuse it and the animation is not
            // restarted from scratch.
            rememberedAnimatable = AnimatableValue(initial, AnimationDefaults.CONVERTER, threshold, 8)
            impl.updateRememberedValue(rememberedAnimatable)
        }
        val infiniteTransition = rememberedAnimatable as AnimatableValue
        val changedTransition = impl.changedInstance(infiniteTransition)
        var rememberedJob = impl.rememberedValue()
        // The animate-to job is rebuilt only when the animatable instance changes. The launched
        // effect is keyed on Unit, so it is launched once for the life of this group.
        if (changedTransition || rememberedJob === empty) {
            // The job captures both the derived state and the animatable. Because the effect below
            // is keyed on Unit, a rebuilt job is only picked up if that effect is launched again.
            rememberedJob = AnimateToLambda(setVal, infiniteTransition, null)
            impl.updateRememberedValue(rememberedJob)
        }
        Effects.launchedEffect(impl, Unit, rememberedJob as Function2<*, *, *>)
        val alpha = infiniteTransition.state
        // changed() is given the animatable's state object, not its current number, so the
        // provider is rebuilt only when a different state object appears, not on each animation
        // frame.
        val changedAlpha = impl.changed(alpha)
        var rememberedProvider = impl.rememberedValue()
        // The provider hands out the animatable's state lazily, so the caller-supplied modifier
        // factory reads the current value at use time.
        if (changedAlpha || rememberedProvider === empty) {
            rememberedProvider = ValueProvider(0, alpha)
            impl.updateRememberedValue(rememberedProvider)
        }
        val s = rememberedProvider as Function0<*>
        // `capturedSecond` must take the provider and return a Modifier. Any other result fails
        // this cast during composition, after the group was opened and before it is ended.
        val result = (capturedSecond as Function1<Any?, Any?>).invoke(s) as Modifier
        impl.end(false)
        // The modifier from `capturedSecond` is the function's result, so the caller chains it
        // like any other modifier.
        return result
    }

    /**
     * The confirm callback is rebuilt only when the callback or the selection state changes, which
     * keeps the button from recomposing on every pass.
     */
    private fun confirmSelectionButton(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Variant 21. There is no skip test, so the remember logic and the button run on every
        // call, and the receiver and flags are ignored.
        val composer = composerArg as Composer
        // 1.0f means the button fills the full available width.
        val fullWidth = SizeModifiers.fillMaxWidth(1.0f, Modifier.INSTANCE)
        val impl = composer as Composer
        // The replace group wraps only the remember logic and is ended before the button is
        // emitted, so the button sits outside it.
        impl.startReplaceGroup(1564478393)
        val function1 = capturedFirst as Function1<*, *>
        val changedFunction = impl.changed(function1)
        val getExperiencesResponse = capturedSecond as SelectionState
        // `or` does not short-circuit, so changed() runs for both values on every pass. The
        // composer records each call in a slot, and dropping one on some passes would shift the
        // slots that follow.
        val changedAny = changedFunction or impl.changed(getExperiencesResponse)
        var remembered = impl.rememberedValue()
        if (changedAny || remembered === Composer.EMPTY) {
            remembered = SelectionLambda(1, getExperiencesResponse, function1)
            impl.updateRememberedValue(remembered)
        }
        val onConfirm = remembered as Function0<*>
        impl.end(false)
        // The label is a fixed literal. The width modifier and the remembered callback are the
        // only values this body supplies that can differ between passes.
        PrimaryWidgets.primaryButton(fullWidth, false, 0L, onConfirm, "Confirm Selection", 0L, 0L, 0.0f, impl, 24582, 230)
        return Unit
    }

    /**
     * Crossfade child: fades from 0 to 1 and scales from 0.8 to 1 around `content`.
     */
    private fun crossfadeContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Variant 22. The receiver is the child content. It is invoked near the end with this
        // composer and only its own changed bits.
        val content = receiver as Function2<Any?, Any?, Any?>
        val composer = composerArg as Composer
        // This is a var because the content bits may be filled in below before the skip test reads
        // them.
        var flags = (changedArg as Number).toInt()
        // When the caller left the content's bits (0xe) unset, they are filled in here: 4 if the
        // lambda instance changed, 2 if it is the same. The skip test below then compares against
        // 18.
        if ((flags and 0xe) == 0) {
            // Worked example with the composer bit 16 set: unchanged content gives 16 or 2 = 18,
            // and 18 masked with 0x5b is 18, so the call may skip. Changed content gives 16 or 4 =
            // 20, and 20 masked with 0x5b is 16, so the body runs.
            flags = flags or if ((composer as Composer).changedInstance(content)) 4 else 2
        }
        if ((flags and 0x5b) == 18 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // compares two null states, so this is always true
            val z = true
            // Since z is always true, the duration is always 150 ms.
            val intValue1 = if (z) 150 else 75
            // The delay counts the non-null entries of `capturedFirst`. Exactly one entry gives 0
            // ms, and any other count (0, 2, …) gives 75 ms. For example, [a, null] holds one
            // non-null entry, so the delay is 0.
            val intValue2 = if (z) {
                // `capturedFirst` must be an ArrayList, and any other list type fails this cast.
                // The copy drops null entries, and only its size is used afterwards.
                val rawSet = capturedFirst as ArrayList<*>
                val rawList = ArrayList<Any>(rawSet.size)
                for (element in rawSet) {
                    if (element != null) rawList.add(element)
                }
                rawList.size.let { if (it == 1) 0 else 75 }
            } else 0
            val fadeEasing = Easings.FADE_EASING
            // The fade and scale tweens share the duration and delay computed above and differ
            // only in easing.
            val fadeSpec = TweenSpec(intValue1, intValue2, fadeEasing)
            // The finish callback is built from `capturedSecond` and goes only to the fade job.
            // The scale job gets none, so completion is reported once per fade.
            val finishCallback = FinishCallback(capturedSecond as CallbackTarget, 23)
            val impl = composer as Composer
            // The outer group spans the fade animatable and its effect. The inner group wraps only
            // the remember call and is closed by the first end(false) after it.
            impl.startReplaceableGroup(1016418159)
            impl.startReplaceableGroup(-492369756)
            var rememberedFade = impl.rememberedValue()
            val empty = Composer.EMPTY
            // fullScale is used only as the scale animatable's start value when z is false.
            val fullScale = 1.0f
            if (rememberedFade === empty) {
                // With z true, alpha starts at 0.0, so the content begins invisible and the effect
                // fades it in.
                rememberedFade = PrimaryWidgets.animatable(if (!z) 1.0f else 0.0f)
                impl.updateRememberedValue(rememberedFade)
            }
            impl.end(false)
            // The fade animatable is read back from its slot on every pass, so the running
            // animation survives recomposition.
            val fVisibleState = rememberedFade as AnimatableValue
            // The effect is keyed on z, so it restarts only if z changes. The finish callback
            // fires from that job.
            Effects.launchedEffect(impl, z, FadeAnimationJob(fVisibleState, z, fadeSpec, finishCallback, null))
            // alpha is the animatable's state object. Its current number is read when the layer
            // modifier is built, so the read happens during composition.
            val alpha = fVisibleState.state
            impl.end(false)
            val scaleEasing = Easings.SCALE_EASING
            val scaleSpec = TweenSpec(intValue1, intValue2, scaleEasing)
            // The same two-group pattern as the fade: the outer group spans the scale animatable
            // and its effect, and the inner one wraps only the remember.
            impl.startReplaceableGroup(2003504988)
            impl.startReplaceableGroup(-492369756)
            var rememberedScale = impl.rememberedValue()
            if (rememberedScale === empty) {
                // Scale starts at 0.8, giving a small grow-in alongside the fade.
                rememberedScale = PrimaryWidgets.animatable(if (z) 0.8f else fullScale)
                impl.updateRememberedValue(rememberedScale)
            }
            impl.end(false)
            // The scale animatable, like the fade one, is remembered once and driven only by its
            // launched job.
            val fVisibleState2 = rememberedScale as AnimatableValue
            Effects.launchedEffect(impl, z, ScaleAnimationJob(fVisibleState2, z, scaleSpec, null))
            val scale = fVisibleState2.state
            impl.end(false)
            // Scale is applied to both x and y so the content keeps its aspect ratio. Alpha comes
            // from the fade animatable.
            val layerModifier = androidx.compose.ui.graphics.a.b(
                Modifier.INSTANCE,
                (scale.valueState.value as Number).toFloat(), (scale.valueState.value as Number).toFloat(),
                (alpha.valueState.value as Number).toFloat(),
                0.0f, 0.0f, null, false, 131064
            )
            // Semantics are added on top of the scaled and faded layer, and the combined modifier
            // feeds the materializer for the box node.
            val boxModifier = SemanticsHelpers.semantics(layerModifier, false, SemanticsLambda(1, 25))
            impl.startReplaceableGroup(733328855)
            val boxPolicy = BoxMeasure.rememberBoxPolicy(Alignment.TOP_START, false, impl, 0)
            impl.startReplaceableGroup(-1323940314)
            // The compound key hash and the local map are read before the node starts, so they
            // describe this call site and the locals in scope here.
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val factory = UiNodeSetters.CONSTRUCTOR
            // The materializer is built from the combined layer and semantics modifier and is
            // applied through the skippable updater below, not set on the node directly.
            val materializer = Fonts.materializerOf(boxModifier)
            impl.startReusableNode()
            // New nodes are created only on first insertion. On recomposition the existing node is
            // reused and only its properties are updated below.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // Measure policy, then locals, then the key hash are pushed to the node in the same
            // order used by every other node block in this file.
            ComposeNodes.updateNode(impl, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
            ComposeNodes.updateNode(impl, localMap, UiNodeSetters.SET_LOCALS)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            // The key hash is written only when the node is new or the stored hash differs, which
            // avoids redundant node writes.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            // The SkippableUpdater wraps the same composer, so the materializer writes into the
            // node that was just opened.
            ComposableInvoker.invokeWithSkippableUpdate(0, materializer, SkippableUpdater(impl), impl, 2058660585)
            // Only the content's own bits (flags and 0xe) are forwarded, so the child's skip
            // decision uses the same changed-state computed above.
            content.invoke(impl, flags and 0xe)
            // These end calls must mirror the groups and node opened above. Adding or removing a
            // start without its matching end breaks the composer's slot structure.
            impl.end(false)
            // end(true) closes the node opened by startReusableNode. The end(false) calls around
            // it close groups.
            impl.end(true)
            impl.end(false)
            impl.end(false)
        }
        return Unit
    }

    /**
     * The parameters here are a span style and a start/end range, not a composer. The end is
     * treated as exclusive by setSpan.
     */
    private fun applyTypefaceSpan(receiver: Any?, startArg: Any?, endArg: Any?): Any {
        // Variant 23. The receiver must be a SpanFontStyle and the other two arguments numbers.
        // Calling this variant with a composer fails the first cast.
        val fontStyle = receiver as SpanFontStyle
        val intVal1 = (startArg as Number).toInt()
        val intVal2 = (endArg as Number).toInt()
        // `context` holds the style's family and is the first value passed to resolve.
        val context = fontStyle.family
        // Missing style parts fall back to normal weight, style value 0 and synthesis value 1.
        val fontLocale = fontStyle.weight ?: FontWeight.NORMAL
        val fontWeight = fontStyle.style?.value ?: 0
        val fontSlant = fontStyle.synthesis?.value ?: 1
        // `capturedSecond` must be a SpanContext whose paragraph is a ParagraphState. That
        // paragraph supplies the resolver and also owns the typeface cache updated below.
        val paintObj = (capturedSecond as SpanContext).paragraph as ParagraphState
        // resolve receives family, weight, style value and synthesis value in that order. With an
        // empty style this is family, normal weight, 0 and 1.
        val resolved = (paintObj.resolver as Fonts).resolve(context, fontLocale, fontWeight, fontSlant)
        // Typefaces that may change are wrapped in a holder that is chained onto the paragraph's
        // cache, so they can be tracked later. Immutable ones are used directly.
        val typefaceAny = if (resolved !is ImmutableTypeface) {
            // The new holder takes the current cache head and then becomes the head itself, so
            // each mutable typeface resolved here adds one link. The value used for the span is
            // the holder's resolved field.
            val cacheAnyObj = TypefaceHolder(resolved, paintObj.typefaceCache).also { paintObj.typefaceCache = it }.resolved
            cacheAnyObj
        } else {
            resolved.typeface
        }
        // `capturedFirst` must be a Spannable, and the span is attached to it in place rather than
        // to a copy.
        val spannable = capturedFirst as Spannable
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the range does
        // not take this typeface.
        spannable.setSpan(TypefaceSpanCompat(typefaceAny as Typeface, 2), intVal1, intVal2, 33)
        // Unit is returned whatever the range, and the span call itself is not guarded here.
        return Unit
    }

    /**
     * Variant 25. The receiver is ignored, and both captured values go unchanged to wrapContent.
     * If the pair was built for another variant, the casts fail only once the body runs.
     */
    private fun wrappedContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // Only the composer bits (0x11) matter here because the receiver is unused.
        if (((changedArg as Number).toInt() and 0x11) == 16 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            ContentWrappers.wrapContent(capturedFirst as ComposableLambda, capturedSecond as Function2<*, *, *>, composer, 0)
        }
        return Unit
    }

    /**
     * Returns a pointer-input modifier. The handler is rebuilt whenever the coroutine scope, the
     * interaction target or the updated callback state changes.
     */
    private fun pointerInputModifier(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Variant 26. There is no skip test, so every call re-runs the remember checks and returns
        // the pointer-input modifier built at the end.
        val impl = composerArg as Composer
        // This replace group covers every remembered slot and effect below and is ended just
        // before the modifier is returned.
        impl.startReplaceGroup(-102778667)
        val rememberedScope = impl.rememberedValue()
        val empty = Composer.EMPTY
        // The scope holder is read back when already remembered. The freshly created one is not
        // stored here, so its lifetime depends on the factory.
        val coroutine = ((if (rememberedScope === empty) {
            // On first composition a scope holder is created from a coroutine scope tied to this
            // composer. Either way the result is cast to Density, and its scope field is used.
            ScopeFactory.create(Effects.coroutineScope(EmptyCoroutineContext, impl), impl)
        } else {
            rememberedScope
        }) as Density).scope
        var rememberedState = impl.rememberedValue()
        if (rememberedState === empty) {
            // The state starts at null and is shared by the dispose callback and the pointer
            // handler, so both see the same value.
            rememberedState = SnapshotStateFactory.mutable(null, ArrangementPolicy.DEFAULT_POLICY)
            impl.updateRememberedValue(rememberedState)
        }
        val textMeasurerState = rememberedState as MutableState
        // `capturedFirst` must be a one-argument function. It is not called here, only wrapped in
        // updated state on the next step.
        val personalInfo = capturedFirst as Function1<*, *>
        // Wrapping the callback in updated state lets a long-lived handler call the latest lambda
        // without restarting.
        val function1State = SnapshotStateFactory.updated(personalInfo, impl)
        // `capturedSecond` is cast again when the handler is built. Both casts read the same
        // field, so they refer to the same target.
        val textLayoutCache = capturedSecond as InteractionTarget
        val changedTarget = impl.changed(textLayoutCache)
        var textContentMutableStateValue = impl.rememberedValue()
        if (changedTarget || textContentMutableStateValue === empty) {
            // The dispose callback is built from the shared state and the target, and is rebuilt
            // when the target changes.
            textContentMutableStateValue = DisposeLambda(9, textMeasurerState, textLayoutCache)
            impl.updateRememberedValue(textContentMutableStateValue)
        }
        // The disposable effect is keyed on the interaction target and is disposed and re-run when
        // the target changes.
        Effects.disposableEffect(textLayoutCache, textContentMutableStateValue as Function1<*, *>, impl)
        val base = Modifier.INSTANCE
        // The non-short-circuit `or` runs all three checks on every pass, which keeps the
        // composer's changed slots in the same order between passes.
        val changedAny = impl.changedInstance(coroutine) or impl.changed(textLayoutCache) or impl.changed(function1State)
        var rememberedHandler = impl.rememberedValue()
        if (changedAny || rememberedHandler === empty) {
            // The handler gets the scope, the shared state, the target and the updated-callback
            // state. Since it reads the callback through that state, a new lambda alone does not
            // rebuild it.
            val handler = PointerHandler(coroutine, textMeasurerState, capturedSecond as InteractionTarget, function1State, null)
            impl.updateRememberedValue(handler)
            rememberedHandler = handler
        }
        // The target is also the key given to pointerInput, next to the remembered handler.
        val st = PointerHelpers.pointerInput(base, textLayoutCache, rememberedHandler as Function2<*, *, *>)
        impl.end(false)
        return st
    }

    /**
     * Variant 27. Draws one navigation item's icon, tinted by comparing its label with the
     * selected label in `capturedSecond`.
     */
    private fun badgeIcon(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val flags = (changedArg as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val navItem = capturedFirst as NavItem
            // The painter is resolved from the item's icon resource on every non-skipped pass.
            val defaultPainterVal = AppKit.painterResource(navItem.icon, composer, 0)
            val pad22 = SizeModifiers.size(22f, Modifier.INSTANCE)
            val label = navItem.label
            // An item is highlighted only when its label equals the selected label exactly. A null
            // selection highlights nothing.
            val color = if ((capturedSecond as String?) == label) AppColors.ACTIVE else AppColors.INACTIVE
            IconWidgets.icon(defaultPainterVal, navItem.label, pad22, color, composer, 392, 0)
        }
        return Unit
    }

    /**
     * Variant 28. The receiver is the back-stack entry whose arguments carry the flag, and there
     * is no skip test, so the arguments are parsed on every call.
     */
    private fun verificationDestination(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val entry = receiver as NavBackStackEntry
        val bundlee: BaseBundle? = entry.arguments
        // A missing argument bundle or key parses as false.
        val verifyTraveller = java.lang.Boolean.parseBoolean(bundlee?.getString("verify_traveller"))
        // The details come from a direct call on the datastore view model each time this body
        // runs.
        val userDetailsInfo: UserDetails? = (capturedFirst as LocalDatastoreViewModel).getUserDetails()
        // Users without stored details, or without a status, are treated as "DECLINED".
        val verificationStatus = userDetailsInfo?.verificationStatus ?: "DECLINED"
        val navigator = capturedSecond as NavController
        // Both navigation callbacks are built from the same controller and differ only in the
        // number passed with it.
        VerificationWidgets.verificationScreen(
            null, StatusParser.parse(verificationStatus), verifyTraveller,
            NavigationLambda(navigator, 18), NavigationLambda(navigator, 19), composer, 0
        )
        return Unit
    }

    /**
     * The captured pair is read into locals once. Every branch of the when below returns, so
     * control never runs past it.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val empty = Composer.EMPTY
        val base = Modifier.INSTANCE
        val second = capturedSecond
        val first = capturedFirst
        // Dispatch is on the exact variant value. Any value outside 0 to 28, negatives included,
        // lands in the final else branch.
        when (variant) {
            // Variant 0. Emits the error view with a search callback bound to both captured
            // values.
            0 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // Same skip rule as the other slots: nothing is emitted when inputs are unchanged
                // and the composer is skipping.
                if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    ErrorViews.errorView(
                        null, null, SearchLambda(0, first as SearchExperiencesViewModel, second as SearchListingsInfo),
                        0.0f, null, 0, false, composer, 0, 123
                    )
                }
                return Unit
            }
            // Variant 1. A filter bar whose modifier fills the width and then gets medium padding.
            // The callback comes from `capturedFirst` and the state from `capturedSecond`.
            1 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, base)
                    // The padding is chained after the fill-width modifier, not before it.
                    val padded = PaddingModifiers.padding(Dimens.SPACING_MEDIUM, fullWidth)
                    val filterState = second as FilterState
                    FilterWidgets.filterBar(padded, first as Function1<*, *>, filterState, composer, 512, 0)
                }
                return Unit
            }
            // Variant 2. The ratings section receives the possibly null experience, the nav
            // controller and the derived count.
            2 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // A missing experience still renders the section, with a rating count of 0.
                    val experience: GetExperiencesResponse? = (first as ExperienceDetailsState).experience
                    val ratesCount = experience?.noOfRates ?: 0
                    SharedHelpers.ratingsSection(null, experience, second as NavController, ratesCount, composer, 64)
                }
                return Unit
            }
            // Variant 3. A padded column holding a divider, a horizontal list and a section
            // divider.
            3 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val padded = PaddingModifiers.paddingSymmetricWithDefaults(base, Dimens.SPACING_MEDIUM, 0.0f, 2)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.VERTICAL_TOP, Alignment.START, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ComposeNodes.materializeModifier(composer, padded)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.updateNode(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeNodes.updateNode(composer, localMap, UiNodeSetters.SET_LOCALS)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    // Unlike variant 22, the modifier is set on the node directly through
                    // SET_MODIFIER rather than through a skippable materializer.
                    ComposeNodes.updateNode(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    val colorsLocal = ThemeLocals.LOCAL
                    // The divider color is read from the theme local during composition, so this
                    // body depends on that local's current value.
                    InputWidgets.divider(0.0f, null, (impl.consume(colorsLocal) as AppColors).borderColor, composer, 0, 3)
                    // The large space from the current dimens becomes the list's top padding,
                    // added on top of the caller's modifier from `capturedFirst`.
                    val topSpace = Dimens.current(composer).largeSpace
                    // The row's items lambda is bound to the details state from `capturedSecond`,
                    // and item spacing uses the medium space.
                    AppKit.LazyRow(
                        PaddingModifiers.paddingSidesWithDefaults(first as Modifier, 0.0f, topSpace, 0.0f, 0.0f, 13),
                        null, null, false, Arrangement.spacedBy(Dimens.current(composer).mediumSpace),
                        null, null, false, RowItemsLambda(second as ExperienceDetailsState, 20), composer, 0, 238
                    )
                    SectionWidgets.sectionDivider(null, composer, 0)
                    // The end(true) call closes the node opened by startReusableNode above. Every
                    // node block in this file needs exactly one such close.
                    impl.end(true)
                }
                return Unit
            }
            // Variant 4. A centred row holding the page indicator. The caller's modifier is
            // widened to full width and given top padding of the medium space.
            4 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val padded = PaddingModifiers.paddingSidesWithDefaults(
                        SizeModifiers.fillMaxWidth(1.0f, first as Modifier),
                        0.0f, Dimens.current(composer).mediumSpace, 0.0f, 0.0f, 13
                    )
                    val rowPolicy = RowPolicies.measurePolicy(Arrangement.HORIZONTAL_CENTER, Alignment.CENTER_VERTICALLY, composer, 6)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ComposeNodes.materializeModifier(composer, padded)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.updateNode(composer, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeNodes.updateNode(composer, localMap, UiNodeSetters.SET_LOCALS)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.updateNode(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    // The indicator is given the MutableIntState object itself, not its current
                    // int, so the value is read inside pageIndicator.
                    TabWidgets.pageIndicator(
                        null, 40, second as MutableIntState, null, 0L, false, 0L, 0.0f,
                        composer, 432, 249
                    )
                    impl.end(true)
                }
                return Unit
            }
            // Variant 5. A column containing an animated row of guest counts, then counters and
            // extras. There is no skip test, and the receiver is used as the visibility scope.
            5 -> {
                val visibilityScope = receiver as AnimatedVisibilityScope
                val composer = composerArg as Composer
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.VERTICAL_TOP, Alignment.START, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                // The column itself uses the base modifier. The caller's modifier is used for the
                // animated row and the spacers instead.
                val materialized = ComposeNodes.materializeModifier(composer, base)
                val factory = UiNodeSetters.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The setters are held in locals because the same ones are reused for all three
                // nodes opened in this body.
                val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
                ComposeNodes.updateNode(composer, columnPolicy, setPolicy)
                val setLocals = UiNodeSetters.SET_LOCALS
                ComposeNodes.updateNode(composer, localMap, setLocals)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.SET_MODIFIER
                ComposeNodes.updateNode(composer, materialized, setModifier)
                val ov1 = first as Modifier
                val ov2 = SizeModifiers.fillMaxWidth(1.0f, ov1)
                val topPadding = 16f
                val bottomPadding = topPadding
                // The 16 is applied as both top and bottom padding.
                val ov3 = PaddingModifiers.paddingSidesWithDefaults(ov2, 0.0f, topPadding, 0.0f, bottomPadding, 5)
                val enterTween = SharedHelpers.tween(1000, 0, null, 6)
                val slideIn = OffsetLambda(17, OffsetLambdas.SLIDE_IN)
                val enter = EnterAnimation(TransitionData(null, SlideSpec(slideIn, enterTween), null, null, false, null, 61))
                // The exit spring animates an IntOffset, with a visibility threshold of 1 px on
                // each axis.
                val offset = IntOffsets.pack(1, 1)
                val exitSpring = SharedHelpers.spring(0.0f, 400.0f, IntOffsetValue(offset), 1)
                val slideOut = OffsetLambda(19, OffsetLambdas.SLIDE_OUT)
                // Enter and exit are attached only to the outer row's modifier, so the column and
                // the counters below it do not slide.
                val animated = visibilityScope.animateEnterExit(
                    ov3, enter,
                    ExitAnimation(TransitionData(null, SlideSpec(slideOut, exitSpring), null, null, false, null, 61)),
                    "animateEnterExit"
                )
                val topAlignment = Alignment.TOP
                val startArrangement = Arrangement.HORIZONTAL_START
                // The outer row aligns its child to the top. The inner row opened next centres its
                // labels vertically.
                val outerRowPolicy = RowPolicies.measurePolicy(startArrangement, topAlignment, composer, 48)
                val keyHash2 = impl.compoundKeyHash
                val localMap2 = impl.currentLocalMap()
                val materialized2 = ComposeNodes.materializeModifier(composer, animated)
                // The outer row reuses the column's factory and setters, but it reads its own key
                // hash and local map.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.updateNode(composer, outerRowPolicy, setPolicy)
                ComposeNodes.updateNode(composer, localMap2, setLocals)
                if (impl.inserting || impl.rememberedValue() != keyHash2) {
                    ComposeNodes.applyKeyHash(keyHash2, impl, keyHash2, setKeyHash)
                }
                ComposeNodes.updateNode(composer, materialized2, setModifier)
                val innerRowPolicy = RowPolicies.measurePolicy(startArrangement, Alignment.CENTER_VERTICALLY, composer, 0)
                val keyHash3 = impl.compoundKeyHash
                val localMap3 = impl.currentLocalMap()
                val materialized3 = ComposeNodes.materializeModifier(composer, base)
                // The inner row holds only the three labels and the two spacers between them.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.updateNode(composer, innerRowPolicy, setPolicy)
                ComposeNodes.updateNode(composer, localMap3, setLocals)
                if (impl.inserting || impl.rememberedValue() != keyHash3) {
                    ComposeNodes.applyKeyHash(keyHash3, impl, keyHash3, setKeyHash)
                }
                ComposeNodes.updateNode(composer, materialized3, setModifier)
                val model = second as GuestsViewModel
                // Each label is a count turned into a string plus a fixed suffix, so an adult
                // count of 2 shows "2 adults".
                BookingWidgets.guestLabel(model.adultCount.value.toString() + " adults", composer, 0)
                val gap = 4f
                // The spacers are built from the caller's modifier in `capturedFirst` with 4 of
                // padding, not from the base modifier.
                ComposeNodes.spacer(composer, PaddingModifiers.padding(gap, ov1))
                BookingWidgets.guestLabel(model.childCount.value.toString() + " children", composer, 0)
                ComposeNodes.spacer(composer, PaddingModifiers.padding(gap, ov1))
                BookingWidgets.guestLabel(model.infantsCount.value.toString() + " infants", composer, 0)
                // Two ends close the inner and outer rows. The column stays open for the counters
                // and extras until the final end below.
                impl.end(true)
                impl.end(true)
                // Counters and extras receive the whole guests view model rather than single
                // counts.
                BookingWidgets.guestCounters(null, model, 0, false, composer, 64)
                ComposeNodes.spacer(composer, SizeModifiers.height(gap, ov1))
                BookingWidgets.guestExtras(null, model, composer, 64)
                ComposeNodes.spacer(composer, SizeModifiers.height(gap, ov1))
                // This last end(true) closes the column opened first, so the body ends at the node
                // depth it started at.
                impl.end(true)
                return Unit
            }
            // Variant 6. Renders the review items from `capturedFirst` with the nav controller
            // from `capturedSecond`.
            6 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    ComposeNodes.renderList(null, (first as ReviewsState).items, second as NavController, composer, 3136)
                }
                return Unit
            }
            // Variant 7. A column with a label, a spacer and the recipient-name field, with no
            // skip test.
            7 -> {
                val composer = composerArg as Composer
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.VERTICAL_TOP, Alignment.START, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ComposeNodes.materializeModifier(composer, base)
                val factory = UiNodeSetters.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.updateNode(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.updateNode(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.updateNode(composer, materialized, UiNodeSetters.SET_MODIFIER)
                AppKit.fieldLabel(0, 48, 61, 0L, composer, null, null, null, "Name of recipient")
                SectionWidgets.sectionSpacer(null, composer, 0)
                // The name is read from `capturedFirst` on every call. Text changes go to the
                // handler in `capturedSecond`, and this body never writes the state.
                val recipientName = (first as RecipientState).recipientName
                // A null name is shown as an empty field rather than the text "null".
                val s = recipientName ?: ""
                // The field fills the width and gets top padding of the medium space.
                val fieldModifier = PaddingModifiers.paddingSidesWithDefaults(
                    SizeModifiers.fillMaxWidth(1.0f, base),
                    0.0f, Dimens.current(composer).mediumSpace, 0.0f, 0.0f, 13
                )
                val textColor = AppColors.TEXT_COLOR
                val nameOfRecipient = StringResources.name_of_recipient
                TextInputs.outlinedField(
                    s, second as TextChangeHandler, fieldModifier, nameOfRecipient, null, false, false, false,
                    0.0f, 0.0f, 0L, 0.0f, 0L, textColor, 0L, 1, composer, 0, 196608, 24560
                )
                impl.end(true)
                return Unit
            }
            // Variant 8. A column with a divider and the amount field, with no skip test.
            8 -> {
                val composer = composerArg as Composer
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.VERTICAL_TOP, Alignment.START, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ComposeNodes.materializeModifier(composer, base)
                val factory = UiNodeSetters.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.updateNode(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.updateNode(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.updateNode(composer, materialized, UiNodeSetters.SET_MODIFIER)
                SectionWidgets.sectionDivider(null, composer, 0)
                // The amount is passed as read from the payment state, and the change callback
                // comes from `capturedSecond`.
                val amount = (first as PaymentState).amount
                InputWidgets.amountField(
                    SizeModifiers.fillMaxWidth(1.0f, base), amount, second as Function1<*, *>, 0,
                    "Enter amount to pay", 9, 0L, 0.0f, false, composer, 221190, 456
                )
                impl.end(true)
                return Unit
            }
            // Variant 9. A column spaced by the small spacing, holding the check-out label and the
            // date picker field.
            9 -> {
                val composer = composerArg as Composer
                val fullWidth = SizeModifiers.fillMaxWidth(1.0f, base)
                val columnPolicy = ColumnPolicies.measurePolicy(
                    Arrangement.spacedBy(Dimens.SPACING_SMALL), Alignment.START, composer, 0
                )
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ComposeNodes.materializeModifier(composer, fullWidth)
                val factory = UiNodeSetters.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.updateNode(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.updateNode(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.updateNode(composer, materialized, UiNodeSetters.SET_MODIFIER)
                DateWidgets.fieldLabel(0, 48, 61, 0L, composer, null, null, null, "Check out date")
                val icCalendar = DrawableResources.ic_calendar
                // For example, a selectedDate of 0L shows "Select date", and any other value is
                // passed to DateFormats.format.
                val selectedDate = (first as DateSelection).selectedDate
                // 0L is the "no date chosen" marker, so a real epoch-zero date cannot be
                // displayed.
                val s = if (selectedDate != 0L) DateFormats.format(selectedDate) else "Select date"
                // This replace group brackets only the remembered click callback and is closed
                // before the picker field is emitted.
                impl.startReplaceGroup(-1358858567)
                val function = second as Function0<*>
                val changedFunction = impl.changed(function)
                var remembered = impl.rememberedValue()
                if (changedFunction || remembered === empty) {
                    // The click callback wraps the function from `capturedSecond` and is rebuilt
                    // only when that function changes.
                    remembered = ClickLambda(function, 12)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                impl.end(false)
                PickerWidgets.pickerField(null, onClick, icCalendar, 0L, s, false, composer, 196608, 9)
                impl.end(true)
                return Unit
            }
            // Variant 10. Emits the date picker with no skip test and no node of its own. Both
            // captured values pass straight through.
            10 -> {
                val composer = composerArg as Composer
                val fullWidth = SizeModifiers.fillMaxWidth(1.0f, base)
                val dateSelection = second as DateSelection
                BookingWidgets.datePicker(fullWidth, first as CalendarState, dateSelection, composer, 582)
                return Unit
            }
            // Variant 11. A processing dialog: a padded column with a close row, a loading
            // indicator, a title and a body text.
            11 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val centerHorizontally = Alignment.CENTER_HORIZONTALLY
                    val padding = 16f
                    // The caller's modifier is the base for the padding, the row width, the
                    // spacers and both texts, so anything it carries is repeated on each of them.
                    val ov = first as Modifier
                    val padded = PaddingModifiers.padding(padding, ov)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.VERTICAL_TOP, centerHorizontally, composer, 48)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ComposeNodes.materializeModifier(composer, padded)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
                    ComposeNodes.updateNode(composer, columnPolicy, setPolicy)
                    val setLocals = UiNodeSetters.SET_LOCALS
                    ComposeNodes.updateNode(composer, localMap, setLocals)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.SET_MODIFIER
                    ComposeNodes.updateNode(composer, materialized, setModifier)
                    val spreadArrangement = Arrangement.HORIZONTAL_SPREAD
                    val rowModifier = SizeModifiers.fillMaxWidth(1.0f, ov)
                    val rowPolicy = RowPolicies.measurePolicy(spreadArrangement, Alignment.CENTER_VERTICALLY, composer, 6)
                    val keyHash2 = impl.compoundKeyHash
                    val localMap2 = impl.currentLocalMap()
                    val materialized2 = ComposeNodes.materializeModifier(composer, rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.updateNode(composer, rowPolicy, setPolicy)
                    ComposeNodes.updateNode(composer, localMap2, setLocals)
                    if (impl.inserting || impl.rememberedValue() != keyHash2) {
                        ComposeNodes.applyKeyHash(keyHash2, impl, keyHash2, setKeyHash)
                    }
                    ComposeNodes.updateNode(composer, materialized2, setModifier)
                    // This replace group holds only the close-callback remember and is ended
                    // before the button is emitted.
                    impl.startReplaceGroup(-131154800)
                    val function = second as Function1<*, *>
                    val changedFunction = impl.changed(function)
                    var remembered = impl.rememberedValue()
                    // The close callback is rebuilt only when the function changes, so the close
                    // button keeps the same lambda across recompositions.
                    if (changedFunction || remembered === empty) {
                        remembered = CallbackLambda(12, function)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClose = remembered as Function0<*>
                    impl.end(false)
                    IconButtons.closeButton(null, onClose, 0.0f, 0.0f, 0.0f, composer, 0, 29)
                    // Closing the row right after the close button leaves the button as its only
                    // child, placed by the spread arrangement.
                    impl.end(true)
                    val spacing = 32f
                    // A 32-high spacer separates the header row from the loading indicator, and
                    // another one follows the body text.
                    ComposeNodes.spacer(composer, SizeModifiers.height(spacing, ov))
                    AppKit.loadingIndicator(composer, 0)
                    // Variants 11 and 12 draw the same processing dialog. They differ only in the
                    // close-callback type and group key, so a layout change needs to be made in
                    // both.
                    val titleSize = ProfileHelpers.sp(17)
                    // The title uses the bold font at 17 sp, and the body below uses the regular
                    // font at 15 sp.
                    AppKit.styledText(
                        PaddingModifiers.paddingSymmetricWithDefaults(ov, 0.0f, padding, 1), "Processing!", 0L, titleSize,
                        FontAndBorders.fontFamily(Fonts.font(FontResources.amsi_pro_bold, null, 14)),
                        0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 3120, 0, 8164
                    )
                    val bodySize = ProfileHelpers.sp(15)
                    val bodyFont = FontAndBorders.fontFamily(Fonts.font(FontResources.amsi_pro_regular, null, 14))
                    val bodyColor = AppColors.SECONDARY_TEXT
                    AppKit.styledText(
                        SizeModifiers.widthIn(
                            PaddingModifiers.paddingSidesWithDefaults(ov, 0.0f, 0.0f, 0.0f, 8f, 7), 0.0f, 250f, 1
                        ),
                        "Kindly wait as we process your payment... Do not cancel this process..", bodyColor, bodySize,
                        bodyFont, 0, 6, null, null, 3, 0.0f, 0L, 0.0f, composer, 1575984, 0, 7584
                    )
                    ComposeNodes.spacer(composer, SizeModifiers.height(spacing, ov))
                    // This end(true) closes the outer column, because the row was already closed
                    // right after the close button.
                    impl.end(true)
                }
                return Unit
            }
            // Variant 12. The same dialog as variant 11, except that the close function from
            // `capturedSecond` takes no argument and is wrapped with ClickLambda.
            12 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val centerHorizontally = Alignment.CENTER_HORIZONTALLY
                    val padding = 16f
                    val ov = first as Modifier
                    val padded = PaddingModifiers.padding(padding, ov)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.VERTICAL_TOP, centerHorizontally, composer, 48)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ComposeNodes.materializeModifier(composer, padded)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
                    ComposeNodes.updateNode(composer, columnPolicy, setPolicy)
                    val setLocals = UiNodeSetters.SET_LOCALS
                    ComposeNodes.updateNode(composer, localMap, setLocals)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.SET_MODIFIER
                    ComposeNodes.updateNode(composer, materialized, setModifier)
                    val spreadArrangement = Arrangement.HORIZONTAL_SPREAD
                    val rowModifier = SizeModifiers.fillMaxWidth(1.0f, ov)
                    val rowPolicy = RowPolicies.measurePolicy(spreadArrangement, Alignment.CENTER_VERTICALLY, composer, 6)
                    val keyHash2 = impl.compoundKeyHash
                    val localMap2 = impl.currentLocalMap()
                    val materialized2 = ComposeNodes.materializeModifier(composer, rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.updateNode(composer, rowPolicy, setPolicy)
                    ComposeNodes.updateNode(composer, localMap2, setLocals)
                    if (impl.inserting || impl.rememberedValue() != keyHash2) {
                        ComposeNodes.applyKeyHash(keyHash2, impl, keyHash2, setKeyHash)
                    }
                    ComposeNodes.updateNode(composer, materialized2, setModifier)
                    // The group key differs from variant 11's, so the two dialogs keep separate
                    // slots.
                    impl.startReplaceGroup(-131152747)
                    val function = second as Function0<*>
                    val changedFunction = impl.changed(function)
                    var remembered = impl.rememberedValue()
                    if (changedFunction || remembered === empty) {
                        remembered = ClickLambda(function, 20)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClose = remembered as Function0<*>
                    impl.end(false)
                    IconButtons.closeButton(null, onClose, 0.0f, 0.0f, 0.0f, composer, 0, 29)
                    impl.end(true)
                    val spacing = 32f
                    ComposeNodes.spacer(composer, SizeModifiers.height(spacing, ov))
                    AppKit.loadingIndicator(composer, 0)
                    val titleSize = ProfileHelpers.sp(17)
                    AppKit.styledText(
                        PaddingModifiers.paddingSymmetricWithDefaults(ov, 0.0f, padding, 1), "Processing!", 0L, titleSize,
                        FontAndBorders.fontFamily(Fonts.font(FontResources.amsi_pro_bold, null, 14)),
                        0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 3120, 0, 8164
                    )
                    val bodySize = ProfileHelpers.sp(15)
                    val bodyFont = FontAndBorders.fontFamily(Fonts.font(FontResources.amsi_pro_regular, null, 14))
                    val bodyColor = AppColors.SECONDARY_TEXT
                    AppKit.styledText(
                        SizeModifiers.widthIn(
                            PaddingModifiers.paddingSidesWithDefaults(ov, 0.0f, 0.0f, 0.0f, 8f, 7), 0.0f, 250f, 1
                        ),
                        "Kindly wait as we process your payment... Do not cancel this process..", bodyColor, bodySize,
                        bodyFont, 0, 6, null, null, 3, 0.0f, 0L, 0.0f, composer, 1575984, 0, 7584
                    )
                    ComposeNodes.spacer(composer, SizeModifiers.height(spacing, ov))
                    impl.end(true)
                }
                return Unit
            }
            // Variant 13. Passes the navigation lambda from `capturedFirst` and the optional text
            // from `capturedSecond` to sectionItem.
            13 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    SectionWidgets.sectionItem(0, composer, null, second as String?, first as NavigationLambda)
                }
                return Unit
            }
            // Variant 14. No skip test. The profile form gets a callback bound to both view
            // models, along with the update model itself.
            14 -> {
                val composer = composerArg as Composer
                val datastoreModel = second as LocalDatastoreViewModel
                val model = first as UpdateUserProfileViewModel
                ProfileHelpers.profileForm(null, ProfileCallback(11, datastoreModel, model), model, composer, 512)
                return Unit
            }
            15 -> {
                val impl = composerArg as Composer
                // Returns the holder itself rather than Unit. The same holder instance survives
                // recompositions, and only its callback and link are refreshed.
                impl.startReplaceGroup(374375707)
                var remembered = impl.rememberedValue()
                if (remembered === empty) {
                    remembered = CallbackHolder()
                    impl.updateRememberedValue(remembered)
                }
                val obj = remembered as CallbackHolder
                // The callback is overwritten on every composition so the holder always calls the
                // latest lambda.
                obj.callback = first as Function1<*, *>
                val previous = obj.linked
                // The old requester is unlinked before the new one is attached, so a replaced
                // requester never keeps pointing at this holder.
                if (previous != null) {
                    previous.owner = null
                }
                // For example, switching from requester A to null clears A's owner and stores
                // null. Switching from A to B clears A's owner and points B at this holder.
                val linkedRequester = second as LinkedRequester?
                obj.linked = linkedRequester
                if (linkedRequester != null) {
                    linkedRequester.owner = obj
                }
                impl.end(false)
                // The holder is the result, so the caller can keep it as a stable object across
                // passes.
                return obj
            }
            // Variant 16. A padded box on the theme surface color holding the confirm button, with
            // no skip test.
            16 -> {
                val composer = composerArg as Composer
                val colorsLocal = ThemeLocals.LOCAL
                val impl = composer as Composer
                val background = androidx.compose.foundation.a.b(
                    base, (impl.consume(colorsLocal) as AppColors).surfaceColor, MessagingHelpers.DEFAULT_SHAPE
                )
                val padded = PaddingModifiers.padding(Dimens.SPACING_MEDIUM, background)
                val boxPolicy = BoxMeasure.boxPolicy(Alignment.TOP_START, false)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ComposeNodes.materializeModifier(composer, padded)
                val factory = UiNodeSetters.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.updateNode(composer, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.updateNode(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.updateNode(composer, materialized, UiNodeSetters.SET_MODIFIER)
                val fullWidth = SizeModifiers.fillMaxWidth(1.0f, base)
                // For example, a range with only a start date set leaves `enabled` false until an
                // end date is also picked.
                val dateRange = first as DateRangePickerState
                // The confirm button is enabled only when both the start and end dates are set.
                val enabled = dateRange.selectedStartDateMillis != null && dateRange.selectedEndDateMillis != null
                val corner = Dimens.BUTTON_CORNER
                impl.startReplaceGroup(-340985646)
                val function = second as Function1<*, *>
                // Rebuilt when either the callback or the date range changes, so confirm always
                // reports the current range.
                val changedAny = impl.changed(function) or impl.changed(dateRange)
                var remembered = impl.rememberedValue()
                if (changedAny || remembered === empty) {
                    remembered = ConfirmLambda(9, function, dateRange)
                    impl.updateRememberedValue(remembered)
                }
                val onConfirm = remembered as Function0<*>
                impl.end(false)
                // Unlike variant 21, this button receives the computed enabled flag and the shared
                // button corner.
                PrimaryWidgets.primaryButton(fullWidth, enabled, 0L, onConfirm, "Confirm Selection", 0L, 0L, corner, composer, 24582, 100)
                impl.end(true)
                return Unit
            }
            // Variant 17. A card built from the caller's modifier, with the theme surface color
            // and a 1-wide border in the theme's border color.
            17 -> {
                val composer = composerArg as Composer
                val colorsLocal = ThemeLocals.LOCAL
                val impl = composer as Composer
                val cardColors = CardDefaultsHelper.colors((impl.consume(colorsLocal) as AppColors).surfaceColor, composer, 0)
                val border = FontAndBorders.border(1f, (impl.consume(colorsLocal) as AppColors).borderColor)
                val shape = RoundedShapes.rounded(Dimens.SPACING_MEDIUM)
                val elevation = CardDefaultsHelper.elevation(Dimens.ELEVATION_SMALL)
                // The card content is a composable lambda obtained under a fixed key and bound to
                // the content state from `capturedSecond`.
                val cardContent = AppKit.rememberComposableLambda(567161641, CardContentLambda(second as ContentState, 11), composer)
                AppKit.card(first as Modifier, shape, cardColors, elevation, border, cardContent, composer, 196608, 0)
                return Unit
            }
            // Variant 18. A centred, vertically padded box with the download button, with no skip
            // test.
            18 -> {
                val composer = composerArg as Composer
                val padded = PaddingModifiers.paddingSymmetricWithDefaults(base, 0.0f, Dimens.SPACING_MEDIUM, 1)
                val boxPolicy = BoxMeasure.boxPolicy(Alignment.CENTER, false)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ComposeNodes.materializeModifier(composer, padded)
                val factory = UiNodeSetters.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.updateNode(composer, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.updateNode(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.updateNode(composer, materialized, UiNodeSetters.SET_MODIFIER)
                val fullWidth = SizeModifiers.fillMaxWidth(1.0f, base)
                val corner = Dimens.BUTTON_CORNER
                // The download callback is built anew on every call rather than remembered, unlike
                // the confirm callbacks in variants 16 and 21.
                PrimaryWidgets.primaryButton(
                    fullWidth, false, 0L, DownloadLambda(first as Function1<*, *>, second as UnreadNotifications, 2),
                    "Download Receipt", 0L, 0L, corner, composer, 24582, 102
                )
                impl.end(true)
                return Unit
            }
            // These helpers receive the three arguments unchanged, and their return value is
            // passed back as is.
            19 -> return listingsErrorItem(receiver, composerArg, changedArg)
            20 -> return animatedValueModifier(receiver, composerArg, changedArg)
            21 -> return confirmSelectionButton(receiver, composerArg, changedArg)
            22 -> return crossfadeContent(receiver, composerArg, changedArg)
            23 -> return applyTypefaceSpan(receiver, composerArg, changedArg)
            // Variant 24. A tab label whose text comes from `capturedFirst` and whose color comes
            // from the state in `capturedSecond`.
            24 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The color is read from state during composition, so a color change
                    // recomposes this label.
                    val color = ((second as StateValue).value as Color).packedValue
                    TabWidgets.tabLabel(null, first as String?, color, composer, 0)
                }
                return Unit
            }
            25 -> return wrappedContent(receiver, composerArg, changedArg)
            26 -> return pointerInputModifier(receiver, composerArg, changedArg)
            27 -> return badgeIcon(receiver, composerArg, changedArg)
            28 -> return verificationDestination(receiver, composerArg, changedArg)
            else -> {
                // Every other variant value lands here. It shows the messaging screen with a back
                // callback bound to the controller in `capturedSecond`.
                val composer = composerArg as Composer
                // The title is collected as state, so each new title emitted by the flow
                // recomposes the screen.
                val titleState = FlowCollectors.collectAsState((first as SharedMessagingViewModel).titleFlow, composer, 8)
                // The collected value is cast to String?, so a null title passes through, while a
                // non-string value fails the cast during composition.
                MessagingHelpers.messagingScreen(null, BackLambda(second as NavController, 9), titleState.value as String?, composer, 0)
                return Unit
            }
        }
    }
}
