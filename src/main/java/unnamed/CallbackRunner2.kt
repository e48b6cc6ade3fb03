package unnamed

import kotlin.jvm.internal.Lambda
import unnamed.DefaultOrAlternateCallbacks as CallbackHolder

/** Runs the alternate callback of [callbacks] for variant 1 and its default callback otherwise. */
public class CallbackRunner2(public val callbacks: CallbackHolder,
                             public val variant: Int) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
    // Variant 0 and every variant other than 1 run the default callback, so only 1 selects the
    // alternate.
    this.variant.also { when(it) {0->callbacks.runDefault()
        1->callbacks.runAlternate()
        else->callbacks.runDefault()
         } }
    }

}
