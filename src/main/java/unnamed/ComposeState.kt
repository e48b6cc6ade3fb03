/*
 * Creates Compose snapshot state, derived state and snapshot flows, and reads flows into
 * composition, under the various names callers use. Every mutable-state factory that takes a
 * policy funnels into the first mutableStateOf. That overload casts the policy so
 * StructuralPolicy's single Any?-typed instance can serve a state of any value type; the
 * policy-free factories use the runtime's default. Int state, derived state and snapshot flows
 * forward straight to the runtime, while the composer-taking helpers forward to ComposeAccess.
 * StructuralPolicy holds one structural-equality policy under eight names.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Snapshot state made outside the composable helpers (SnapshotStateKt and
 * SnapshotMutationPolicyKt), under the names the written-out code calls; the shrunk build merged
 * them into one class, which the callers name SnapshotStateFactory.
 */
object SnapshotStateFactory {
    /**
     * The policy is taken as SnapshotMutationPolicy<in T>, so that the shared structural policy
     * (StructuralPolicy.DEFAULT, typed for Any?) keeps the state typed by its value.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<in T>): MutableState<T> = androidx.compose.runtime.mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
    /**
     * Without a policy, the runtime uses structural equality, so this gives the same behaviour as
     * passing StructuralPolicy.DEFAULT.
     */
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
    /**
     * This alias and every other policy-taking alias down to stateOfPolicy go through the casting
     * overload above and differ only in name.
     */
    @JvmStatic fun <T> mutableState(value: T, policy: SnapshotMutationPolicy<in T>): MutableState<T> = mutableStateOf(value, policy)
    @JvmStatic fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> mutable(value: T, policy: SnapshotMutationPolicy<in T>): MutableState<T> = mutableStateOf(value, policy)
    @JvmStatic fun <T> mutableOf(value: T, policy: SnapshotMutationPolicy<in T>): MutableState<T> = mutableStateOf(value, policy)
    @JvmStatic fun <T> mutableStateWithPolicy(value: T, policy: SnapshotMutationPolicy<in T>): MutableState<T> = mutableStateOf(value, policy)
    @JvmStatic fun <T> createState(value: T, policy: SnapshotMutationPolicy<in T>): MutableState<T> = mutableStateOf(value, policy)
    @JvmStatic fun <T> createMutableState(value: T, policy: SnapshotMutationPolicy<in T>): MutableState<T> = mutableStateOf(value, policy)
    @JvmStatic fun <T> stateOfPolicy(value: T, policy: SnapshotMutationPolicy<in T>): MutableState<T> = mutableStateOf(value, policy)
    @JvmStatic fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
    /**
     * Null gets no special handling: T may be nullable, and a null value simply becomes the
     * state's initial value.
     */
    @JvmStatic fun <T> wrapNullable(value: T): MutableState<T> = mutableStateOf(value)
    /**
     * The state holds a primitive Int, read and written through intValue, so writes are not boxed.
     */
    @JvmStatic fun createIntState(value: Int): MutableIntState = mutableIntStateOf(value)

    /**
     * The calculation reruns only after snapshot state it read has changed; reads in between get
     * the cached value. Despite its name, create below builds derived state, not mutable state.
     */
    @JvmStatic fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
    @JvmStatic fun <T> derivedOf(calculation: () -> T): State<T> = derivedStateOf(calculation)
    @JvmStatic fun <T> derivedState(calculation: () -> T): State<T> = derivedStateOf(calculation)
    @JvmStatic fun <T> create(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /**
     * The flow runs block in a snapshot and emits again when state it read changes, skipping any
     * result equal to the previous one.
     */
    @JvmStatic fun <T> snapshotFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)
    @JvmStatic fun <T> observeAsFlow(block: () -> T): Flow<T> = snapshotFlow(block)
    @JvmStatic fun <T> asFlow(block: () -> T): Flow<T> = snapshotFlow(block)

    /** StateFlow.collectAsState() */
    @JvmStatic fun <T> collectState(flow: StateFlow<T>, composer: Composer): State<T> =
        ComposeAccess.collectAsState(flow, composer)
    /** Flow.collectAsState(initial, context), with the composer's flags as compiled */
    @JvmStatic fun <T> collectAsState(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> =
        ComposeAccess.collectAsState(flow, initial, context ?: EmptyCoroutineContext, composer, changed, defaults)
    /** rememberUpdatedState(value) */
    @JvmStatic fun <T> rememberUpdated(value: T, composer: Composer): State<T> = ComposeAccess.rememberUpdatedState(value, composer)
}

/** structuralEqualityPolicy(), under the names its callers read. */
object StructuralPolicy {
    /**
     * One instance backs all eight fields, so identity checks between them hold. Under this
     * policy, writing a value equal (==) to the current one is not recorded as a change and
     * notifies no readers.
     */
    @JvmField val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    @JvmField val STRUCTURAL = DEFAULT
    @JvmField val standard = DEFAULT
    @JvmField val INSTANCE = DEFAULT
    @JvmField val Instance = DEFAULT
    @JvmField val instance = DEFAULT
    @JvmField val defaultPolicy = DEFAULT
    @JvmField val policy = DEFAULT
}
