/*
 * Compose UI for a modal sheet, written against the Composer's restart-group protocol.
 * SheetScaffold remembers one coroutine scope per call site and hands it, with its styling
 * arguments, to a content lambda drawn over a full-size modifier; DismissableOverlay draws a
 * full-size scrim that, while visible, also carries a dismiss gesture and a semantics action;
 * rememberSheetState produces saveable drawer state. Each composable compares its inputs with the
 * previous composition, skips its body when nothing changed, and registers an update object so
 * Compose can rerun it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class DrawerAnchor {
    public static final float    defaultSize;
    public static final float    defaultPadding;
    public static final float    maxSize;
    public static final ActionCallback3    defaultCache;

    static {
        defaultSize = 56;
        // defaultPadding copies defaultSize, so both are 56.
        defaultPadding = defaultSize;
        maxSize = 400;
        defaultCache = new ActionCallback3(256, null, 6);
    }

    public static final void SheetScaffold(final Function3 content, final Modifier sheetContent, final DrawerStateHolder sheetState, final boolean sheetShape, final ColorPaletteHolder sheetColor, final float sheetBackgroundColor, final long sheetContentColor, final long sheetElevation, final long scrimColor, final ComposableLambda2 scaffoldState, final Composer composer, int $dirty$) {
        final Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(1305806945);
        int $dirty$2;
        // Each parameter owns a 3-bit slot above bit 0; when the caller left a slot empty, the
        // composer is asked and 4 for changed or 2 for unchanged is shifted into the slot, e.g. 32
        // or 16 for the second parameter.
        if (($dirty$ & 0xE) == 0x0) {
            $dirty$2 = (composerImpl.changedRef(content) ? 4 : 2) | $dirty$;
        }
        else {
            $dirty$2 = $dirty$;
        }
        if (($dirty$ & 0x70) == 0x0) {
            $dirty$2 |= composerImpl.changed(sheetContent) ? 32 : 16;
        }
        if (($dirty$ & 0x380) == 0x0) {
            $dirty$2 |= composerImpl.changed(sheetState) ? 256 : 128;
        }
        if (($dirty$ & 0x1C00) == 0x0) {
            $dirty$2 |= composerImpl.changed(sheetShape) ? 2048 : 1024;
        }
        if (($dirty$ & 0xE000) == 0x0) {
            $dirty$2 |= composerImpl.changed(sheetColor) ? 16384 : 8192;
        }
        if (($dirty$ & 0x70000) == 0x0) {
            $dirty$2 |= composerImpl.changed(sheetBackgroundColor) ? 131072 : 65536;
        }
        if (($dirty$ & 0x380000) == 0x0) {
            $dirty$2 |= composerImpl.changed(sheetContentColor) ? 1048576 : 524288;
        }
        if (($dirty$ & 0x1C00000) == 0x0) {
            $dirty$2 |= composerImpl.changed(sheetElevation) ? 8388608 : 4194304;
        }
        if (($dirty$ & 0xE000000) == 0x0) {
            $dirty$2 |= composerImpl.changed(scrimColor) ? 67108864 : 33554432;
        }
        // Skipping needs every slot to read unchanged: 0x12492492 is the sum of the unchanged
        // codes 2, 16, 128 and so on up to 268435456, and the composer must also allow skipping.
        if (((($dirty$ & 0x70000000) == 0x0 ? $dirty$2 | (composerImpl.changedRef(scaffoldState) ? 536870912 : 268435456) : $dirty$2) & 0x5B6DB6DB) == 0x12492492 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            composerImpl.startDefaults();
            if (($dirty$ & 0x1) != 0x0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            // EMPTY marks a slot with nothing remembered, so the coroutine scope is created on the
            // first composition only and reused afterwards, keeping work launched in it alive
            // across recompositions.
            final Object rememberedValue = composerImpl.rememberedValue();
            Object remember;
            if (rememberedValue == ComposeEmptyMarker.EMPTY) {
                remember = ScopeBoxFactory.wrap(CompositionCoroutines.createScope(EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl);
                composerImpl.updateRememberedValue(remember);
            }
            else {
                remember = rememberedValue;
            }
            // These two closes match the two replaceable groups opened above; leaving them
            // unbalanced would corrupt the composer's group structure.
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            final Modifier align = sheetContent.align(SizeModifiers.fillMaxSize);
            // Every styling argument and the remembered scope are captured by the content lambda;
            // the literal key identifies this lambda across recompositions.
            final ComposableLambdaImpl composableLambda = ComposableLambdaFactory.create(composerImpl, 816674999, new DrawerContentLambda(sheetState, sheetShape, scrimColor, sheetColor, sheetContentColor, sheetElevation, sheetBackgroundColor, scaffoldState, ((ScopeBox)remember).scope, content));
            FlagUtils.renderContent(align, null, false, composableLambda, composerImpl, 3072);
        }
        // endRestartGroup returns null when nothing can invalidate this scope; otherwise the
        // update object reruns the function with the original arguments and the caller's
        // unmodified flags.
        final StateRecordTracker endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.onChanged = new SheetScaffoldUpdate(content, sheetContent, sheetState, sheetShape, sheetColor, sheetBackgroundColor, sheetContentColor, sheetElevation, scrimColor, scaffoldState, $dirty$);
        }
    }

    public static final void DismissableOverlay(final boolean visible, final SwitchableAction swipeableState, final Function0 function0, final long color, final Composer composer, int $dirty$) {
        final Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(1983403750);
        int $dirty$2;
        if (($dirty$ & 0xE) == 0x0) {
            $dirty$2 = (composerImpl.changed(visible) ? 4 : 2) | $dirty$;
        }
        else {
            $dirty$2 = $dirty$;
        }
        if (($dirty$ & 0x70) == 0x0) {
            $dirty$2 |= composerImpl.changedRef(swipeableState) ? 32 : 16;
        }
        if (($dirty$ & 0x380) == 0x0) {
            $dirty$2 |= composerImpl.changedRef(function0) ? 256 : 128;
        }
        // Same skip rule for four slots: 0x492 equals 2 + 16 + 128 + 1024.
        if (((($dirty$ & 0x1C00) == 0x0 ? $dirty$2 | (composerImpl.changed(color) ? 2048 : 1024) : $dirty$2) & 0x16DB) == 0x492 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            final String localizedString = CardListKt.getLocalizedString(composerImpl, 1);
            final EmptyMarker empty = ComposeEmptyMarker.EMPTY;
            Modifier modifier = Modifier.Companion;
            // Only a visible overlay receives the gesture and semantics modifiers; when hidden the
            // plain Modifier.Companion is used, so neither is attached.
            if (visible) {
                composerImpl.startReplaceableGroup(463512299);
                final boolean changedState = composerImpl.changedRef(swipeableState);
                Object o = composerImpl.rememberedValue();
                // The gesture handler is rebuilt when swipeableState changes by reference, or when
                // nothing was remembered yet.
                if (changedState || o == empty) {
                    o = new PaymentLoader(swipeableState, null);
                    composerImpl.updateRememberedValue(o);
                }
                final Function2 paymentLoader = (Function2)o;
                composerImpl.endGroup(false);
                final Modifier dismissable = DismissGestures.dismissable(modifier, swipeableState, paymentLoader);
                composerImpl.startReplaceableGroup(463512383);
                // The semantics lambda depends on both the localized label and the state, so
                // either changing rebuilds it.
                final boolean changedLabel = composerImpl.changed(localizedString) | composerImpl.changedRef(swipeableState);
                Object o2 = composerImpl.rememberedValue();
                if (changedLabel || o2 == empty) {
                    o2 = new DispatchLambda12(9, localizedString, swipeableState);
                    composerImpl.updateRememberedValue(o2);
                }
                final Function1 semantics = (Function1)o2;
                composerImpl.endGroup(false);
                modifier = RememberScaffold.applyWithAction(dismissable, true, semantics);
            }
            final Modifier n8 = SizeModifiers.fillMaxSize.n(modifier);
            composerImpl.startReplaceableGroup(463512624);
            // The draw lambda is keyed on color and the callback, so it is rebuilt only when one
            // of them changes.
            final boolean changedDraw = composerImpl.changed(color) | composerImpl.changedRef(function0);
            Object o3 = composerImpl.rememberedValue();
            if (changedDraw || o3 == empty) {
                o3 = new LayoutModeDispatchLambda(function0, 0, color);
                composerImpl.updateRememberedValue(o3);
            }
            final Function1 drawAction = (Function1)o3;
            composerImpl.endGroup(false);
            ContentRendererAlt.DrawModifierContent(n8, drawAction, composerImpl, 0);
        }
        final StateRecordTracker endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.onChanged = new DismissableOverlayUpdate(visible, swipeableState, function0, color, $dirty$);
        }
    }

    public static final DrawerStateHolder rememberSheetState(final Composer composer) {
        // closed serves only as a remember key here; it is never passed to the state factory.
        final DrawerValue closed = DrawerValue.Closed;
        Composer composerImpl = (Composer)composer;
        composerImpl.startReplaceableGroup(-1435874229);
        final ResultCallback2 listener = ResultCallback2.CONFIRM_CHANGE;
        final Object[] copy2 = new Object[0];
        final ActionLambda5 action = ActionLambda5.DEFAULT;
        final ActionCallback2 savedtSheetValueChange = new ActionCallback2(8, listener);
        final ChatListDefaults default1 = ActionDefaults.DEFAULT;
        final ChatListDefaults saver = new ChatListDefaults(19, action, savedtSheetValueChange);
        composerImpl.startReplaceableGroup(463496927);
        final boolean changed = composerImpl.changed(closed) | composerImpl.changedRef(listener);
        Object o = composerImpl.rememberedValue();
        // The initial-value factory is remembered per call site and rebuilt only if the key value
        // or listener changes.
        if (changed || o == ComposeEmptyMarker.EMPTY) {
            o = new ValueCallbackLambda(8, listener);
            composerImpl.updateRememberedValue(o);
        }
        final Function0 initialValue = (Function0)o;
        composerImpl.endGroup(false);
        // Passes an empty inputs array, so no changing key is supplied, together with the saver
        // and factory built above; the result is cast to DrawerStateHolder, so a mismatched type
        // fails here.
        Object savetSheetValueChange = TripCartComposablesKt.rememberSaveableValue(copy2, saver, null, initialValue, composerImpl, 72, 4);
        composerImpl.endGroup(false);
        return (DrawerStateHolder)savetSheetValueChange;
    }
}
