/*
 * Turns an annotated string's link ranges into interactive regions. entries is a copy of
 * dataSource with each LinkAnnotation's first style applied over its range, and Render emits one
 * box per annotation range. Each box's modifier may carry a shape built from that range's text
 * path, taken from the ValueWrapper2 in selectionState. It also wires hover, press and click
 * handling through a remembered MutableInteractionSource and a UriHandler read from a composition
 * local. RenderWithArgs re-runs a disposable effect whenever the hover and pressed flags or the
 * link styles change. Both methods depend on the composer's remembered values being read in the
 * same order on every pass.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

class ItemListComposer(val dataSource: AnnotatedString) {
    /**
     * Starts as null in init. Until a value is stored here, no range gets a path-based shape.
     */
    val selectionState: MutableState<ValueWrapper2?>
    /**
     * Built once at construction. Every annotation range over the whole text must be a
     * LinkAnnotation or the cast throws; when a link has styles, its first style is added over the
     * same start and end offsets.
     */
    var entries: AnnotatedString = kotlin.run {
        val builder = TextBuilder(dataSource)
        dataSource.annotationRanges(dataSource.text.length).forEach { range ->
            val item = range.item as LinkAnnotation
            item.styles()?.first?.let { builder.addStyle(it, range.start, range.end) }
        }
        builder.build()
    }
    val cache = java.util.ArrayList()

    init {
        this.selectionState = SnapshotStateFactory.createState(null, StructuralPolicy.DEFAULT)
    }

    fun Render(composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(1154651354)
        // When the caller leaves the bits in mask 6 clear, they are set to 4 if this instance
        // changed and to 2 if not. A dirty value whose low two bits are 2 on a skipping composer
        // skips the body. For example, changed 0 with this unchanged gives dirty 2, and the body
        // is skipped.
        val dirty = if ((changed and 6) == 0) {
            (if (impl.changedInstance(this)) 4 else 2) or changed
        } else {
            changed
        }
        if ((dirty and 3) == 2 && impl.isSkipping()) {
            impl.skipToGroupEnd()
        } else {
            val navigationHost = impl.consume(LocalLayoutDirection.localNavigationHost) as UriHandler
            val annotations = entries.annotationRanges(entries.text.length)
            annotations.forEach { range ->
                val stateWrapper = if (StateCheckLambda(this@ItemListComposer, 2).invoke() as Boolean) {
                    selectionState.value as ValueWrapper2?
                } else {
                    null
                }
                val path = stateWrapper?.let { wrapper ->
                    val path = wrapper.pathForRange(range.start, range.end)
                    val startBox = wrapper.boundingBox(range.start)
                    val endBox = wrapper.boundingBox(range.end - 1)
                    // minX is the smaller left edge of the first and last characters when the
                    // start and end offsets fall on the same line, and 0 otherwise. A multi-line
                    // range therefore keeps its x position and moves only by the top of its first
                    // character.
                    val minX = if (wrapper.lineForOffset(range.start) == wrapper.lineForOffset(range.end)) {
                        minOf(endBox.left, startBox.left)
                    } else {
                        0.0f
                    }
                    // Flips the sign of both packed coordinates to move the path back to the origin
                    path.translate(GeometryUtils.packFloats(minX, startBox.top) xor 0x8000000080000000UL.toLong())
                    path
                }
                // Without a path the box's base modifier stays plain Modifier.INSTANCE.
                val shape = path?.let { NetworkHolder(it, 29) }
                val hover = Modifier.INSTANCE.let { mod ->
                    shape?.let { ModifierShapes.withShape(mod, it) } ?: mod
                }
                // The interaction source sits in the composer's next remembered value.
                // StringHelpers.rememberValue supplies it only while that value is still empty, so
                // hover, press and click all share one source across recompositions.
                val data = impl.rememberedValue()
                val composeEmptyMarker = ComposeEmptyMarker.EMPTY
                val source = (if (data === composeEmptyMarker) {
                    StringHelpers.rememberValue(impl)
                } else {
                    data
                }) as MutableInteractionSource
                // RangeModifier holds this composer together with the range's start and end, which
                // ties the box to its slice of text.
                val withRange = hover.then(RangeModifier(ResolverAdapter(this@ItemListComposer, range.start, range.end)))
                val hovered = androidx.compose.foundation.a.e(withRange, source)
                val final = TripFlowComposables.pointerHoverIcon(hovered, ComposeComponents.linkIcon)
                val flag1 = impl.changedInstance(this@ItemListComposer)
                val flag2 = impl.changed(range)
                val flag3 = impl.changedInstance(navigationHost)
                var action = impl.rememberedValue()
                // The click action is rebuilt only on the first pass, or when this instance, the
                // range or the UriHandler changed. Otherwise the remembered lambda is reused, so
                // the clickable modifier does not get a new callback on each pass.
                if (flag1 || flag2 || flag3 || action === composeEmptyMarker) {
                    val act = UiActionLambda(this@ItemListComposer, range, navigationHost, 24)
                    impl.updateRememberedValue(act)
                    action = act
                }
                val clickable = androidx.compose.foundation.c.d(final, source, null, null, action as Function0<Unit>, 252)
                BoxPolicies.box(clickable, impl, 0)
                val hover2Data = impl.rememberedValue()
                val policy = StructuralPolicy.DEFAULT
                var hoverState = hover2Data
                // The hover flag starts false on the first pass. The CollectToListCoroutine that
                // receives it is remembered once and passed to Effects.launchEffect together with
                // source.
                if (hoverState === composeEmptyMarker) {
                    val fresh = SnapshotStateFactory.createState(false, policy)
                    impl.updateRememberedValue(fresh)
                    hoverState = fresh
                }
                val hovState = hoverState as MutableState<Boolean>
                var hoverEffectData = impl.rememberedValue()
                if (hoverEffectData === composeEmptyMarker) {
                    val newEffect = CollectToListCoroutine(source, hovState, null)
                    impl.updateRememberedValue(newEffect)
                    hoverEffectData = newEffect
                }
                Effects.launchEffect(impl, source, hoverEffectData as Function2<*, *, *>)
                // pressedState comes from ClassProvider.rememberStateOf on the source. It is
                // separate from pressedMut, which CollectItemsLambda receives.
                val pressedState = ClassProvider.rememberStateOf(source, impl, 6)
                var pressStateHolder = impl.rememberedValue()
                val pressedMut = (if (pressStateHolder === composeEmptyMarker) {
                    val fresh = SnapshotStateFactory.createState(false, policy)
                    impl.updateRememberedValue(fresh)
                    fresh
                } else {
                    pressStateHolder
                }) as MutableState<Boolean>
                // The remembered value is read again because each rememberedValue call moves to
                // the next one. Reusing the earlier read would hand the Boolean state to
                // launchEffect instead of the lambda.
                pressStateHolder = impl.rememberedValue()
                if (pressStateHolder === composeEmptyMarker) {
                    val newEffect = CollectItemsLambda(source, pressedMut, null)
                    impl.updateRememberedValue(newEffect)
                    pressStateHolder = newEffect
                }
                Effects.launchEffect(impl, source, pressStateHolder as Function2<*, *, *>)
                val hoverValue = hovState.value
                val pressedValue = pressedState.value
                val pressedByUserValue = pressedMut.value
                val link = range.item as LinkAnnotation
                val firstStyle = link.styles()?.first
                val secondStyle = link.styles()?.second
                val thirdStyle = link.styles()?.third
                val fourthStyle = link.styles()?.fourth
                // These seven values become the keys for RenderWithArgs. A change in hover, in
                // either press flag or in any of the four link styles therefore re-runs its
                // effect.
                val keys = arrayOf<Any?>(hoverValue, pressedValue, pressedByUserValue, firstStyle, secondStyle, thirdStyle, fourthStyle)
                val call1 = impl.changedInstance(this@ItemListComposer)
                val call2 = impl.changed(range)
                val call3 = impl.changed(pressedState)
                val call4 = impl.changed(hovState)
                val call5 = impl.changed(pressedMut)
                // The lambda is rebuilt when this instance, the range or any of the three state
                // holders changed, so it always refers to the current holders.
                val anyChanged = call1 || call2 || call3 || call4 || call5
                var stateForLambda = impl.rememberedValue()
                if (anyChanged || stateForLambda === composeEmptyMarker) {
                    val newLambda = ScreenActionLambda(this@ItemListComposer, range, pressedState, hovState, pressedMut, 12)
                    impl.updateRememberedValue(newLambda)
                    stateForLambda = newLambda
                }
                // (dirty shl 6) and 896 moves the this-changed bits into the 128 and 256 field
                // that RenderWithArgs reads. For example, dirty 4 becomes 256 (this changed), and
                // dirty 2 becomes 128 (unchanged).
                RenderWithArgs(keys, stateForLambda as Function1<Any?, Any?>, impl, (dirty shl 6) and 896)
            }
        }
        val finalScope = impl.endRestartGroup()
        if (finalScope != null) {
            // Stores ComposableSlotLambda2, which holds this and the original changed value, as
            // the scope's onChanged callback.
            finalScope.onChanged = ComposableSlotLambda2(this@ItemListComposer, changed, 18)
        }
    }

    fun RenderWithArgs(args: Array<Any?>, action: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-2083052099)
        var variable = changed
        // Bits 16 and 32 record whether action changed, and bits 128 and 256 whether this instance
        // changed. Each is filled in only when the caller left it unset.
        if ((changed and 48) == 0) {
            variable = variable or (if (impl.changedInstance(action)) 32 else 16)
        }
        if ((changed and 384) == 0) {
            variable = variable or (if (impl.changedInstance(this@ItemListComposer)) 256 else 128)
        }
        // Any changed argument sets bit 4. The checks run inside a movable group sized by the
        // argument count.
        impl.startMovableGroup(-416717687, args.size)
        for (obj in args) {
            variable = variable or (if (impl.changedInstance(obj)) 4 else 0)
        }
        impl.endGroup(false)
        // When no argument changed, bit 2 marks the arguments as unchanged. (variable and 147)
        // equals 146 only when the arguments, action and this are all unchanged. For example, 2 or
        // 16 or 128 gives 146, and the body is skipped.
        if ((variable and 14) == 0) {
            variable = variable or 2
        }
        if ((variable and 147) == 146 && impl.isSkipping()) {
            impl.skipToGroupEnd()
        } else {
            val containerValue = action
            val size = args.size
            // The effect keys are action followed by every argument. For example, seven arguments
            // give an eight-element key array.
            val dataList = ArrayList<Any?>(1 + size)
            dataList.add(containerValue)
            args.forEach { dataList.add(it) }
            val state = dataList.toTypedArray()
            // The callback is recreated when this changed or the action bits read 32. Otherwise
            // the remembered CallbackLambda3 is reused.
            val update = impl.changedInstance(this@ItemListComposer) or ((variable and 112) == 32)
            val existing = impl.rememberedValue()
            val lambda = if (update || existing === ComposeEmptyMarker.EMPTY) {
                val callback = CallbackLambda3(this@ItemListComposer, action, 1)
                impl.updateRememberedValue(callback)
                callback
            } else {
                existing
            }
            Effects.disposableEffect(state, lambda as Function1<Any?, Any?>, impl)
        }
        val endScope = impl.endRestartGroup()
        if (endScope != null) {
            // The recompose callback holds args, action and the original changed value, so
            // Render's inputs are passed again unchanged.
            endScope.onChanged = ComposableRecomposeLambda(this@ItemListComposer, args, action, changed, 27)
        }
    }
}
