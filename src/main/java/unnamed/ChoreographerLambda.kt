package unnamed

import android.view.Choreographer

class ChoreographerLambda : suspend (TaskScope) -> Choreographer {

    /**
     * Choreographer.getInstance returns the instance of the calling thread, which must have a
     * Looper.
     */
    override suspend operator fun invoke(scope: TaskScope): Choreographer {
        val choreographer = Choreographer.getInstance()

        return choreographer
    }

}
