/*
 * Holds captured arguments and, when invoked with a Composer and changed flags, dispatches on
 * variant to one of several functions that take a Composer. Each constructor either fixes the
 * variant (0, 1 or 2) or takes it as a parameter. All variants reuse the same untyped fields with
 * different meanings, so invoke must cast them back to the types its branch expects. Variant 1
 * builds its UI inline: a full-width padded row holding a text field, whose value-change wrapper
 * is remembered across recompositions.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

class ComposableLambda3 : (Any?, Any?) -> Unit {

    /**
     * Values other than 0 to 4 fall into the e57.d branch.
     */
    private val variant : Int
    /**
     * Its role varies by variant. It is an int argument for variants 0 and 4, the changed flags
     * for variants 2 and 3 and the e57.d branch, and the third argument of wn4 in variant 1.
     */
    private val modifierIndex : Int
    /**
     * It is the changed flags for variants 0 and 4, the trailing int argument for variants 2 and 3
     * and the e57.d branch, and the fourth argument of wn4 in variant 1.
     */
    private val flags : Int
    /**
     * It is a String for variants 0, 1 and 2 and the e57.d branch, a function for variant 3, and a
     * d6 for variant 4.
     */
    private val label : Any?
    private val callback : Any?
    private val enabled : Boolean
    /**
     * It is a Modifier in every variant except 1, where it is the String given to y91 for the
     * field's label content.
     */
    private val content : Any?

    constructor(
        modifierIndex: Int,
        flags: Int,
        label: String,
        callback: (String) -> Unit,
        enabled: Boolean,
        content: String,
    ) {
        this.variant = 1
        this.modifierIndex = modifierIndex
        this.flags = flags
        this.label = label
        this.callback = callback
        this.enabled = enabled
        this.content = content
    }

    /**
     * The caller chooses the variant here, so the argument types must match that variant's casts
     * in invoke. A mismatch fails with ClassCastException only when the lambda is invoked.
     */
    constructor(
        content: Modifier,
        label: Any?,
        callback: Any?,
        enabled: Boolean,
        modifierIndex: Int,
        flags: Int,
        variant: Int,
    ) {
        this.variant = variant
        this.content = content
        this.label = label
        this.callback = callback
        this.enabled = enabled
        this.modifierIndex = modifierIndex
        this.flags = flags
    }

    /**
     * Builds variant 2, where modifierIndex carries the changed flags and flags is the trailing
     * argument.
     */
    constructor(
        content: Modifier,
        callback: () -> Unit,
        label: String,
        enabled: Boolean,
        modifierIndex: Int,
        flags: Int,
    ) {
        this.variant = 2
        this.content = content
        this.callback = callback
        this.label = label
        this.enabled = enabled
        this.modifierIndex = modifierIndex
        this.flags = flags
    }

    /**
     * Builds variant 0, where flags carries the changed flags.
     */
    constructor(
        label: String,
        modifierIndex: Int,
        callback: qh,
        enabled: Boolean,
        content: Modifier,
        flags: Int,
    ) {
        this.variant = 0
        this.label = label
        this.modifierIndex = modifierIndex
        this.callback = callback
        this.enabled = enabled
        this.content = content
        this.flags = flags
    }

    /**
     * p1 is always cast to Composer. p2 is read only by variant 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // Setting bit 0 before updateChangedFlags passes the flags on with that bit on, as
                // in the other branches.
                xk7.e(
                    this.label as String,
                    this.modifierIndex,
                    this.callback as qh,
                    this.enabled,
                    this.content as Modifier,
                    composer,
                    updateChangedFlags(this.flags or 1)
                )
            }
            1 -> {
                val composer = p1 as Composer
                // The body is skipped only when bits 0, 1 and 3 of p2 equal 2 and the composer is
                // skipping. Example: p2 = 6 gives 6 and 0xb = 2, so the body may be skipped; p2 =
                // 3 gives 3, so it always runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val base = Modifier
                    val rowModifier = PaddingModifiers.paddingSidesWithDefaults(
                        SizeModifiers.fillMaxWidth(1.0f, base),
                        10, 0.0f, 0.0f, 0.0f, 14
                    )
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val impl = composer as Composer
                    val compoundKey = impl.P
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    impl.g0()
                    if (impl.O) {
                        impl.n(factory)
                    } else {
                        impl.p0()
                    }
                    ComposeNodes.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeNodes.set(composer, locals, UiNodeSetters.SET_LOCALS)
                    val setHash = UiNodeSetters.SET_KEY_HASH
                    // The key hash is written only when impl.O is true or the remembered value
                    // differs from the compound key.
                    if (impl.O || impl.rememberedValue() != compoundKey) {
                        ComposeNodes.applyKeyHash(compoundKey, impl, compoundKey, setHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    val color = Color.i
                    // Every color slot gets Color.i except the fourth, which takes the theme's
                    // inversePrimaryPacked value.
                    val colors = oh9.c(color, color, color, (impl.consume(LocalColorScheme) as ColorScheme).inversePrimaryPacked, color, color, color, composer)
                    val fieldModifier = x88.b(base, 1.0f, true)
                    val keyboardOptions = wn4(0, null, this.modifierIndex, this.flags, null, 115)
                    val textStyle = (impl.consume(a6a.a) as Typography).j
                    impl.startReplaceGroup(771490747)
                    val function = this.callback as (Any?) -> Unit
                    val changed = impl.h(function)
                    var remembered = impl.rememberedValue()
                    // The wrapper is rebuilt only when the callback changed or the slot still
                    // holds the Composer.a marker. Otherwise the same instance is reused across
                    // recompositions.
                    if (changed || remembered === Composer.a) {
                        remembered = x91(0, function)
                        impl.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as (Any?) -> Unit
                    impl.t(false)
                    // The field's label content is a remembered lambda built from y91 over the
                    // content string.
                    val labelContent = ComposableLambdaFactory.rememberComposableLambda(1259045329, y91(this.content as String, 0), composer)
                    ii9.a(
                        this.label as String, onValueChange, fieldModifier, false, this.enabled, textStyle, null,
                        labelContent, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0,
                        null, null, colors, composer, 12582912, 12582912, 0, 4030280
                    )
                    impl.t(true)
                }
            }
            2 -> {
                val composer = p1 as Composer
                oi6.M(
                    this.content as Modifier,
                    this.callback as () -> Unit,
                    this.label as String,
                    this.enabled,
                    composer,
                    updateChangedFlags(this.modifierIndex or 1),
                    this.flags
                )
            }
            3 -> {
                val composer = p1 as Composer
                i57.t(
                    this.content as Modifier,
                    this.label as (Any?) -> Unit,
                    this.callback as b42,
                    this.enabled,
                    composer,
                    updateChangedFlags(this.modifierIndex or 1),
                    this.flags
                )
            }
            4 -> {
                val composer = p1 as Composer
                zba.a(
                    this.content as Modifier,
                    this.label as d6,
                    this.callback as (Any?) -> Unit,
                    this.enabled,
                    this.modifierIndex,
                    composer,
                    updateChangedFlags(this.flags or 1)
                )
            }
            else -> {
                val composer = p1 as Composer
                e57.d(
                    this.content as Modifier,
                    this.label as String,
                    this.callback as (Any?) -> Unit,
                    this.enabled,
                    composer,
                    updateChangedFlags(this.modifierIndex or 1),
                    this.flags
                )
            }
        }
    }
}
