/*
 * Finds the first "URL" string annotation covering the clicked text offset and passes its item to
 * the callback; clicks on unannotated text do nothing.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Lambda

class UrlClickHandler(
    @JvmField val holder: AnnotatedString,
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val kind: Int
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override operator fun invoke(offset: Int) {
        val range = holder.getStringAnnotations("URL", offset, offset).firstOrNull()
        if (range != null) {
            callback(range.item)
        }
    }
}
