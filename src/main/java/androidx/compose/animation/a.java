package androidx.compose.animation;

import androidx.compose.ui.Modifier;
import unnamed.LibraryModifiers;

public abstract class a {

    public static final long a = ((long) Integer.MIN_VALUE << 32) | (Integer.MIN_VALUE & 0xffffffffL);

    public static Modifier a(Modifier modifier2) {
        // A spring of stiffness 400 to a one-pixel threshold, with the content clipped to the
        // animated bounds: the library's defaults.
        return LibraryModifiers.animateContentSize(modifier2);
    }
}
