/*
 * Forwards a two-argument composable call to one of two top-level functions, picked by the kind
 * fixed at construction; invoke casts the composer, unboxes the flags and passes them on with the
 * stored target and changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.melvadex.compose.preview.PreviewKt;
import com.melvadex.compose.selfie.v2.SelfieCaptureScreenV2Kt;
import com.melvadex.viewmodel.SelfieState;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    public ComposeLambdaAdapter(Object target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int selected = this.kind;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // Kind 0 casts target to Function2; any other kind casts it to SelfieState, so a
        // mismatched target throws ClassCastException.
        switch (selected) {
            case 0:
                return PreviewKt.a((Function2) this.target, this.changed, composer, flags);
            default:
                return SelfieCaptureScreenV2Kt.m((SelfieState) this.target, this.changed, composer, flags);
        }
    }
}
