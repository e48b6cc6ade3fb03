/*
 * Exposes the library's indication composition local, plus a helper that draws an indication for
 * the interactions of the given source.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

public abstract class e {

    /**
     * Holds the library's LocalIndication, set once when the class loads.
     */
    public static final ProvidableCompositionLocal<Indication> a;

    static {
        a = IndicationKt.getLocalIndication();
    }

    public static final Modifier a(Modifier modifier2, InteractionSource flowScope, Indication indication) {
        return IndicationKt.indication(modifier2, flowScope, indication);
    }
}
