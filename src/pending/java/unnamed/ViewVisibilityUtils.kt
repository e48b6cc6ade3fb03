/*
 * Holds a fallback implementation and an optional reflectively built one. It also provides a
 * helper that applies one visibility value to every view in a list.
 */
package unnamed

import android.view.View

object ViewVisibilityUtils {
    @JvmField
    val defaultImpl = FallbackViewImpl()
    @JvmField
    val impl: ViewAnimatorRef? = try {
        ViewAnimatorImpl::class.java.getDeclaredConstructor().newInstance() as ViewAnimatorRef
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun setViewsVisibility(i: Int, views: ArrayList<View>) {
        val iterator: Iterator<View> = views.iterator()
        while (iterator.hasNext()) {
            val it: View = iterator.next()
            it.setVisibility(i)
        }
    }
}
