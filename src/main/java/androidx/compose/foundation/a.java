/*
 * Thin static helpers that add background, marquee and hover behaviour to a Modifier by passing
 * their arguments to library modifier functions, filling in defaults where a caller leaves them
 * out.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import unnamed.LibraryModifiers;

public abstract class a {
    /**
     * When mask has the value 2 set, the shape passed in is ignored and a rectangle is used
     * instead; alpha is fixed at 1.0, so the brush is drawn fully opaque.
     */
    public static Modifier a(Modifier modifier2, Brush brush, Shape shape, int mask) {
        if ((mask & 2) != 0) {
            shape = RectangleShapeKt.getRectangleShape();
        }
        return BackgroundKt.background(modifier2, brush, shape, 1.0f);
    }

    public static final Modifier b(Modifier background, long color, Shape shape) {
        return LibraryModifiers.background(background, color, shape);
    }

    public static final Modifier b(Modifier background, Color color, Shape shape) {
        return LibraryModifiers.background(background, (Object) color, shape);
    }

    /**
     * Same as b with a rectangle shape, for a plain colour fill over the whole bounds.
     */
    public static Modifier c(Modifier modifier2, long color) {
        Shape shape = RectangleShapeKt.getRectangleShape();
        return b(modifier2, color, shape);
    }

    public static Modifier d(Modifier basicMarquee) {
        // Three iterations, starting at once, 1200 ms apart: the library's defaults.
        return LibraryModifiers.basicMarquee(basicMarquee);
    }

    public static Modifier e(Modifier modifier2, MutableInteractionSource dragBorder) {
        return HoverableKt.hoverable(modifier2, dragBorder, true);
    }
}
