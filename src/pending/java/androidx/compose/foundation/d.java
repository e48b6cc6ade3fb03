package androidx.compose.foundation;

import unnamed.ModifierCompanion;
import unnamed.Modifier2;
import unnamed.DragBorder;

public abstract class d {

    static {
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final Modifier2 a(Modifier2 modifier2, boolean enabled, DragBorder dragBorder) {
        // When disabled, the empty companion modifier is chained, which leaves modifier2
        // unchanged.
        Modifier2 element = enabled ? new FocusableElement(dragBorder) : ModifierCompanion.INSTANCE;
        return modifier2.then(element);
    }
}
