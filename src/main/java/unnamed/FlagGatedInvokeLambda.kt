package unnamed
import androidx.compose.runtime.MutableState as ValueState

class FlagGatedInvokeLambda(
    val action: () -> Unit,
    val flag: ValueState<Boolean>,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // The flag is read once per invocation, so the action runs only if it is true at that
        // moment.
        if (flag.value) action.invoke()
    }
}
