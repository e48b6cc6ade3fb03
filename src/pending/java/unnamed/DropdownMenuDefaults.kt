/*
 * Holds size constants and two hand-built composable functions for a dropdown menu.
 * DropdownMenuSurface emits one padded, full-width row node whose children use the theme's
 * labelLarge text style. DropdownMenuBox drives a visibility transition from animationState and
 * animates scale and alpha from it. It applies both through a remembered graphics-layer block and
 * passes the result to AppKit.render. Both follow the Compose runtime convention: build dirty
 * flags from changed, skip when nothing changed, and register a restart block.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

object DropdownMenuDefaults {
    val MenuVerticalPadding = 8f

    val MenuHorizontalPadding = 48f

    /**
     * Shares the horizontal padding value, so both are 48. Changing MenuHorizontalPadding also
     * changes the minimum width that DropdownMenuSurface passes on.
     */
    val MenuItemMinWidth = MenuHorizontalPadding

    val MenuMaxHeight = 280f

    val MenuItemMinHeight = 112f

    val MenuItemSpacing = 12f

    fun DropdownMenuSurface(
        content: ComposableLambda,
        onDismissRequest: () -> Unit,
        modifier: Modifier,
        header: (Composer, Int) -> Unit,
        footer: (Composer, Int) -> Unit,
        expanded: Boolean,
        border: MutableInteractionSource,
        padding: PaddingValues,
        interactionSource: ComponentContentSpec,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-1564716777)
        // Bit flags recording which arguments changed since the last composition.
        var dirty: Int
        // Each argument owns a 3-bit slot, in declaration order from bit 1. The lower bit (2, 16,
        // 128, …) means the composer saw the same value, and the higher bit (4, 32, 256, …) means
        // it changed. A slot the caller already filled in changed is kept and not asked again.
        if ((changed and 6) == 0) {
            dirty = (if (impl.changedInstance(content)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(onDismissRequest)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(header)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(footer)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changedBoolean(expanded)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(border)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(padding)) 8388608 else 4194304)
        }
        // The interactionSource slot is added only for this test. Masking with 0x2492493 and
        // matching 0x2492492 requires bit 0 clear and all nine "same" bits set. Example: if only
        // header changed, its slot holds 2048 rather than 1024, bit 10 is missing, the test fails,
        // and the row is rebuilt.
        if ((((if ((0x6000000 and changed) == 0) dirty or (if (impl.changed(interactionSource)) 67108864 else 33554432) else dirty) and 0x2492493) == 38347922) &&
            impl.canSkip()
        ) {
            impl.skipToGroupEnd()
        } else {
            // Combines the caller's modifier with interactionSource, a remembered indication,
            // expanded and onDismissRequest, then stretches the result to full width (fraction
            // 1.0).
            val clickableModifier = SizeModifiers.fillMaxWidth(
                1.0f,
                androidx.compose.foundation.c.b(
                    modifier,
                    interactionSource,
                    IndicationFactory.rememberIndication(true, 0.0f, 0L, impl, 6, 6),
                    expanded,
                    null,
                    onDismissRequest,
                    24,
                ),
            )
            // These locals carry the 48 and 280 constants into the size call below, next to
            // MenuItemMinHeight (112). The caller's padding is applied after that call.
            val minHeight = MenuItemMinWidth
            val maxWidth = MenuMaxHeight
            val paddedModifier = PaddingModifiers.padding(
                SizeModifiers.s(clickableModifier, MenuItemMinHeight, minHeight, maxWidth, 8),
                padding,
            )
            val alignment = Alignment.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, alignment, impl, 48)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, paddedModifier)
            val factory = UiNodeSetters.factory
            // A new row node is created while inserting; otherwise the existing node is reused.
            // Its measure policy, local map and modifier are then pushed in, and endGroup(true)
            // closes the node.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeNodes.update(impl, rowPolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.update(impl, localMap, UiNodeSetters.setLocalMap)
            val keyHashSetter = UiNodeSetters.setKeyHash
            // The key hash is written only on first insertion or when the remembered value differs
            // from it.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeNodes.apply(keyHash, impl, keyHash, keyHashSetter)
            }
            ComposeNodes.update(impl, materialized, UiNodeSetters.setModifier)
            // DropdownItemContentLambda receives header, border, expanded, footer and content, and
            // runs under the labelLarge style.
            ProvideTextStyle(
                (impl.consume(ThemeLocals.local) as TypographyHolder2).labelLarge,
                ComposableLambdaFactory.rememberLambda(
                    1065051884,
                    DropdownItemContentLambda(header, border, expanded, footer, content),
                    impl,
                ),
                impl,
                48,
            )
            impl.endGroup(true)
        }
        // endRestartGroup yields null when no restart is needed. Otherwise the block calls
        // DropdownMenuSurface again with the same arguments and the original changed value.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DropdownMenuSurfaceRestart(
                content,
                onDismissRequest,
                modifier,
                header,
                footer,
                expanded,
                border,
                padding,
                interactionSource,
                changed,
            )
        }
    }

    /**
     * Uses ten dirty slots laid out as in DropdownMenuSurface. In animationState's slot, the 0x40
     * bit selects changedInstance over changed.
     */
    fun DropdownMenuBox(
        modifier: Modifier,
        animationState: AnimationState,
        originState: MutableState<*>,
        contentState: ContentState,
        shape: Shape,
        backgroundColor: Long,
        horizontalPadding: Float,
        verticalPadding: Float,
        border: Shape,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-151448888)
        // Bit flags recording which arguments changed since the last composition.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or
                (if (if ((changed and 0x40) == 0) impl.changed(animationState) else impl.changedInstance(animationState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(originState)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(contentState)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changed(shape)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (impl.changedLong(backgroundColor)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (impl.changedFloat(horizontalPadding)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (impl.changedFloat(verticalPadding)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (impl.changed(border)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (impl.changedInstance(content)) 536870912 else 268435456)
        }
        // Skips only when bit 0 is clear, all ten "same" bits are set (0x12492493 against
        // 0x12492492), and the composer allows skipping.
        if ((dirty and 0x12492493) == 306783378 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            val stateFlags = 0x30 or (dirty shr 3 and 0xe)
            // Shifts animationState's slot to bits 1–3 to decide whether to rebuild the
            // transition. Slot 2 (same): 2 xor 6 = 4, which is not above 4, and 2 and 6 ≠ 4, so
            // the transition is kept. Slot 4 (changed): 4 and 6 = 4, so it is rebuilt. Slot 0: 6 >
            // 4, so changed(animationState) decides.
            val invalid = ((stateFlags and 0xe) xor 6) > 4 && impl.changed(animationState) || (stateFlags and 6) == 4
            var remembered = impl.rememberedValue()
            val empty = Composer.empty
            if (invalid || remembered === empty) {
                remembered = FloatingAnimatable(animationState, null, "DropDownMenu")
                impl.updateRememberedValue(remembered)
            }
            val expandedState = remembered as FloatingAnimatable
            impl.startReplaceGroup(1030744251)
            expandedState.updateTargetState(animationState.targetState.value, impl, 0)
            impl.endGroup(false)
            val stateChanged = impl.changed(expandedState)
            // The effect block is rebuilt only when the transition instance changes. It is then
            // handed to Effects along with that transition.
            var effect = impl.rememberedValue()
            if (stateChanged || effect === empty) {
                effect = TransitionStateLambda(expandedState, 1)
                impl.updateRememberedValue(effect)
            }
            Effects(expandedState, effect as Function1<Any?, Any?>, impl)
            val floatConverter = FloatConverters.converter
            val isVisible = expandedState.currentValue() as Boolean
            impl.startReplaceGroup(2139028452)
            val fullValue = 1.0f
            // The start value comes from the transition's current state and the end value from its
            // target. Opening runs 0.8 → 1.0, and closing runs 1.0 → 0.8.
            val scale = if (isVisible) {
                1.0f
            } else {
                // Minimized
                0.8f
            }
            impl.endGroup(false)
            val targetValue = expandedState.targetValue
            val isTargetVisible = targetValue.value as Boolean
            impl.startReplaceGroup(2139028452)
            val targetScale = if (isTargetVisible) 1.0f else 0.8f
            impl.endGroup(false)
            val scaleSegment = expandedState.segment()
            impl.startReplaceGroup(1033023423)
            // A segment reading false → true uses the 120 ms spec. Every other segment uses the 1
            // ms spec after a 74 ms delay.
            val scaleSpec = if (scaleSegment.isTransitioning(false, true)) {
                // Incoming animation
                VectorConverters.animationSpec(
                    durationMillis = 120,
                    easing = Easings.enter,
                )
            } else {
                // Outgoing animation
                VectorConverters.animationSpec(
                    durationMillis = 1,
                    delayMillis = 74,
                )
            }
            impl.endGroup(false)
            val scaleAnimation =
                TransitionAnimations.animateValue(expandedState, scale, targetScale, scaleSpec, floatConverter, impl, 0)
            val isVisibleNow = expandedState.currentValue() as Boolean
            impl.startReplaceGroup(-249413128)
            // Alpha repeats that pattern between 0 and 1. It runs 0 → 1 over 30 ms for a false →
            // true segment; otherwise it runs over 75 ms, so closing fades 1 → 0 in 75 ms.
            val alpha =
                if (isVisibleNow) {
                    1.0f
                } else {
                    // Minimized
                    0.0f
                }
            impl.endGroup(false)
            val isTargetVisibleNow = targetValue.value as Boolean
            impl.startReplaceGroup(-249413128)
            val targetAlpha = if (!isTargetVisibleNow) 0.0f else fullValue
            impl.endGroup(false)
            val alphaSegment = expandedState.segment()
            impl.startReplaceGroup(-1355418157)
            val alphaSpec = if (alphaSegment.isTransitioning(false, true)) {
                VectorConverters.animationSpec(
                    durationMillis = 30,
                )
            } else {
                VectorConverters.animationSpec(
                    durationMillis = 75,
                )
            }
            impl.endGroup(false)
            val alphaAnimation =
                TransitionAnimations.animateValue(expandedState, alpha, targetAlpha, alphaSpec, floatConverter, impl, 0)
            val inspecting = impl.consume(InspectionModeLocal.local) as Boolean
            val base = Modifier
            // The layer block is rebuilt if inspection mode or either animation changed. It is
            // also rebuilt if animationState's slot reads 32, or is instance-flagged and reports a
            // new instance, or if originState's slot reads 256.
            val layerChanged = impl.changedBoolean(inspecting) or impl.changed(scaleAnimation) or
                ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && impl.changedInstance(animationState)) or
                impl.changed(alphaAnimation) or ((dirty and 0x380) == 256)
            var layerBlock = impl.rememberedValue()
            if (layerChanged || layerBlock === empty) {
                val block = MenuGraphicsLayerLambda(inspecting, animationState, originState, scaleAnimation, alphaAnimation)
                impl.updateRememberedValue(block)
                layerBlock = block
            }
            val layeredModifier = androidx.compose.ui.graphics.a.a(base, layerBlock as Function1<Any?, Any?>)
            val surfaceContent = ComposableLambdaFactory.rememberLambda(
                1573559053,
                IndexedContentLambda(modifier, contentState, content, 11),
                impl,
            )
            // Repacks dirty slots into AppKit.render's positions. Shifting by 9 moves shape to
            // bits 4–6 and backgroundColor to bits 7–9. Shifting by 6 drops the two paddings and
            // border by three bits each. 0xc00000 fills the slot of surfaceContent.
            val shifted9 = dirty shr 9
            val shifted6 = dirty shr 6
            AppKit.render(
                layeredModifier,
                shape,
                backgroundColor,
                0L,
                horizontalPadding,
                verticalPadding,
                border,
                surfaceContent,
                impl,
                (shifted9 and 0x380) or ((shifted9 and 0x70) or 0xc00000) or (0xe000 and shifted6) or
                    (0x70000 and shifted6) or (shifted6 and 0x380000),
                8,
            )
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DropdownMenuBoxRestart(
                modifier,
                animationState,
                originState,
                contentState,
                shape,
                backgroundColor,
                horizontalPadding,
                verticalPadding,
                border,
                content,
                changed,
            )
        }
    }
}
