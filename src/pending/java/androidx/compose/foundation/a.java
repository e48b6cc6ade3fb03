package androidx.compose.foundation;

import unnamed.Brush;
import unnamed.Modifier2;
import unnamed.EventCallback;
import unnamed.AnimatedSectionKt;
import unnamed.ComponentDefaults;
import unnamed.ColorPaletteHolder;
import unnamed.DragBorder;

public abstract class a {
    public static Modifier2 a(Modifier2 modifier2, Brush brush, ColorPaletteHolder shape, int mask) {
        // Bit 2 of mask means no shape was supplied, so the shared default shape replaces whatever
        // value was passed.
        if ((mask & 2) != 0) {
            shape = AnimatedSectionKt.defaultShape;
        }
        // The color is 0 because this element paints with the brush instead; the final argument
        // selects that mode.
        return modifier2.then(new BackgroundElement(0L, brush, 1.0f, shape, 1));
    }

    public static final Modifier2 b(Modifier2 background, long color, ColorPaletteHolder shape) {
        return background.then(new BackgroundElement(color, null, 1.0f, shape, 2));
    }

    /**
     * Plain-color variant that always uses the shared default shape.
     */
    public static Modifier2 c(Modifier2 modifier2, long color) {
        ColorPaletteHolder shape = AnimatedSectionKt.defaultShape;
        return b(modifier2, color, shape);
    }

    public static Modifier2 d(Modifier2 basicMarquee) {
        EventCallback padding = ComponentDefaults.defaultPadding;
        float size = ComponentDefaults.defaultSize;
        // The two 1200 values and the 3 are passed through to the marquee element unchanged.
        return basicMarquee.then(new MarqueeModifierElement(3, 0, 1200, 1200, padding, size));
    }

    public static Modifier2 e(Modifier2 modifier2, DragBorder dragBorder) {
        return modifier2.then(new HoverableElement(dragBorder));
    }
}
