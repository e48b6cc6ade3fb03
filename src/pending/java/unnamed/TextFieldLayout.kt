/*
 * Composes a text field as one layout node whose measure policy is a remembered
 * TextFieldMeasurePolicy. Its children are tagged Leading, Trailing, Hint, Label and TextField so
 * the policy can tell them apart. Leading, trailing, label and the input each sit in a box node,
 * while the hint receives its tagged modifier directly. When no argument changed and the composer
 * may skip, the body is skipped, and the restart scope re-runs it later with the same arguments.
 * calculateHeight turns measured slot heights, padding and constraints into the field height.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.math.roundToInt

object TextFieldLayout {
    /**
     * Gap between label and input in dp, scaled by density in calculateHeight; at density 2 it is
     * 4 px.
     */
    const val PADDING_FACTOR = 2f

    // Places the text field together with its optional label, hint, leading and trailing slots,
    // each tagged with a layout id that the measure policy looks up.
    @JvmStatic
    fun TextFieldLayout(
        content: Function2<Any?, Any?, Any?>,
        label: ComposableLambda?,
        hint: ComposableLambda?,
        leading: ComposableLambda?,
        trailing: ComposableLambda?,
        singleLine: Boolean,
        density: Float,
        paddingValues: PaddingValues,
        composer: Composer?,
        changed: Int
    ) {
        val modifier = Modifier.INSTANCE
        val runtime = composer as Composer
        // Opened before the skip check and closed by endRestartGroup after it, so the pairing
        // holds on both paths.
        runtime.startRestartGroup(-2112507061)
        var dirty: Int
        // Each parameter owns a three-bit slot in changed. When the caller left a slot empty, the
        // composer is asked and sets the higher bit if the value changed, the lower bit if not;
        // for content in slot 0x70 that is 32 or 16.
        if ((changed and 0xe) == 0) {
            dirty = (if (runtime.changedObject(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (runtime.changedInstance(content)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (runtime.changedInstance(label)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (runtime.changedInstance(hint)) 2048 else 1024
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or if (runtime.changedInstance(leading)) 16384 else 8192
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or if (runtime.changedInstance(trailing)) 131072 else 65536
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or if (runtime.changedBoolean(singleLine)) 1048576 else 524288
        }
        if ((0x1c00000 and changed) == 0) {
            dirty = dirty or if (runtime.changedFloat(density)) 8388608 else 4194304
        }
        val flags = if ((0xe000000 and changed) == 0) dirty or (if (runtime.changedObject(paddingValues)) 67108864 else 33554432) else dirty
        // 38347922 is 0x2492492, the lower bit of all nine slots. The body is skipped only when
        // every argument is reported unchanged and the composer is skipping.
        if ((flags and 0xb6db6db) == 38347922 && runtime.isSkipping()) {
            runtime.skipToGroupEnd()
        } else {
            runtime.startReplaceableGroup(1618982084)
            // The policy is rebuilt only on first composition, while the remembered slot is still
            // EMPTY, or when singleLine, density or paddingValues changed.
            val invalid = runtime.changedObject(singleLine) or runtime.changedObject(density) or runtime.changedObject(paddingValues)
            var policy = runtime.rememberedValue()
            if (invalid || policy === Composer.EMPTY) {
                policy = TextFieldMeasurePolicy(singleLine, density, paddingValues)
                runtime.updateRememberedValue(policy)
            }
            runtime.end(false)
            val measurePolicy = policy as TextFieldMeasurePolicy
            // Layout direction decides which side counts as start and which as end when the
            // padding is computed below.
            val layoutDirection = runtime.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirectionKind
            runtime.startReplaceableGroup(-1323940314)
            val keyHash = runtime.compoundKeyHash
            val localMap = runtime.currentCompositionLocalMap()
            // One node constructor serves the outer node and every box created below.
            val factory = UiNodeSetters.CONSTRUCTOR
            val materialized = LayoutMaterializer.materializerOf(modifier)
            // A node is created while inserting and reused otherwise; the measure policy and
            // composition locals are then written into it.
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
            ComposeNodes.set(runtime, measurePolicy, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.SET_LOCAL_MAP
            ComposeNodes.set(runtime, localMap, setLocalMap)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            // The compound key hash is written only on insertion or when it differs from the
            // remembered one.
            if (runtime.inserting || runtime.rememberedValue() != keyHash) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, runtime, keyHash, setKeyHash)
            }
            ComposeNodes.materialize(0, materialized, SkippableNodeUpdater(runtime), runtime, 2058660585)
            // Each optional slot lives in its own replaceable group with a fixed key, so a slot
            // turning on or off does not shift the groups after it.
            runtime.startReplaceableGroup(254819939)
            val iconAlignment = Alignment.CENTER
            if (leading != null) {
                // Tags the leading box for the measure policy and gives it the default icon size,
                // with its content centered.
                val leadingModifier = androidx.compose.ui.layout.a.c(modifier, "Leading").then(TextFieldConstants.ICON_DEFAULT_SIZE_MODIFIER)
                runtime.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.rememberBoxMeasurePolicy(iconAlignment, false, runtime, 6)
                runtime.startReplaceableGroup(-1323940314)
                val boxKeyHash = runtime.compoundKeyHash
                val boxLocalMap = runtime.currentCompositionLocalMap()
                val boxContent = LayoutMaterializer.materializerOf(leadingModifier)
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(factory)
                } else {
                    runtime.useNode()
                }
                ComposeNodes.set(runtime, boxPolicy, setMeasurePolicy)
                ComposeNodes.set(runtime, boxLocalMap, setLocalMap)
                if (runtime.inserting || runtime.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(boxKeyHash, runtime, boxKeyHash, setKeyHash)
                }
                ComposeNodes.materialize(0, boxContent, SkippableNodeUpdater(runtime), runtime, 2058660585)
                // Shifting the flags right by 12 moves the leading slot 0xe000 down to 0xe, so the
                // lambda sees its own change bits. Trailing uses a shift of 15, label 6 and
                // content 3 in the same way.
                leading.invoke(runtime, (flags shr 12) and 0xe)
                // These four ends close the groups and the node opened for the box in reverse
                // order, with end(true) closing the node; dropping one unbalances the composer.
                runtime.end(false)
                runtime.end(true)
                runtime.end(false)
                runtime.end(false)
            }
            runtime.end(false)
            runtime.startReplaceableGroup(254820224)
            if (trailing != null) {
                // Same box layout as leading, tagged Trailing.
                val trailingModifier = androidx.compose.ui.layout.a.c(modifier, "Trailing").then(TextFieldConstants.ICON_DEFAULT_SIZE_MODIFIER)
                runtime.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.rememberBoxMeasurePolicy(iconAlignment, false, runtime, 6)
                runtime.startReplaceableGroup(-1323940314)
                val boxKeyHash = runtime.compoundKeyHash
                val boxLocalMap = runtime.currentCompositionLocalMap()
                val boxContent = LayoutMaterializer.materializerOf(trailingModifier)
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(factory)
                } else {
                    runtime.useNode()
                }
                ComposeNodes.set(runtime, boxPolicy, setMeasurePolicy)
                ComposeNodes.set(runtime, boxLocalMap, setLocalMap)
                if (runtime.inserting || runtime.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(boxKeyHash, runtime, boxKeyHash, setKeyHash)
                }
                ComposeNodes.materialize(0, boxContent, SkippableNodeUpdater(runtime), runtime, 2058660585)
                trailing.invoke(runtime, (flags shr 15) and 0xe)
                runtime.end(false)
                runtime.end(true)
                runtime.end(false)
                runtime.end(false)
            }
            runtime.end(false)
            // Icons take over part of the horizontal content padding.
            val startPadding = PaddingModifiers.calculateStartPadding(paddingValues, layoutDirection)
            val endPadding = PaddingModifiers.calculateEndPadding(paddingValues, layoutDirection)
            // Vertical padding is zero here. With an icon present, the start or end side is
            // reduced by HORIZONTAL_ICON_PADDING; otherwise the full side from paddingValues
            // applies.
            val paddingModifier = PaddingModifiers.paddingSidesWithDefaults(
                modifier,
                if (leading != null) kotlin.ranges.a.v(startPadding - TextFieldConstants.HORIZONTAL_ICON_PADDING, 0.0f) else startPadding,
                0.0f,
                if (trailing != null) kotlin.ranges.a.v(endPadding - TextFieldConstants.HORIZONTAL_ICON_PADDING, 0.0f) else endPadding,
                0.0f,
                10
            )
            runtime.startReplaceableGroup(254821235)
            if (hint != null) {
                // The hint is not boxed. Its first parameter is the tagged, padded modifier, so
                // its slot is shifted by 6 into the second slot, 0x70.
                hint.invoke(androidx.compose.ui.layout.a.c(modifier, "Hint").then(paddingModifier), runtime, (flags shr 6) and 0x70)
            }
            runtime.end(false)
            runtime.startReplaceableGroup(254821364)
            val topStart = Alignment.TOP_START
            // The label box aligns its content top-start and uses the same icon-adjusted
            // horizontal padding.
            if (label != null) {
                val labelModifier = androidx.compose.ui.layout.a.c(modifier, "Label").then(paddingModifier)
                runtime.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.rememberBoxMeasurePolicy(topStart, false, runtime, 0)
                runtime.startReplaceableGroup(-1323940314)
                val boxKeyHash = runtime.compoundKeyHash
                val boxLocalMap = runtime.currentCompositionLocalMap()
                val boxContent = LayoutMaterializer.materializerOf(labelModifier)
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(factory)
                } else {
                    runtime.useNode()
                }
                ComposeNodes.set(runtime, boxPolicy, setMeasurePolicy)
                ComposeNodes.set(runtime, boxLocalMap, setLocalMap)
                if (runtime.inserting || runtime.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(boxKeyHash, runtime, boxKeyHash, setKeyHash)
                }
                ComposeNodes.materialize(0, boxContent, SkippableNodeUpdater(runtime), runtime, 2058660585)
                label.invoke(runtime, (flags shr 6) and 0xe)
                runtime.end(false)
                runtime.end(true)
                runtime.end(false)
                runtime.end(false)
            }
            runtime.end(false)
            // The input is always emitted, in a top-start box that is the only one given true for
            // rememberBoxMeasurePolicy.
            val fieldModifier = androidx.compose.ui.layout.a.c(modifier, "TextField").then(paddingModifier)
            runtime.startReplaceableGroup(733328855)
            val fieldPolicy = BoxPolicies.rememberBoxMeasurePolicy(topStart, true, runtime, 48)
            runtime.startReplaceableGroup(-1323940314)
            val fieldKeyHash = runtime.compoundKeyHash
            val fieldLocalMap = runtime.currentCompositionLocalMap()
            val fieldContent = LayoutMaterializer.materializerOf(fieldModifier)
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            ComposeNodes.set(runtime, fieldPolicy, setMeasurePolicy)
            ComposeNodes.set(runtime, fieldLocalMap, setLocalMap)
            if (runtime.inserting || runtime.rememberedValue() != fieldKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(fieldKeyHash, runtime, fieldKeyHash, setKeyHash)
            }
            ComposeNodes.materialize(0, fieldContent, SkippableNodeUpdater(runtime), runtime, 2058660585)
            content.invoke(runtime, (flags shr 3) and 0xe)
            runtime.end(false)
            runtime.end(true)
            // Closes the outer node and its groups, matching the calls that opened them after the
            // policy was remembered.
            ComposeNodes.endGroups(runtime, false, false, false, true)
            runtime.end(false)
        }
        val scope = runtime.endRestartGroup()
        // When the composer returns a scope, it gets a block that calls TextFieldLayout again with
        // the same arguments and the original changed flags.
        if (scope != null) {
            scope.updateBlock = TextFieldLayoutRestart(content, label, hint, leading, trailing, singleLine, density, paddingValues, changed)
        }
    }

    /**
     * Height is the larger of the stacked content and the tallest of leading, trailing and the
     * minimum height in constraints. With a label the stack is label, gap, input and bottom
     * padding; without one, top padding replaces label and gap. Example: input 40, label 20,
     * density 2, bottom padding 8 dp gives 20 + 4 + 40 + 16 = 80, which beats icons of 48.
     */
    @JvmStatic
    fun calculateHeight(
        textFieldHeight: Int,
        hasLabel: Boolean,
        labelHeight: Int,
        leadingHeight: Int,
        trailingHeight: Int,
        hintHeight: Int,
        constraints: Long,
        density: Float,
        paddingValues: PaddingValues
    ): Int {
        val labelPadding = PADDING_FACTOR * density
        val topPadding = paddingValues.calculateTopPadding() * density
        val bottomPadding = paddingValues.calculateBottomPadding() * density
        // Text and hint share one row, so only the taller of the two counts.
        val inputHeight = Math.max(textFieldHeight, hintHeight)
        // Rounding happens once, on the float sum, after the padding has been scaled to pixels.
        return Math.max(
            (if (hasLabel) labelHeight + labelPadding + inputHeight + bottomPadding else topPadding + inputHeight + bottomPadding).roundToInt(),
            Math.max(Math.max(leadingHeight, trailingHeight), ConstraintsMath.minHeight(constraints))
        )
    }
}
