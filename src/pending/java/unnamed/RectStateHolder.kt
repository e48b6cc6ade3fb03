package unnamed

import androidx.compose.runtime.MutableState

class RectStateHolder(
    insets: EdgeInsets,
    val name: String
) : SwipeStateKey {
    /**
     * Held in snapshot state so readers of the edges recompose when setRect changes it.
     */
    val rectState: MutableState<EdgeInsets> = SnapshotStateFactory.createState(
        insets,
        EmptyFontValue.DEFAULT
    )

    /**
     * Density and layout direction are ignored; every edge comes from the current rect.
     */
    override fun getTop(density: CoroutineScopeHolder): Int = getRect().top

    override fun getRight(density: CoroutineScopeHolder, layoutDirection: DirectionMode): Int = getRect().right

    override fun getBottom(density: CoroutineScopeHolder): Int = getRect().bottom

    override fun getLeft(density: CoroutineScopeHolder, layoutDirection: DirectionMode): Int = getRect().left

    fun getRect(): EdgeInsets = rectState.value

    /**
     * Equality uses the mutable rect but hashCode uses name, so equal holders with different names
     * break hash lookups.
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
