/*
 * Runs when a fragment transition ends. If verbose logging is enabled for the FragmentManager tag,
 * it logs that the operation completed, then calls operation.c with the fragment.
 */
package unnamed

import android.util.Log

class TransitionEndRunnable(
    val operation: androidx.fragment.app.f0,
    val fragment: androidx.fragment.app.g,
    val kind: Int
) : Runnable {
    override fun run() {
        // Both branches run the same code, so kind does not change the result.
        when (kind) {
            0 -> {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v(
                        "FragmentManager",
                        "Transition for operation $operation has completed"
                    )
                }
                operation.c(fragment)
            }
            else -> {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v(
                        "FragmentManager",
                        "Transition for operation $operation has completed"
                    )
                }
                operation.c(fragment)
            }
        }
    }
}
