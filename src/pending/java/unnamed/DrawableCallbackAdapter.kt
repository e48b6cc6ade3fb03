/*
 * Adapts Drawable callbacks to one of three receivers chosen by id. With id 0, invalidation and
 * scheduling go to a WrappedDrawable. With id 1, invalidation bumps a tick counter and refreshes
 * the stored intrinsic size, and scheduling goes through mainHandler. Any other id runs an
 * InvalidationTask on invalidation and ignores scheduling.
 */
package unnamed

import android.graphics.drawable.Drawable

class DrawableCallbackAdapter(
    private val receiver: Any,
    private val id: Int,
) : Drawable.Callback {

    override fun invalidateDrawable(who: Drawable) {
        when (id) {
            0 -> (receiver as WrappedDrawable).invalidateSelf()
            1 -> {
                val holder = receiver as ListStateSource
                // Each invalidation raises the tick by one, so 4 becomes 5.
                holder.invalidateTick.value = (holder.invalidateTick.value as Number).toInt() + 1

                val drawable = holder.drawable
                // A negative intrinsic width or height means there is no intrinsic size, so the
                // fallback is stored.
                val snapshot = if (
                    drawable.intrinsicWidth >= 0 &&
                    drawable.intrinsicHeight >= 0
                ) {
                    packSize(drawable.intrinsicWidth, drawable.intrinsicHeight)
                } else {
                    // packed "unspecified" size
                    9205357640488583168L
                }
                holder.intrinsicSize.value = Size(snapshot)
            }
            else -> {
                (receiver as InvalidationTask).run()
            }
        }
    }

    override fun scheduleDrawable(
        who: Drawable,
        what: Runnable,
        `when`: Long,
    ) {
        when (id) {
            0 -> (receiver as WrappedDrawable).scheduleSelf(what, `when`)
            1 -> mainHandler.postAtTime(what, `when`)
            else -> {}
        }
    }

    override fun unscheduleDrawable(
        who: Drawable,
        what: Runnable,
    ) {
        when (id) {
            0 -> (receiver as WrappedDrawable).unscheduleSelf(what)
            1 -> mainHandler.removeCallbacks(what)
            else -> {}
        }
    }
}
