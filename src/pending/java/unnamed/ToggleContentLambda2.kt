/*
 * Composable content with two modes, chosen by constructor. Type 0 calls zn.a with the expanded
 * flag, a remembered dismiss callback and content built from onSelect. Type 1 calls fz1.f with
 * onClick, but only while visible. value1, value2 and value3 hold the flag, the action and a
 * mode-specific object that invoke casts back.
 */
package unnamed

import androidx.compose.material3.ColorScheme

class ToggleContentLambda2 private constructor(
    private val type: Int,
    val value1: Boolean,
    val value2: () -> Unit,
    val value3: Any?
) : (Composer, Int) -> Unit {

    /**
     * Here value3 carries onExpandedChange, which branch 0 casts back to (Boolean) -> Unit.
     */
    constructor(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, onSelect: () -> Unit) : this(
        type = 0,
        value1 = expanded,
        value2 = onSelect,
        value3 = onExpandedChange
    )

    /**
     * Here value3 is the modifier, which branch 1 casts back to Modifier.
     */
    constructor(modifier: Modifier, onClick: () -> Unit, visible: Boolean) : this(
        type = 1,
        value1 = visible,
        value2 = onClick,
        value3 = modifier
    )

    override fun invoke(p1: Composer, p2: Int) {
        when (type) {
            0 -> {
                // The group is skipped only when the change bits under mask 0xb equal 2 and the
                // composer reports it may skip.
                if ((p2 and 0xb) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    val composer = p1 as Composer
                    composer.startReplaceGroup(601590313)
                    @Suppress("UNCHECKED_CAST")
                    val onExpandedChange = value3 as (Boolean) -> Unit
                    // A plain or, not ||, always runs both checks, and composer.changed(value1)
                    // makes the callback rebuild when the expanded flag flips.
                    val changed = composer.h(onExpandedChange) or composer.changed(value1)
                    // Reuse the remembered callback unless its inputs changed
                    var action = composer.rememberedValue()
                    // Composer.a marks a slot with nothing remembered yet, so the callback is built on
                    // first composition too.
                    if (changed || action === Composer.a) {
                        // The new callback captures the current expanded value, so a stale one
                        // would act on the old flag.
                        action = BooleanCallbackLambda(1, onExpandedChange, value1)
                        composer.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = action as () -> Unit
                    composer.t(false)
                    val surfaceBg = androidx.compose.foundation.a.b(
                        Modifier,
                        (composer.consume(LocalColorScheme) as ColorScheme).backgroundPacked,
                        tz1.c_2
                    )
                    // The content is remembered under a fixed key and wraps onSelect.
                    val content = ComposableLambdaFactory.rememberComposableLambda(
                        471916553,
                        ComposeContentLambda12(value2, 1),
                        composer
                    )
                    zn.a(
                        value1, onDismiss,
                        surfaceBg,
                        0L, null, null, null, 0L, 0.0f, 0.0f, null, content, composer, 0, 48, 2040
                    )
                }
            }
            else -> {
                if ((p2 and 0xb) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else if (value1) {
                    val modifierF = value3 as Modifier
                    val content = ComposableLambdaFactory.rememberComposableLambda(
                        1111268248,
                        ModifierContentLambda(10, modifierF),
                        p1
                    )
                    fz1.f(
                        value2,
                        null,
                        false,
                        null,
                        null,
                        content,
                        p1,
                        196608,
                        30
                    )
                }
            }
        }
    }
}
