/*
 * Named WindowInsets whose four sides are read from an EdgeInsets held in a MutableState. Calling
 * setRect therefore changes what every getter returns afterwards. The density and layout direction
 * passed to the getters do not affect the result.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState

class RectStateHolder(
    insets: EdgeInsets,
    val name: String
) : WindowInsets {
    val rectState: MutableState<EdgeInsets> = SnapshotStateFactory.createState(
        insets,
        StructuralPolicy.DEFAULT
    )

    override fun getTop(density: Density): Int = getRect().top

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = getRect().right

    override fun getBottom(density: Density): Int = getRect().bottom

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = getRect().left

    fun getRect(): EdgeInsets = rectState.value

    /**
     * Two holders are equal when their current rectangles match, whatever their names. The result
     * can change after setRect.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is RectStateHolder && getRect() == other.getRect()

    fun setRect(value: EdgeInsets) {
        rectState.value = value
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String =
        "$name(left=" + getRect().left + ", top=" + getRect().top + ", right=" + getRect().right + ", bottom=" + getRect().bottom + ')'
}
