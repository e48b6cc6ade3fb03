package unnamed

// The app logic's names for library classes and functions (the ViewModel base, coroutine scopes,
// state flows), joined here to the library's own, so that the callers' lines stay as written.

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import kotlinx.coroutines.flow.stateIn as flowStateIn
import kotlinx.coroutines.flow.update as flowUpdate
import kotlinx.coroutines.launch as scopeLaunch

typealias MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
typealias Job = kotlinx.coroutines.Job

fun <T> MutableStateFlow(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)

val ViewModel.viewModelScope: CoroutineScope
    get() = lifecycleViewModelScope

fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = scopeLaunch(context, start, block)

fun <T> Flow<T>.stateIn(scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
    flowStateIn(scope, started, initialValue)

inline fun <T> MutableStateFlow<T>.update(function: (T) -> T) = flowUpdate(function)

/** SharingStarted.WhileSubscribed with its stop timeout given (the mask tells which defaults apply). */
object SharingPolicyFactory {
    fun create(mask: Int, stopTimeoutMillis: Long): SharingStarted = SharingStarted.WhileSubscribed(stopTimeoutMillis)
}

/** A holder of the shrunk build on which other files hang the members they call, as extensions. */
object ViewModelScopes

/** kotlinx's launch in its default-arguments form: (scope, context, start, block, mask). */
object CoroutineLauncher {
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int = 3
    ): Job = scope.scopeLaunch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

/** New state flows as the view models create them. */
object ValueStateFlows {
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** An event holder with a fresh (unhandled) QuotationState. */
fun createDefaultState(): MutableStateFlow<QuotationState> = MutableStateFlow(QuotationState())

/** A state holder that starts empty. */
@JvmName("createDefaultStateOf")
fun <T> createDefaultState(): MutableStateFlow<T?> = MutableStateFlow(null)

fun <T> createResultState(): MutableStateFlow<T?> = MutableStateFlow(null)

/** A request's result, starting idle. */
fun newResultStateFlow(): MutableStateFlow<ContactUsUiState> = MutableStateFlow(ContactUsUiState())

/** A form's request state, starting idle. */
fun createResultFlow(): MutableStateFlow<FormState> = MutableStateFlow(FormState())
