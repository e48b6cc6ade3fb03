/*
 * Makes a Modifier focusable, where enabled decides whether focus applies and dragBorder receives
 * the focus interactions.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

public abstract class d {

    public static final Modifier a(Modifier modifier2, boolean enabled, MutableInteractionSource dragBorder) {
        // When disabled, modifier2 is returned unchanged.
        return FocusableKt.focusable(modifier2, enabled, dragBorder);
    }
}
