package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.Indication;
import unnamed.FlowFactory;
import unnamed.InteractionSource;
import unnamed.ModifierCompanion;
import unnamed.Modifier2;
import unnamed.WalletBalanceItemLambda;
import unnamed.ComposeUiUtils;
import unnamed.ListItemMapperLambda;
import unnamed.DragBorder;

public abstract class c {
    public static final Modifier2 a(Modifier2 modifier2, DragBorder dragBorder, Indication indication, boolean z, String str, InteractionSource interactionSource, Function0 function0) {
        Modifier2 element;
        // A FlowFactory indication, or no indication at all, fits into a single ClickableElement;
        // any other indication needs one of the paths below.
        if (indication instanceof FlowFactory) {
            element = new ClickableElement(dragBorder, (FlowFactory) indication, z, str, interactionSource, function0);
        } else if (indication == null) {
            element = new ClickableElement(dragBorder, null, z, str, interactionSource, function0);
        } else {
            Modifier2 companion = ModifierCompanion.INSTANCE;
            if (dragBorder != null) {
                // With a dragBorder, the indication element is built first and the clickable
                // element is chained after it, both sharing that dragBorder.
                Modifier2 then = e.a(companion, dragBorder, indication).then(new ClickableElement(dragBorder, null, z, str, interactionSource, function0));
                element = then;
            } else {
                // Without a dragBorder, the indication and click handling are deferred into a
                // factory and built later through the composed-modifier path.
                b factory = new b(indication, z, str, interactionSource, function0);
                element = ComposeUiUtils.withClickableModifier(companion, ListItemMapperLambda.INSTANCE, factory);
            }
        }
        return modifier2.then(element);
    }

    public static Modifier2 b(Modifier2 modifier2, DragBorder dragBorder, Indication indication, boolean z, InteractionSource interactionSource, Function0 function0, int mask) {
        String str;
        // In mask, bit 4 defaults enabled to true and bit 16 forces the interaction source to
        // null.
        if ((mask & 4) != 0) {
            z = true;
        }
        boolean enabled = z;
        InteractionSource source = (mask & 16) != 0 ? null : interactionSource;
        // The label is never passed through this overload; it is always null.
        str = null;
        Modifier2 result = a(modifier2, dragBorder, indication, enabled, str, source, function0);
        return result;
    }

    public static Modifier2 c(Modifier2 modifier2, boolean z, String str, Function0 function0, int mask) {
        if ((mask & 1) != 0) {
            z = true;
        }
        String label = (mask & 2) != 0 ? null : str;
        WalletBalanceItemLambda then = new WalletBalanceItemLambda(z, label, null, function0);
        return ComposeUiUtils.withClickableModifier(modifier2, ListItemMapperLambda.INSTANCE, then);
    }

    public static Modifier2 d(Modifier2 modifier2, DragBorder dragBorder, String str, Function0 function0, Function0 onClick, int mask) {
        String label = (mask & 32) != 0 ? null : str;
        Function0 onLongClick = (mask & 64) != 0 ? null : function0;
        // Always enabled. Bit 32 drops the label and bit 64 drops the long-click handler.
        return modifier2.then(new CombinedClickableElement(dragBorder, true, null, null, onClick, label, onLongClick, null));
    }
}
