/*
 * Text character style that sets the paint's underline and strike-through flags from two booleans
 * fixed at construction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeStyle extends CharacterStyle {
    public final boolean strikeThrough;
    public final boolean underline;

    public UnderlineStrikeStyle(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Both flags are written every time, so a false value clears that flag on the paint.
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
