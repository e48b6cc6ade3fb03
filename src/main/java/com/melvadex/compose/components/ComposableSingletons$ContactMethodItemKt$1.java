package com.melvadex.compose.components;

import kotlin.Unit;

/** The compiled name of ContactMethodItemLambda1's click, for ContactMethodItemFunction. */
public final class ComposableSingletons$ContactMethodItemKt$1 {
    private ComposableSingletons$ContactMethodItemKt$1() {
    }

    public static Object onIgnoredInput(String mode) {
        ContactMethodItemLambda1.INSTANCE.onModeSelected(mode);
        return Unit.INSTANCE;
    }
}
