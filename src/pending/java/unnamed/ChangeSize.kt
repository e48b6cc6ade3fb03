/*
 * Holds the settings for an animated size change. Its hash and text use the fields in a different
 * order from the constructor.
 */
package unnamed

data class ChangeSize(val alignment: OffsetLayout,
                      val animationSpec: ResizeSpec<LayoutSize>,
                      val size: Function1<OffsetLayout, LayoutSize>,
                      val clip: Boolean) {

    // Hash and text follow the order alignment, size, animationSpec, clip.
    override fun hashCode(): Int {
        // Example: if the first three field hashes are 1 and clip is false (1237), result goes 1,
        // 32, 993, then 32020.
        var result = alignment.hashCode()
        result = result * 31 + size.hashCode()
        result = result * 31 + animationSpec.hashCode()
        return result * 31 + clip.hashCode()
    }

    override fun toString(): String =
        "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=$clip)"
}
