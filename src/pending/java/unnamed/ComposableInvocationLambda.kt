/*
 * Captures every argument of one ComposableComponents.Component call, so the same call can be
 * replayed later with whatever Composer is passed to invoke.
 */
package unnamed

import androidx.compose.runtime.Composer

internal class ComposableInvocationLambda(
    private val index: Int,
    private val modifier: ComponentModifier,
    private val state: ComponentState,
    private val enabled: Boolean,
    private val fraction: Float,
    private val colors: ComponentColors,
    private val shape: Shape,
    private val padding: PaddingValues,
    private val onChange: Function1<Any?, Unit>,
    private val selected: Boolean,
    private val content: ComponentContent,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {

    // re-runs the component with the flags it was first composed with
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The low bit of changed is forced on before both flag words go through
        // ChangedFlags.updateChangedFlags; for example, changed 6 becomes 7, while changed1 passes
        // through without that bit.
        ComposableComponents.Component(
            index,
            modifier,
            state,
            enabled,
            fraction,
            colors,
            shape,
            padding,
            onChange,
            selected,
            content,
            composer,
            ChangedFlags.updateChangedFlags(changed or 1),
            ChangedFlags.updateChangedFlags(changed1)
        )
    }
}
