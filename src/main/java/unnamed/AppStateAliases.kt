package unnamed

// The view models' and use cases' names for library classes and functions (coroutine dispatchers,
// flow builders and operators, paging's cache), joined here to the library's own, so that the
// callers' lines stay as written. (AppAliases.kt holds the first of these joins; AppGraphAliases.kt
// those of the DI graph.)

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/** kotlinx's FlowCollector (FlowCollector2 in the written-out code; ValueCollector in the collectors). */
typealias FlowCollector2<T> = FlowCollector<T>
typealias ValueCollector<T> = FlowCollector<T>

/** The context a request flow runs on (flowOn's argument). */
typealias WorkDispatcher = CoroutineContext

/** OkHttp's response body, as the error-message reader names it. */
typealias HttpBody = okhttp3.ResponseBody

/** A use case's result as the collectors receive it (Resource: loading, success or error). */
typealias ResourceResult = Resource<*>

/** Dispatchers under the names the use cases and view models give them. */
object DispatcherProvider {
    val io: CoroutineDispatcher get() = Dispatchers.IO
    val IO: CoroutineDispatcher get() = Dispatchers.IO
    val ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO
    val background: CoroutineDispatcher get() = Dispatchers.IO
    val backgroundDispatcher: CoroutineDispatcher get() = Dispatchers.IO
    val default: CoroutineDispatcher get() = Dispatchers.Default
    val defaultDispatcher: CoroutineDispatcher get() = Dispatchers.Default
}

object TaskDispatchers {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}

/** kotlinx's flow { } builder over a block that a class of the written-out code holds. */
fun <T> BlockFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

/** kotlinx's catch operator. */
fun <T> CatchingFlow(source: Flow<T>, handler: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
    source.catch(handler)

/** kotlinx's flowOn. */
object FlowContexts {
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}

/**
 * The repository over the back end and the database that the graph builds for experiences and for
 * packages (ExperiencesRepository, PackagesRepository): one class, TripitacaRepository (the packages
 * pager captures a TripitacaRepository).
 */
typealias ExperiencesRepository = TripitacaRepository
typealias PackagesRepository = TripitacaRepository
typealias GetPaginatedPackagesRepository = TripitacaRepository
