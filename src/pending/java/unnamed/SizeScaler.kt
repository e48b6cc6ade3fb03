/*
 * Scales each incoming size by a fixed factor and stores it in the shared state, writing only when
 * a scaled dimension differs from the current value.
 */
package unnamed

class SizeScaler(
    private val scale: Float,
    private val sizeState: MutableState<Size>,
    private val variant: Int
) : (Size) -> Unit {
    override fun invoke(size: Size) {
        // E.g. scale 2 and size 10×5 store 20×10, and a second call with the same size leaves the
        // state untouched.
        when (variant) {
            0 -> {
                val newSizeX = size.x * scale
                val newSizeY = size.y * scale
                if (!(sizeState.value.x == newSizeX && sizeState.value.y == newSizeY)) {
                    sizeState.value = Size(TripScreenComponents.packTwoFloats(newSizeX, newSizeY))
                }
            }
            else -> {
                val newSizeX = size.x * scale
                val newSizeY = size.y * scale
                if (!(sizeState.value.x == newSizeX && sizeState.value.y == newSizeY)) {
                    sizeState.value = Size(TripScreenComponents.packTwoFloats(newSizeX, newSizeY))
                }
            }
        }
    }
}
