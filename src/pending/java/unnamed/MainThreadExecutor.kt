package unnamed

import android.content.Context
import android.os.Handler
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException

/**
 * An Executor that runs tasks on a given handler, on the main looper of a context,
 * or on a fixed pool of two threads.
 */
class MainThreadExecutor private constructor(storeOnSystem: Int, o: Any) : Executor {
    companion object {

    @Volatile
    var baseLocalContextValue: MainThreadExecutor? = null

    }
    val systemStorage: Int = storeOnSystem

    val saveDataStore = o

    constructor(context: Context) : this(1, Handler(context.mainLooper))          //Main thread handler

    /**
     * Two worker threads, created with NamedThreadFactory(2).
     */
    constructor() : this(2, Executors.newFixedThreadPool(2, NamedThreadFactory(2)))

    constructor(handler: Handler) : this(0, handler)

    override fun execute(command: Runnable) {
        // Mode 0 is an explicit handler, 1 the context's main looper, anything else the two-thread
        // pool.
        when(this.systemStorage){
            0 -> {
                val handler = this.saveDataStore as Handler
                // Handler.post returns false when its looper is quitting; mode 0 turns that into a
                // rejection.
                if (!handler.post(command)) {
                    throw RejectedExecutionException("$handler is shutting down")
                }
            }
            // Here a false result from post is ignored, so the task is silently dropped.
            1 -> (this.saveDataStore as Handler).post(command)
            else -> (this.saveDataStore as ExecutorService).execute(command)
        }

    }
}
