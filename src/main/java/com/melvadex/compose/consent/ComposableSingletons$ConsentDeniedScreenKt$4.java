package com.melvadex.compose.consent;

import kotlin.Unit;

/** The consent-denied screen's preview: its buttons do nothing. */
public final class ComposableSingletons$ConsentDeniedScreenKt$4 {
    private ComposableSingletons$ConsentDeniedScreenKt$4() {
    }

    public static Object onGoBackClick() {
        return Unit.INSTANCE;
    }

    public static Object onCancelClick() {
        return Unit.INSTANCE;
    }
}
