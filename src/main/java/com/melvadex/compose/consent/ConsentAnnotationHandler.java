/*
 * Adapts an annotation-mapping callback to Function1: invoke casts its argument to
 * android.text.Annotation and returns the mapping's result.
 */
package com.melvadex.compose.consent;

import android.text.Annotation;

import kotlin.jvm.functions.Function1;

public final class ConsentAnnotationHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ConsentScreenKt$ConsentScreen$2.mapAnnotation((Annotation) obj);
    }
}
