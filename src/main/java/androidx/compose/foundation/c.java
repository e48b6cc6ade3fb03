/*
 * Helpers that add click, long-click and role handling to a Modifier; the variants that take mask
 * first settle default arguments from its bits, then call the library's clickable or
 * combinedClickable.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import unnamed.LibraryModifiers;

public abstract class c {
    public static final Modifier a(Modifier modifier2, MutableInteractionSource dragBorder, Indication indication, boolean z, String str, Role interactionSource, Function0 function0) {
        // The library chains the indication and the click handling, with or without a dragBorder
        // (the interaction source); interactionSource is the element's role.
        return LibraryModifiers.clickable(modifier2, dragBorder, indication, z, str, interactionSource, function0);
    }

    /**
     * The label passed on is always null; with mask 20 both defaults apply, so enabled becomes
     * true and the role becomes null, whatever the caller passed.
     */
    public static Modifier b(Modifier modifier2, MutableInteractionSource dragBorder, Indication indication, boolean z, Role interactionSource, Function0 function0, int mask) {
        String str;
        // In mask, bit 4 defaults enabled to true and bit 16 forces the role (interactionSource)
        // to null.
        if ((mask & 4) != 0) {
            z = true;
        }
        boolean enabled = z;
        Role source = (mask & 16) != 0 ? null : interactionSource;
        str = null;
        Modifier result = a(modifier2, dragBorder, indication, enabled, str, source, function0);
        return result;
    }

    /**
     * Mask value 1 forces enabled to true and value 2 sets the label to null; mask 3 applies both.
     */
    public static Modifier c(Modifier modifier2, boolean z, String str, Function0 function0, int mask) {
        if ((mask & 1) != 0) {
            z = true;
        }
        String label = (mask & 2) != 0 ? null : str;
        return LibraryModifiers.clickable(modifier2, z, label, function0);
    }

    /**
     * Mask value 32 drops the label and 64 drops function0, the long-click handler; onClick is
     * always passed through, so mask 96 leaves a plain click with no label.
     */
    public static Modifier d(Modifier modifier2, MutableInteractionSource dragBorder, String str, Function0 function0, Function0 onClick, int mask) {
        String label = (mask & 32) != 0 ? null : str;
        Function0 onLongClick = (mask & 64) != 0 ? null : function0;
        return LibraryModifiers.combinedClickable(modifier2, dragBorder, label, onLongClick, onClick);
    }
}
