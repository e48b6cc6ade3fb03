package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

// Project code the loading button calls that no file held, written from its callers.

/**
 * The theme as one composition local (`AppThemeLocals.LocalAppTheme`, consumed as [AppTheme]): the
 * loading button's label reads its body style through it (`.typography.body`).
 */
object AppThemeLocals {
    @JvmField val LocalAppTheme: ProvidableCompositionLocal<AppTheme> = staticCompositionLocalOf { AppTheme }
}
