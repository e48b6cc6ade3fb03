/*
 * Holds a font lookup request as a data class whose equality and hash use all five fields, with
 * fontStyle and fontSynthesis printed through label helpers.
 */
package unnamed

/**
 * Because resourceLoaderCacheKey is a constructor property, two requests differing only in that
 * key compare unequal.
 */
data class FontRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {

    /**
     * fontStyle and fontSynthesis print as labels, not raw ints.
     */
    override fun toString(): String =
        "TypefaceRequest(fontFamily=$fontFamily, fontWeight=$fontWeight, fontStyle=${FontStyleLabels.label(fontStyle)}, fontSynthesis=${FontSynthesisLabels.label(fontSynthesis)}, resourceLoaderCacheKey=$resourceLoaderCacheKey)"
}
