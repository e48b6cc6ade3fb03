package com.melvadex.compose.components;

import kotlin.Unit;

/** The compiled name of ProcessingScreenLambda3's button, for ComposableSingletonFunction. */
public final class ComposableSingletons$ProcessingScreenKt$3 {
    private ComposableSingletons$ProcessingScreenKt$3() {
    }

    public static Object onContinueClick() {
        ProcessingScreenLambda3.INSTANCE.onContinue();
        return Unit.INSTANCE;
    }
}
