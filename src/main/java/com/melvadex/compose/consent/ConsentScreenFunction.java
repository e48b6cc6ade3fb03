/*
 * Lets one Function0 class stand for four consent-screen button handlers, picking the static
 * handler by the id given at construction and returning its result.
 */
package com.melvadex.compose.consent;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several no-argument lambda bodies, chosen by id.
public final class ConsentScreenFunction implements Function0 {
    public final int id;

    public ConsentScreenFunction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ComposableSingletons$ConsentDeniedScreenKt$4.onGoBackClick();
            case 1:
                return ComposableSingletons$ConsentDeniedScreenKt$4.onCancelClick();
            case 2:
                return ComposableSingletons$ConsentScreenKt$3.onAllowClick();
            // Every id other than 0, 1 or 2, for example 7, runs the deny handler instead of
            // throwing.
            default:
                return ComposableSingletons$ConsentScreenKt$3.onDenyClick();
        }
    }
}
