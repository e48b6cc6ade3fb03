/*
 * Turns detection results and detector settings into ML Kit logging protos, invalidates the layout
 * node found for an owner, and animates a text field through its input phases. The two proto
 * builders are independent mappings: each fills one builder and returns what its final build call
 * gives. animateFieldState drives one Transition keyed on inputState and derives three values from
 * it: an alpha, a label fraction and a color. It hands all three to content in one call. After
 * composing, it registers FieldStateRestarter, which re-enters it with the same arguments and bit
 * 0 of changed set.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzao
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzar
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzsy
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzsz
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zztb
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zztz
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzua

// Members of the ComposeHelpers object (ComposeHelpers.kt) that are library code the shrinker merged
// into the grab bag and that reach internals source cannot reach; no public call does the same, and
// nothing in the tree calls them, so they stay out (README, "Left out"): toProtoObjectList and
// toDetectorOptions build ML Kit's logging protos through its package-private obfuscated classes
// (zzao, zzar, zztz, zzsy ...); invalidateNode invalidates compose-ui's internal LayoutNode of an owner;
// animateFieldState is material's text-field transition (TextFieldTransitionScope, over its internal
// InputPhase and transition-animation internals), called only by its own restart block (below, and
// kind 12 of ComposeContentLambda13, which nothing builds).
object ComposeHelpersLibraryInternals {
    /**
     * Walks the item's labels in order. Each label becomes one zztz entry holding its index,
     * mapped through zzua.zzb, and its confidence; the entry is built with zzd and added to the
     * zzao builder. With no labels, nothing is added before zzc builds the result.
     */
    fun toProtoObjectList(item: DetectedItem): zzar {
        val builder = zzao()
        for (label in item.labels as Iterable<DetectionLabel>) {
            val labelBuilder = zztz()
            labelBuilder.zzb(zzua.zzb(label.index))
            labelBuilder.zza(label.confidence)
            builder.zzb(labelBuilder.zzd())
        }
        return builder.zzc()
    }

    fun toDetectorOptions(settings: DetectorSettings): zztb {
        val protoBuilder = zzsy()
        val mode = settings.mode
        // Mode 1 maps to STREAM and 2 to SINGLE_IMAGE. Any other value, such as 0 or 3, is logged
        // under the ObjectsLoggingUtils tag and recorded as MODE_UNSPECIFIED instead of throwing.
        val detectorMode = when (mode) {
            1 -> zzsz.STREAM
            2 -> zzsz.SINGLE_IMAGE
            else -> {
                Log.e("ObjectsLoggingUtils", "Unexpected detector mode: $mode")
                zzsz.MODE_UNSPECIFIED
            }
        }
        protoBuilder.zzb(detectorMode)
        val disabled = false
        protoBuilder.zzc(disabled)
        protoBuilder.zza(disabled)
        return protoBuilder.zze()
    }

    fun invalidateNode(owner: LayoutNodeOwner) {
        NodeLookup.nodeFor(owner).invalidate()
    }

    fun animateFieldState(
        inputState: InputPhase,
        colorForState: State<Any?>,
        hasValue: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val hk = composer as Composer
        hk.startRestartGroup(-1905805311)
        var dirty: Int
        // Each argument has a three-bit slot in changed: inputState 0xe, colorForState 0x70,
        // hasValue 0x380, content 0x1c00. A slot the caller left at 0 is filled by comparing with
        // the last composition. In the first slot, 4 means changed and 2 unchanged; each later
        // slot shifts that pair by 3 bits (32/16, 256/128, 2048/1024).
        if ((changed and 0xe) == 0) {
            dirty = (if (hk.changed(inputState)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (hk.changedInstance(colorForState)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (hk.changed(hasValue)) 256 else 128)
        }
        val dirty2 = if ((changed and 0x1c00) == 0) dirty or (if (hk.changedInstance(content)) 2048 else 1024) else dirty
        // Mask 0x16db keeps bit 0 and the two outer bits of each slot, and 1170 = 2 + 16 + 128 +
        // 1024. The body is therefore skipped only when all four arguments are unchanged, bit 0 is
        // clear and the composer allows skipping.
        if ((dirty2 and 0x16db) == 1170 && hk.isSkipping()) {
            hk.skipToGroupEnd()
        } else {
            val transition = Transitions.update(inputState, "TextFieldInputState", hk, (dirty2 and 0xe) or 0x30, 0)
            val floatConverter = Converters.FLOAT
            val current = transition.currentState() as InputPhase
            hk.startReplaceableGroup(1146119535)
            // Phase ordinals 0 and 2 give alpha 1, and ordinal 1 gives 0. The same table is read
            // for the current and the target phase, so the transition animates between the two
            // results.
            val currentAlpha = when (current.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> throw NoWhenBranchMatchedException()
            }
            hk.endGroup(false)
            val targetHolder = transition.targetStateHolder
            val target = targetHolder.value as InputPhase
            hk.startReplaceableGroup(1146119535)
            val targetAlpha = when (target.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> throw NoWhenBranchMatchedException()
            }
            hk.endGroup(false)
            transition.segment()
            hk.startReplaceableGroup(834035283)
            val alphaSpec = Specs.tween(150, 0, null, 6)
            hk.endGroup(false)
            val alphaAnimation = Transitions.animate(transition, currentAlpha, targetAlpha, alphaSpec, floatConverter, hk, 196608)
            val specProvider = SpecProviders.DEFAULT_SPEC
            val currentForLabel = transition.currentState() as InputPhase
            hk.startReplaceableGroup(539448238)
            // For ordinal 0 the label fraction is 1 and for ordinal 2 it is 0. For ordinal 1 it is
            // 0 with a value and 1 without one. Moving from ordinal 0 to 1 with hasValue true
            // therefore animates 1 to 0.
            val currentLabel = when (currentForLabel.ordinal) {
                0 -> 1.0f
                1 -> if (!hasValue) 1.0f else 0.0f
                2 -> 0.0f
                else -> throw NoWhenBranchMatchedException()
            }
            hk.endGroup(false)
            val targetForLabel = targetHolder.value as InputPhase
            hk.startReplaceableGroup(539448238)
            val targetLabel = when (targetForLabel.ordinal) {
                0 -> 1.0f
                1 -> if (!hasValue) 1.0f else 0.0f
                2 -> 0.0f
                else -> throw NoWhenBranchMatchedException()
            }
            hk.endGroup(false)
            val labelAnimation = Transitions.animate(
                transition, currentLabel, targetLabel,
                specProvider.invoke(transition.segment(), hk, 0) as AnimationSpec2, floatConverter, hk, 196608
            )
            // The shifts move colorForState's slot to where each call expects it and back. With
            // slot bits 16: 16 shl 6 is 1024, or 0x180 gives 1408, and (1408 shr 6) and 0x70 is 16
            // again. The later colorArgFlags expression also yields 16 from 1408.
            val colorFlags = ((dirty2 shl 6) and 0x1c00) or 0x180
            val colorSpace = Color.colorSpaceOf(
                (colorForState.invoke(targetHolder.value, hk, (colorFlags shr 6) and 0x70) as Color).value
            )
            // The color converter is remembered and rebuilt only when the target color's color
            // space differs from the last composition. Color interpolation thus uses the space of
            // the current target.
            val spaceChanged = hk.changed(colorSpace)
            var converter = hk.rememberedValue()
            if (spaceChanged || converter === Composer.EMPTY) {
                val toVector = ColorConvertFns.TO_VECTOR
                val fromVector = ConverterLambda(colorSpace, 18)
                val colorConverter = Converter2(toVector, fromVector)
                hk.updateRememberedValue(colorConverter)
                converter = colorConverter
            }
            val colorConverter = converter as Converter2
            val currentColorState = transition.currentState()
            val colorArgFlags = ((((colorFlags shl 3) and 0xe000) or 0xc00) shr 9) and 0x70
            val fromColor = colorForState.invoke(currentColorState, hk, colorArgFlags)
            val toColor = colorForState.invoke(targetHolder.value, hk, colorArgFlags)
            transition.segment()
            hk.startReplaceableGroup(307864143)
            val colorSpec = Specs.tween(150, 0, null, 6)
            hk.endGroup(false)
            val colorAnimation = Transitions.animate(transition, fromColor, toColor, colorSpec, colorConverter, hk, 196608)
            // The three animated values are read inside this restartable group. They are passed to
            // content as alpha, color, then label fraction, with content's own slot bits taken
            // from dirty2.
            val alpha = (alphaAnimation.valueState.value as Number).toFloat()
            val color = (colorAnimation.valueState.value as Color).value
            content.invoke(
                alpha, ColorValue(color), (labelAnimation.valueState.value as Number).toFloat(), hk, dirty2 and 0x1c00
            )
        }
        val scope = hk.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = FieldStateRestarter(inputState, colorForState, hasValue, content, changed, 12)
        }
    }
}

/** The restart block of animateFieldState. */
fun FieldStateRestarter(inputState: InputPhase, colorForState: State<Any?>, hasValue: Boolean, content: ComposableLambda, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeHelpersLibraryInternals.animateFieldState(inputState, colorForState, hasValue, content, composer, updateChangedFlags(changed or 1)) }
