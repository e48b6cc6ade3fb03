package com.melvadex.compose.consent

import android.text.Annotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The consent text's annotations (the lambda ConsentAnnotationHandler calls): a span annotated
 * "bold" is drawn bold; any other annotation gets no style.
 */
object `ConsentScreenKt$ConsentScreen$2` {
    @JvmStatic
    fun mapAnnotation(annotation: Annotation): SpanStyle? =
        if (annotation.value == "bold") SpanStyle(fontWeight = FontWeight.Bold) else null
}
