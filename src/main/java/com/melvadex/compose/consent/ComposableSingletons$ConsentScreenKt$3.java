package com.melvadex.compose.consent;

import kotlin.Unit;

/** The consent screen's preview: its buttons do nothing. */
public final class ComposableSingletons$ConsentScreenKt$3 {
    private ComposableSingletons$ConsentScreenKt$3() {
    }

    public static Object onAllowClick() {
        return Unit.INSTANCE;
    }

    public static Object onDenyClick() {
        return Unit.INSTANCE;
    }
}
