/*
 * Adapts a string callback to Function1; an argument that is not a String makes the cast throw
 * ClassCastException.
 */
package com.melvadex.compose.components;

import kotlin.jvm.functions.Function1;

public final class ContactMethodItemFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$ContactMethodItemKt$1.onIgnoredInput((String) obj);
    }
}
