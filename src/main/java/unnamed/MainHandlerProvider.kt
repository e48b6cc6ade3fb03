/*
 * Builds a Handler on a looper that posts asynchronous messages where the platform allows it. At
 * companion load, it keeps one such handler for the main looper, wrapped in MainLooperHandler.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainHandlerProvider {

    companion object {
        const val INITIAL_VALUE: Int = 0

        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * Any failure while creating the handler leaves this null instead of breaking class
         * initialization.
         */
        private val mainHandler = runCatching {
            MainLooperHandler(
                createMainHandler(Looper.getMainLooper())
            )
        }.getOrNull()

        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            // API 28 and later expose the static Handler.createAsync, found by reflection and
            // invoked with a null receiver.
            return if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                ).invoke(null, looper) as Handler
            } else try {
                // The three-argument constructor with true requests asynchronous messages; if it
                // is absent, a plain Handler is returned.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                ).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
