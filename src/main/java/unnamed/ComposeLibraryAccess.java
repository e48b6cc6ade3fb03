package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Library members that Kotlin source can't name (internal in their modules) and that the
 * names in ComposeLibraryNames.kt and EnterExitModifiers.kt stand for.
 */
public final class ComposeLibraryAccess {
    private ComposeLibraryAccess() {
    }

    /** material3's LocalColorScheme, which MaterialTheme provides. */
    public static ProvidableCompositionLocal<ColorScheme> localColorScheme() {
        return ColorSchemeKt.getLocalColorScheme();
    }

    /** The enter/exit modifier of an AnimatedVisibility child (Transition.createModifier). */
    public static Modifier createModifier(Transition<EnterExitState> transition, EnterTransition enter, ExitTransition exit,
            String label, Composer composer, int changed) {
        // The library's version takes isEnabled before the label: the label's change bits move
        // one slot up, and the last argument (no defaults taken) is 0.
        Function0<Boolean> enabled = () -> Boolean.TRUE;
        int flags = (changed & 0x3ff) | (((changed >> 10) & 7) << 13);
        return EnterExitTransitionKt.createModifier(transition, enter, exit, enabled, label, composer, flags, 0);
    }

    /** material3's LocalTypography, which MaterialTheme provides. */
    public static ProvidableCompositionLocal<androidx.compose.material3.Typography> localTypography() {
        return androidx.compose.material3.TypographyKt.getLocalTypography();
    }
}
