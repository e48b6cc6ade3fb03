/*
 * Captures every argument of one AcceptOfferScreen call, so that invoking it with a Composer runs
 * that screen again with the same values.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposeInvokeLambda(
    val modifier: Modifier,
    val searchState: SearchState,
    val onChange: Function1<Any?, Unit>,
    val onClose: Function0<Unit>,
    val visible: Boolean,
    val title: String,
    val titleRes: Int,
    val subtitleRes: Int,
    val icon: IconSpec,
    val enabled: Boolean,
    val onAction: Function0<Unit>,
    val actionRunner: ActionRunner,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The flags parameter is not read; the first changed mask gets its lowest bit set before both
     * masks go through ChangedFlags.update, and defaults passes through untouched.
     */
    override fun invoke(composer: Composer, flags: Int) {
        AcceptOfferScreen(
            modifier,
            searchState,
            onChange,
            onClose,
            visible,
            title,
            titleRes,
            subtitleRes,
            icon,
            enabled,
            onAction,
            actionRunner,
            composer,
            ChangedFlags.update(changed or 1),
            ChangedFlags.update(changed1),
            defaults
        )
    }
}
