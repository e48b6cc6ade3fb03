package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The kind of [StateMapper2] whose form no file settles: 21 stores a layout's size as `Size`
 * through a `packedSize()` that `LayoutCoordinates` lacks, and its one caller (the pending
 * `LambdaDispatcher`'s shimmer) reads that state back as a `DpOffset`, which a `Size` is
 * not. Nothing in the build makes this kind. It waits here as the first commit wrote it and goes back
 * into [StateMapper2] when that form is known.
 */
class StateMapper2PendingKinds(
    private val state: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            21 -> state.value = Size((value as LayoutCoordinates).packedSize())
        }
        return Unit
    }
}
