/*
 * Suspend function object that ignores its scope and returns the Choreographer of the thread it
 * runs on.
 */
package unnamed

import android.view.Choreographer

class ChoreographerLambda : suspend (CoroutineScope) -> Choreographer {

    override suspend operator fun invoke(scope: CoroutineScope): Choreographer {
        val choreographer = Choreographer.getInstance()

        return choreographer
    }

}
