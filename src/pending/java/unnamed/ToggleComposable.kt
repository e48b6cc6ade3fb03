/*
 * Captures every argument of one ToggleComponents.toggle call so the call can be replayed later
 * with a new composer.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Restart lambda that calls [ToggleComponents.toggle] again with the captured arguments. */
class ToggleComposable(
    @JvmField val checked: Boolean,
    @JvmField val onClick: Function0<*>?,
    @JvmField val modifier: Modifier?,
    @JvmField val enabled: Boolean,
    @JvmField val leadingContent: Function2<*, *, *>?,
    @JvmField val trailingContent: Function2<*, *, *>?,
    @JvmField val activeColor: Long,
    @JvmField val inactiveColor: Long,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The Int argument is cast and ignored. The captured changed mask gets its lowest bit set
     * before ChangedFlags.update, while defaults is passed as captured.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer?
        (o1 as Number).toInt()
        val flags = ChangedFlags.update(changed or 1)
        ToggleComponents.toggle(
            checked, onClick, modifier, enabled, leadingContent, trailingContent, activeColor, inactiveColor,
            interactionSource, composer, flags, defaults
        )
        return Unit
    }
}
