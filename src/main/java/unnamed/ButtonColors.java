/*
 * Holds seven button colors, each boxed in a ColorValue3 and kept in a Compose MutableState, so
 * reads go through the snapshot system and see the current value. Only the container, content and
 * disabled colors have getters; each getter unwraps the long from its state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import unnamed.jvm.ColorValue3;

public final class ButtonColors {
    public final MutableState borderColorState;
    public final MutableState containerColorState;
    public final MutableState contentColorState;
    public final MutableState disabledColorState;
    public final MutableState focusColorState;
    public final MutableState hoverColorState;
    public final MutableState pressedColorState;

    /**
     * Takes fourteen packed color longs. The first seven are wrapped one by one and stored in the
     * matching state fields.
     */
    public ButtonColors(long container, long content, long disabled, long border, long focus, long hover, long pressed, long extra1, long extra2, long extra3, long extra4, long extra5, long extra6, long extra7) {
        // Each kept state uses the structural equality policy to decide when a new value counts as a
        // change.
        this.containerColorState = SnapshotStateFactory.mutableStateWithPolicy(new ColorValue3(container), StructuralPolicy.INSTANCE);
        this.contentColorState = SnapshotStateFactory.mutableStateWithPolicy(new ColorValue3(content), StructuralPolicy.INSTANCE);
        this.disabledColorState = SnapshotStateFactory.mutableStateWithPolicy(new ColorValue3(disabled), StructuralPolicy.INSTANCE);
        this.borderColorState = SnapshotStateFactory.mutableStateWithPolicy(new ColorValue3(border), StructuralPolicy.INSTANCE);
        this.focusColorState = SnapshotStateFactory.mutableStateWithPolicy(new ColorValue3(focus), StructuralPolicy.INSTANCE);
        this.hoverColorState = SnapshotStateFactory.mutableStateWithPolicy(new ColorValue3(hover), StructuralPolicy.INSTANCE);
        this.pressedColorState = SnapshotStateFactory.mutableStateWithPolicy(new ColorValue3(pressed), StructuralPolicy.INSTANCE);
        SnapshotStateFactory.mutableState(new ColorValue3(extra1));
        SnapshotStateFactory.mutableState(new ColorValue3(extra2));
        SnapshotStateFactory.mutableState(new ColorValue3(extra3));
        SnapshotStateFactory.mutableState(new ColorValue3(extra4));
        SnapshotStateFactory.mutableState(new ColorValue3(extra5));
        SnapshotStateFactory.mutableState(new ColorValue3(extra6));
        SnapshotStateFactory.mutableState(new ColorValue3(extra7));
    }

    /**
     * Reads through getValue on the state, then casts to ColorValue3; this relies on nothing
     * storing another type into the state.
     */
    public final long getContentColor() {
        return ((ColorValue3) this.contentColorState.getValue()).value;
    }

    public final long getDisabledColor() {
        return ((ColorValue3) this.disabledColorState.getValue()).value;
    }

    public final long getContainerColor() {
        return ((ColorValue3) this.containerColorState.getValue()).value;
    }
}
