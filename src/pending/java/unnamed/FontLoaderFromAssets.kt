/*
 * Loads every registered font from the app's assets, building each path as prefix, file name and
 * suffix. Each loaded typeface is styled from the words in its entry's style string. If a font
 * fails to load, it is logged and skipped, and the remaining entries still load.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface

internal class FontLoaderFromAssets(
    private val registry: FontRegistry,
    private val context: Context,
    private val pathPrefix: String,
    private val pathSuffix: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        registry.fonts.values.forEach { entry ->
            val style = entry.style
            val typeface = try {
                Typeface.createFromAsset(context.assets, "$pathPrefix${entry.fileName}$pathSuffix")
            } catch (e: Exception) {
                FontLogger.w(e)
                return@forEach
            }
            try {
                val isItalic = style.contains("Italic")
                val isBold = style.contains("Bold")
                // For example, a style such as "BoldItalic" contains both words and maps to
                // BOLD_ITALIC, while a style with neither word maps to NORMAL.
                val styleValue = when {
                    isItalic && isBold -> Typeface.BOLD_ITALIC
                    isItalic -> Typeface.ITALIC
                    isBold -> Typeface.BOLD
                    else -> Typeface.NORMAL
                }
                // The typeface is kept as it is when it already has the wanted style. Otherwise a
                // restyled copy is created.
                entry.typeface = if (typeface.style == styleValue) typeface else Typeface.create(
                    typeface,
                    styleValue
                )
            } catch (e: Exception) {
                FontLogger.w(e)
            }
        }
    }
}
