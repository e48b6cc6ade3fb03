/*
 * A CastTarget case holding a result and a painter that getPainter returns.
 */
package unnamed

data class Success(private val painter: qr6, val result: y89) : CastTarget() {
    override fun getPainter(): qr6 = painter
}
