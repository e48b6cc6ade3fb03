/*
 * Implements ji5 by forwarding c, getWidth, getHeight and a to delegate, whatever kind is. Only b
 * depends on kind. For kind 0, it stores value in owner.V, runs inner.b, and hands owner.c0's
 * entries to v71.q0. For any other kind, it stores value in owner.U, runs inner.b, and passes
 * owner.U to owner.c.
 */
package unnamed

class DelegatingDisplayNode(
    private val delegate: ji5,
    private val owner: rq4,
    private val value: Int,
    private val inner: ji5,
    private val kind: Int
) : ji5 {
    override fun c(): Function1<*, *>? =
        when (kind) {
            0 -> delegate.c()
            else -> delegate.c()
        }

    override fun getWidth(): Int =
        when (kind) {
            0 -> delegate.getWidth()
            else -> delegate.getWidth()
        }

    override fun getHeight(): Int =
        when (kind) {
            0 -> delegate.getHeight()
            else -> delegate.getHeight()
        }

    override fun a(): Map<*, *> =
        when (kind) {
            0 -> delegate.a()
            else -> delegate.a()
        }

    override fun b() {
        when (kind) {
            0 -> {
                // The field is written before inner.b runs, so anything inner.b reads from owner
                // already sees the new value.
                owner.V = value
                inner.b()
                v71.q0(owner.c0.entries, o23(owner, 7), true)
            }
            else -> {
                owner.U = value
                inner.b()
                // Reads U after inner.b, so the value passed is whatever U holds at that point.
                owner.c(owner.U)
            }
        }
    }
}
