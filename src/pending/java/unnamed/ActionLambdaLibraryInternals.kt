package unnamed

/**
 * The kinds of [ActionLambda] that work on library internals under shrunk names (compose runtime's
 * snapshot-read recording, a hover's pending callback, a graphics layer's transform, a draggable
 * offset, kotlinx serialization's Triple descriptor) with no public call that does the same; nothing
 * in the tree builds these kinds, so they wait here, out of the build, as the first commit wrote them.
 */
internal class ActionLambdaLibraryInternals constructor(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            3 -> {
                val e1 = target as EventBus
                // The read map is created and registered under the bus lock, so two readers cannot
                // each install their own map for one scope.
                synchronized(e1.lock) {
                    // Both current and currentScope must be set when this runs; a null in either
                    // throws.
                    val h = e1.current!!
                    val b = h.currentScope!!
                    val d = h.currentToken
                    var c: ReadCountMap? = h.currentReads
                    if (c == null) {
                        c = ReadCountMap()
                        h.currentReads = c
                        h.scopeReads.set(b, c)
                    }
                    h.recordRead(p1, d, b, c)
                }
                Unit
            }
            4 -> {
                // The pending callback is failed once and then cleared, so a later error does not
                // reach it again.
                val e = p1 as Throwable
                val v6 = target as HoverMeta
                val bv = v6.pendingCallback
                bv?.fail(e)
                v6.pendingCallback = null
                Unit
            }
            7 -> {
                val a = (p1 as FloatArrayHolder).values
                val snapshot = target as MeasureSnapshot
                // An invalid snapshot is skipped, and the float values are not applied.
                if (snapshot.isValid()) {
                    ownerOf(snapshot).applyTransform(snapshot, a)
                }
                Unit
            }
            8 -> {
                val v10 = (p1 as Number).toFloat()
                val v13 = target as DraggableStateHolder
                // Example: offset 90, max 100, delta 20 gives 110, so only 10 is consumed; offset
                // 5, delta -8 consumes -5.
                val v11 = v13.offset.floatValue + v10
                // Keep the offset within 0..maxOffset and return the delta actually consumed.
                val v12: Float = if (v11 > v13.maxOffset.floatValue) {
                    v13.maxOffset.floatValue - v13.offset.floatValue
                } else {
                    if (v11 < 0f) {
                        -(v13.offset.floatValue)
                    } else {
                        v10
                    }
                }
                v13.offset.floatValue = v13.offset.floatValue + v12
                v12
            }
            13 -> {
                val builder = p1 as SerialDescriptorBuilder
                val triple = target as SerializableTriple
                builder.element("first", triple.first.descriptor)
                builder.element("second", triple.second.descriptor)
                builder.element("third", triple.third.descriptor)
                Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
