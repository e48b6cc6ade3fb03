package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Library composables that the names of SharedNamesFtoO.kt call with the composer passed on, as
 * the compiled screens call them (Java reaches the composer parameters that Kotlin source cannot).
 */
final class LifecycleFlowAccess {
    private LifecycleFlowAccess() {}

    /** StateFlow.collectAsStateWithLifecycle(): the current lifecycle owner, collecting while STARTED. */
    static <T> State<T> collectAsStateWithLifecycle(StateFlow<? extends T> flow, Composer composer) {
        LifecycleOwner owner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        return FlowExtKt.collectAsStateWithLifecycle(flow, owner, Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
