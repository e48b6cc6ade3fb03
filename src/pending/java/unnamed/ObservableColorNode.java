/*
 * Layout node holding a packed long value. It calls onColorChange with the new value, wrapped in
 * DpOffset, only when the value differs from the current one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObservableColorNode extends LayoutNode implements SizeAwareNode {
    public long colorValue;
    public Function1 onColorChange;

    @Override
    public final boolean isInteractive() {
        return true;
    }

    @Override
    public final void setColorValue(long value) {
        if (!DpOffset.areEqual(this.colorValue, value)) {
            this.onColorChange.invoke(new DpOffset(value));
            // The callback runs before this assignment, so while it runs colorValue still holds
            // the old value.
            this.colorValue = value;
        }
    }
}
