/*
 * Copies Compose hint locales onto an EditorInfo as a platform LocaleList, or clears the hints
 * when the list is empty.
 */
package unnamed

import android.os.LocaleList
import android.view.inputmethod.EditorInfo

object LocaleHintsApplier {
    fun applyHintLocales(info: EditorInfo, hintLocales: androidx.compose.ui.text.intl.LocaleList) {
        val localeList = hintLocales
        // Comparing against Empty makes an empty list set null rather than an empty platform list.
        if (localeList == androidx.compose.ui.text.intl.LocaleList.Empty) {
            info.hintLocales = null
        } else {
            val locales = localeList.map { it.platformLocale }
            val array = locales.toTypedArray()
            val copy = array.copyOf()
            info.hintLocales = LocaleList(*copy)
        }
    }
}
