/*
 * Exposes the shared default paragraph alignment for text layout code.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {
    /**
     * ALIGN_NORMAL aligns to the start edge of the text's direction, so right-to-left text lines
     * up on the right.
     */
    public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;

    static {
        TextDirectionHeuristic defaultTextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
