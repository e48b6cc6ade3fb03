package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Material3's Switch as the written-out screens call it with the composer passed on; a trailing mask
// marks the arguments left at their defaults (bit 0 the first).

object Switches {
    private class SwitchArgs(val checked: Boolean, val onCheckedChange: ((Boolean) -> Unit)?, val modifier: Modifier, val enabled: Boolean, val colors: SwitchColors?)
    private val SwitchContent: @Composable (SwitchArgs) -> Unit = { s ->
        Switch(s.checked, s.onCheckedChange, s.modifier, enabled = s.enabled, colors = s.colors ?: SwitchDefaults.colors())
    }
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun switchWithDefaults(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, thumbContent: Any?, enabled: Boolean, colors: SwitchColors?,
        interactionSource: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeAccess.invokeComposable(SwitchContent, SwitchArgs(
        checked, onCheckedChange?.let { f -> { v: Boolean -> (f as Function1<Any?, Any?>).invoke(v) } },
        if (defaults and 4 != 0) Modifier else modifier ?: Modifier, if (defaults and 16 != 0) true else enabled,
        if (defaults and 32 != 0) null else colors,
    ), composer)
}
