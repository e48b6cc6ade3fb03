/*
 * Packs the arguments of three composable bodies into one object; the constructor used fixes the
 * variant. Variant 0 builds a full-width Row node by hand holding a weighted outlined text field
 * and caches its value-change wrapper; variants 1 and 2 set the lowest changed bit and call their
 * composable again with the stored arguments.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambda shared by three call sites; [variant] selects the body.
 * Variant 0 lays out a full-width text field row, variants 1 and 2 restart
 * [TextFieldContent] and [TextStyleContent] with the captured arguments.
 */
@OptIn(InternalComposeApi::class)
class ContentLambda : (Composer, Int) -> Unit {
    /**
     * Set only by the constructor: 0, 1 or 2, matching the argument list used.
     */
    val variant: Int

    /** Keyboard type for variant 0, changed flags for the other variants. */
    val flags: Int

    /** IME action for variant 0, default-argument mask for the other variants. */
    val defaults: Int
    val text: String
    /**
     * Value-change callback for variant 0, modifier for variants 1 and 2.
     */
    val target: Any?
    val enabled: Boolean
    val readOnly: Boolean
    /**
     * Label string for variants 0 and 1, click callback for variant 2.
     */
    val extra: Any?

    constructor(
        flags: Int,
        defaults: Int,
        modifier: Modifier,
        text: String,
        onClick: Function0<*>,
        enabled: Boolean,
        readOnly: Boolean
    ) {
        variant = 2
        this.text = text
        extra = onClick
        target = modifier
        this.enabled = enabled
        this.readOnly = readOnly
        this.flags = flags
        this.defaults = defaults
    }

    constructor(
        flags: Int,
        defaults: Int,
        text: String,
        onValueChange: Function1<*, *>,
        enabled: Boolean,
        readOnly: Boolean,
        label: String
    ) {
        variant = 0
        this.flags = flags
        this.defaults = defaults
        this.text = text
        target = onValueChange
        this.enabled = enabled
        this.readOnly = readOnly
        extra = label
    }

    constructor(
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        readOnly: Boolean,
        label: String,
        flags: Int,
        defaults: Int
    ) {
        variant = 1
        target = modifier
        this.text = text
        this.enabled = enabled
        this.readOnly = readOnly
        extra = label
        this.flags = flags
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skips when the composer allows it and changed and 0xb equals 2: changed 2 gives
                // 2 and may skip, changed 3 gives 3 and never skips.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = Modifier.fillMaxWidth(1.0f).padding(start = 10.dp)
                    val measurePolicy = RowPolicies.measurePolicy(Arrangement.Start, Alignment.Top, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val nodeModifier = ModifierMaterializer.materialize(composer, rowModifier)
                    // Opens the row node: a new one is created while inserting, otherwise the
                    // existing node is reused; endNode below closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(UiNodeSetters.Constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                    ComposeNodes.set(composer, locals, UiNodeSetters.SetLocals)
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, composer, keyHash, UiNodeSetters.SetKeyHash)
                    }
                    ComposeNodes.set(composer, nodeModifier, UiNodeSetters.SetModifier)
                    val fieldColor = AppColors.FieldColor
                    // Every slot gets FieldColor except the fourth, which takes the accent of the
                    // current scheme.
                    val colors = TextFieldColorDefaults.colors(
                        fieldColor,
                        fieldColor,
                        fieldColor,
                        composer.consume(AppColors.LocalScheme).accent,
                        fieldColor,
                        fieldColor,
                        fieldColor,
                        composer
                    )
                    // Weight 1 with fill lets the field take the row width left over.
                    val fieldModifier = RowScopeImpl.Instance.weight(Modifier, 1.0f, true)
                    // Variant 0 passes its stored flags and defaults straight into the keyboard
                    // configuration.
                    val keyboardOptions = KeyboardConfig(0, null, flags, defaults, null, 115)
                    val textStyle = composer.consume(ThemeTypography.LocalTypography).fieldText
                    // Rebuilt only when onValueChange changed or nothing is remembered yet, so
                    // equal callbacks reuse one wrapper.
                    composer.startReplaceGroup(566701483)
                    val onValueChange = target as Function1<*, *>
                    val callbackChanged = composer.changed(onValueChange)
                    var callback = composer.rememberedValue()
                    if (callbackChanged || callback === Composer.Empty) {
                        callback = ValueChangeCallback(1, onValueChange)
                        composer.updateRememberedValue(callback)
                    }
                    composer.endReplaceGroup()
                    // The label lambda is remembered under a fixed key and wraps the label string
                    // from extra.
                    val label = ComposableLambdaFactory.remember(-2141263824, LabelContent(extra as String, 1), composer)
                    TextFields.Outlined(
                        text, callback as Function1<*, *>, fieldModifier, false, enabled, textStyle, null, label,
                        null, null, null, null, null, false, null, keyboardOptions,
                        null, readOnly, 0, 0, null, null, colors, composer, 12582912, 0, 0, 4030280
                    )
                    // Must pair with startReusableNode above; the field is emitted as a child of
                    // that node.
                    composer.endNode()
                }
            }
            1 -> {
                // Setting the lowest bit before update: flags 6 becomes 7.
                val updatedFlags = ChangedFlags.update(flags or 1)
                TextFieldContent(target as Modifier, text, enabled, readOnly, extra as String, composer, updatedFlags, defaults)
            }
            else -> {
                val updatedFlags = ChangedFlags.update(flags or 1)
                // Unlike variant 1, text comes before the modifier here, and extra is cast to a
                // click callback.
                TextStyleContent(text, target as Modifier, enabled, readOnly, extra as Function0<*>, composer, updatedFlags, defaults)
            }
        }
    }
}
