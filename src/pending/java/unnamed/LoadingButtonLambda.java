/*
 * A Kotlin two-argument function object that captures a loading button's text, modifier, enabled
 * and loading state, click handler and two flag ints. When invoked with a Composer and an Integer,
 * it forwards everything to LoadingButtonKt.b and returns that call's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.melvadex.compose.components.LoadingButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadingButtonLambda implements Function2 {
    public final String text;
    public final Modifier style;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public LoadingButtonLambda(int changedFlags, int defaultFlags, Modifier modifier, String text, Function0 onClick, boolean enabled, boolean loading) {
        this.text = text;
        this.style = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        int changedValue = changedFlags;
        int defaultValue = defaultFlags;
        // The argument order differs from the constructor's. The stored flag ints go in before the
        // composer, and the per-call changed value comes last.
        return LoadingButtonKt.b(this.text, this.style, this.enabled, this.loading, this.onClick, changedValue, defaultValue, composer, changed);
    }
}
