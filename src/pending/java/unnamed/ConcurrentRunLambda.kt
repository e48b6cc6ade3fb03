/*
 * When invoked with a flow collector, runs a ScopedQueryLambda built from the stored database,
 * tables and callable through ScopeRunner.runScoped.
 */
package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.flow.FlowCollector

class ConcurrentRunLambda(
    private val MediaScanner: AppDatabase,
    private val tables: Array<String>,
    private val callable: Callable<*>
) {
    suspend operator fun invoke(SelfTabBinding: FlowCollector) {
        ScopeRunner.runScoped(ScopedQueryLambda(MediaScanner, SelfTabBinding, tables, callable, null))
    }
}
