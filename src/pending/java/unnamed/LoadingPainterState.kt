/*
 * Holds an optional painter as a value object. Equality, hash code and text form depend only on
 * painter, so two instances with equal painters, or both null, are equal.
 */
package unnamed

public class LoadingPainterState(@JvmField public val painter: AppColors?) : CastTarget() {
    override fun getPainter(): AppColors? {
        return this.painter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is LoadingPainterState) {
            return false
        }

        if (this.painter != other.painter) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null painter hashes to 0, consistent with equals treating two null painters as equal.
        if (this.painter != null) {
            return this.painter.hashCode()
        } else {
            return 0
        }
    }

    override fun toString(): String {
        return "Loading(painter=" + this.painter + ")"
    }
}
