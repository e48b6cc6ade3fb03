/*
 * Two-argument composable content callback that draws one of two padded slots from a shared
 * SlotIndexState, chosen by its mode. Mode 0 passes the state's current index to
 * CanvasRestorer.render with a Modifier padded by PRIMARY_SLOT_SIZE. Every other mode pads by
 * SECONDARY_SLOT_SIZE and passes the index, plus a remembered IndexChangeHandler for the state, to
 * ContainerBinding.slotContent. Both branches skip their body when the changed bits allow it and
 * the composer reports that it is skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentSlotLambda2 extends Lambda implements Function2 {
    public final int mode;
    /**
     * Read for its current index on every composition; the second branch also binds its remembered
     * handler to this object.
     */
    public final SlotIndexState sizeProvider;

    /**
     * Any mode other than 0 takes the default branch.
     */
    public ContentSlotLambda2(SlotIndexState state, int i) {
        super(2);
        this.mode = i;
        this.sizeProvider = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    Composer skippingComposer;
                    // Skipping needs two things: changed bits whose low two bits equal 2 (for
                    // example 6 & 3 = 2) and a skipping composer. Changed bits of 7 give 3, so the
                    // slot always renders.
                    if ((((Number) changedObj).intValue() & 3) == 2
                            && (skippingComposer = (Composer) composer).isSkipping()) {
                        skippingComposer.skipToGroupEnd();
                    } else {
                        CanvasRestorer canvasRestorer = CanvasRestorer.INSTANCE;
                        int index = this.sizeProvider.currentIndex();
                        canvasRestorer.render(PaddingModifiers.padding(Modifier.Companion,
                                ContainerBinding.PRIMARY_SLOT_SIZE), composer, index, 432);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    Composer skippingComposer;
                    if ((((Number) changedObj).intValue() & 3) == 2
                            && (skippingComposer = (Composer) composer).isSkipping()) {
                        skippingComposer.skipToGroupEnd();
                    } else {
                        Modifier modifier = PaddingModifiers.padding(Modifier.Companion,
                                ContainerBinding.SECONDARY_SLOT_SIZE);
                        SlotIndexState state = this.sizeProvider;
                        int index = state.currentIndex();
                        Composer composerImpl = (Composer) composer;
                        // changed and rememberedValue each consume a composition slot in turn, so
                        // this pair must run in the same order on every pass.
                        boolean changed = composerImpl.changed(state);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The handler is remembered until the state instance changes
                        if (changed || rememberedValue == ComposerSlots.EMPTY) {
                            // Also taken on the first composition, when the slot still holds the
                            // empty marker; the new handler is stored so that later passes reuse
                            // it.
                            rememberedValue = new IndexChangeHandler(state, 0);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        ContainerBinding.slotContent(modifier, index, (Function1) rememberedValue, composerImpl, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
