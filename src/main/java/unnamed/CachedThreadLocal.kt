package unnamed

import android.graphics.Path
import android.graphics.PathMeasure

/**
 * A per-thread scratch object that PathUtils reuses, made fresh on each thread's first get: kind 12
 * a PathMeasure, 13 and 14 a Path, 15 a point pair of four floats (the kinds PathUtils casts to).
 */
class CachedThreadLocal(private val kind: Int) : ThreadLocal<Any>() {
    override fun initialValue(): Any = when (kind) {
        12 -> PathMeasure()
        13, 14 -> Path()
        15 -> FloatArray(4)
        else -> throw IllegalArgumentException("No scratch object of kind $kind")
    }
}
