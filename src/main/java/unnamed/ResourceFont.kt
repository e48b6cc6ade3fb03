/*
 * A Font identified by an Android resource id together with weight, style, variation settings and
 * loading strategy, compared by value.
 */
package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

internal class ResourceFont(
    val resId: Int,
    weight: FontWeight,
    style: FontStyle,
    variationSettings: FontVariation.Settings,
    loadingStrategy: FontLoadingStrategy
) : Font {
    override val weight = weight
    override val style = style
    val variationSettings = variationSettings
    override val loadingStrategy = loadingStrategy

    /**
     * Equal only when all five properties match, so the same resource with another weight or
     * strategy is a different font.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFont) return false

        if (resId != other.resId) return false
        if (weight != other.weight) return false
        if (style != other.style) return false
        if (variationSettings != other.variationSettings) return false
        if (loadingStrategy != other.loadingStrategy) return false

        return true
    }

    /**
     * Mixes the same five properties with the 31-multiplier pattern, so equal fonts always share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + loadingStrategy.hashCode()
        result = 31 * result + variationSettings.hashCode()
        return result
    }

    /**
     * variationSettings is not printed, so two unequal fonts can show the same text.
     */
    override fun toString(): String {
        return "ResourceFont(" +
            "resId=$resId, " +
            "weight=$weight, " +
            "style=$style, " +
            "loadingStrategy=$loadingStrategy" +
            ")"
    }
}
