package unnamed

import android.text.Layout

/**
 * The `ALIGN_LEFT` and `ALIGN_RIGHT` values of [Layout.Alignment], looked up by name.
 * Each falls back to `ALIGN_NORMAL` when no value of that name exists.
 */
object TextAlignments {

    /**
     * Looked up by name because ALIGN_LEFT and ALIGN_RIGHT are hidden from the public Android SDK.
     */
    val leftAlignment: Layout.Alignment = Layout.Alignment.values().find { it.name == "ALIGN_LEFT" }
        ?: Layout.Alignment.ALIGN_NORMAL
    val rightAlignment: Layout.Alignment = Layout.Alignment.values().find { it.name == "ALIGN_RIGHT" }
        ?: Layout.Alignment.ALIGN_NORMAL

}
