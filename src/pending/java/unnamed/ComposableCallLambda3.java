/*
 * Two-argument composable callback that calls one of three composables again with the values it
 * captured, chosen by a mode that the constructor fixes. Modes 0 and 1 hold a Modifier and a
 * String and call TextComposables.labelText or CaptionComposables.caption. Mode 2 holds a
 * TextStyle and a Function2 and calls ContentColorProviders.provideContentColorTextStyle. Every
 * branch ors 1 into the stored flags and passes the result through ChangedFlags.update, and passes
 * extraFlags and the long value unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableCallLambda3 extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke; each constructor sets it to 0, 1 or 2 and nothing changes it
     * later.
     */
    public final int mode;
    public final long timestampMillis;
    /**
     * Typed as Object so one field can hold either the Modifier or the TextStyle; invoke casts it
     * by mode, so mode and type must agree.
     */
    public final Object target;
    /**
     * Holds a String in modes 0 and 1 and a Function2 in mode 2, and is cast by mode just as
     * target is.
     */
    public final Object content;
    public final int flags;
    public final int extraFlags;

    /**
     * Mode 2: target must be a TextStyle and content a Function2, matching the casts in the
     * default branch.
     */
    public ComposableCallLambda3(long timestampMillis, TextStyle textStyle, Function2 function2, int flags,
            int extraFlags) {
        super(2);
        this.mode = 2;
        this.timestampMillis = timestampMillis;
        this.target = textStyle;
        this.content = function2;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // mode selects which composable this restart lambda calls again
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // The flags are rebuilt on each call from the stored value, never from the
                    // incoming argument; for example, stored flags 6 become 7 before the update.
                    int changed = ChangedFlags.update(this.flags | 1);
                    String str = (String) this.content;
                    Modifier modifier = (Modifier) this.target;
                    TextComposables.labelText(changed, this.extraFlags, this.timestampMillis, composer, modifier, str);
                    return Unit.INSTANCE;
                }
            // Same shape as mode 0 but calls caption, with the arguments in the same order.
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    int changed = ChangedFlags.update(this.flags | 1);
                    Modifier modifier = (Modifier) this.target;
                    CaptionComposables.caption(changed, this.extraFlags, this.timestampMillis, composer, modifier,
                            (String) this.content);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    int changed = ChangedFlags.update(this.flags | 1);
                    long timestampMillis = this.timestampMillis;
                    int extraFlags = this.extraFlags;
                    ContentColorProviders.provideContentColorTextStyle(timestampMillis, (TextStyle) this.target,
                            (Function2) this.content, composer, changed, extraFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 1 constructor. It differs from the mode 0 one only by taking the long before the
     * String, so the order of the arguments at the call site decides which composable invoke calls
     * later.
     */
    public ComposableCallLambda3(Modifier modifier, long timestampMillis, String str, int flags, int extraFlags) {
        super(2);
        this.mode = 1;
        this.target = modifier;
        this.timestampMillis = timestampMillis;
        this.content = str;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Mode 0 constructor: String before long.
     */
    public ComposableCallLambda3(Modifier modifier, String str, long timestampMillis, int flags, int extraFlags) {
        super(2);
        this.mode = 0;
        this.target = modifier;
        this.content = str;
        this.timestampMillis = timestampMillis;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
