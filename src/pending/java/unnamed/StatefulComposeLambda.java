/*
 * Two-argument composable callback that calls OfferCard.render again with every value it captured:
 * a modifier, a value-change callback, three no-argument callbacks, four booleans and two int
 * masks. Each call rebuilds the changed mask from the stored one and passes the default mask
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StatefulComposeLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final boolean isSelected;
    public final boolean isChecked;
    public final boolean showIcon;
    /**
     * invoke ors 1 into this stored mask and passes it through ChangedFlags.update; for example, 4
     * becomes 5 before the update.
     */
    public final int changedBits;
    /**
     * Passed to render as it is on every call.
     */
    public final int defaultBits;

    public StatefulComposeLambda(Modifier modifier, Function1 function1, boolean z, Function0 function0,
            Function0 function02, Function0 function03, boolean z2, boolean z3, boolean z4, int i, int i2) {
        super(2);
        this.modifier = modifier;
        this.onValueChange = function1;
        this.enabled = z;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onDismiss = function03;
        this.isSelected = z2;
        this.isChecked = z3;
        this.showIcon = z4;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The mask is built only from the stored bits; the incoming second argument plays no part
        // in it.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = ChangedFlags.update(this.changedBits | 1);
        boolean isSelected = this.isSelected;
        int defaultBits = this.defaultBits;
        OfferCard.render(this.modifier, this.onValueChange, this.enabled, this.onClick, this.onLongClick,
                this.onDismiss, isSelected, this.isChecked, this.showIcon, composer, changed, defaultBits);
        return Unit.INSTANCE;
    }
}
