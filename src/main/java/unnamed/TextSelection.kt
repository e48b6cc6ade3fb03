/*
 * Pairs start and end anchors with a crossed-handles flag, which the custom toString prints in one
 * line as Selection(...).
 */
package unnamed

data class TextSelection(
    val start: AnchorInfo,
    val end: AnchorInfo,
    val handlesCrossed: Boolean
) {
    override fun toString(): String =
        "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
}
