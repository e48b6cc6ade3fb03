/*
 * Wraps a call to one of six section functions from ComposableLambdaFactory in a Function2 that a
 * composer can call back with a Composer and an Int. The constructor captures a modifier, a paging
 * item source, an event sink, two action lambdas, an event callback, a changed word and kind.
 * invoke forwards all of these in the same order, with the composer placed second to last.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Re-invokes one section composable with the same captured arguments. Kinds 0 to 4 pick Content,
 * Header, Body, Footer and Summary, and any other value picks Actions.
 */
class ScreenContentLambda20(
    val modifier: Modifier,
    val listProvider: LazyPagingItems<Any>,
    val uiEventSink: UiEventSink,
    val actionLambda: ActionLambda7,
    val uiAction: UiActionLambda2,
    val onEvent: Function1<Any?, Unit>,
    val changed: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The flags argument is ignored. Every branch passes the captured changed value with bit 1
     * set, for example changed 4 becomes 5, and runs it through updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Since kind is a val, one instance reaches the same section on every invoke, and a
        // negative kind such as -1 also falls through to ActionsSection.
        when (kind) {
            // Each section takes modifier, listProvider, uiEventSink, actionLambda, uiAction and
            // onEvent by position, then the composer, then the flags word, so the order must match
            // its parameter list.
            0 -> ComposableLambdaFactory.ContentSection(
                modifier,
                listProvider,
                uiEventSink,
                actionLambda,
                uiAction,
                onEvent,
                composer,
                ChangedFlags.updateChangedFlags(changed or 1)
            )
            1 -> ComposableLambdaFactory.HeaderSection(
                modifier,
                listProvider,
                uiEventSink,
                actionLambda,
                uiAction,
                onEvent,
                composer,
                ChangedFlags.updateChangedFlags(changed or 1)
            )
            2 -> ComposableLambdaFactory.BodySection(
                modifier,
                listProvider,
                uiEventSink,
                actionLambda,
                uiAction,
                onEvent,
                composer,
                ChangedFlags.updateChangedFlags(changed or 1)
            )
            3 -> ComposableLambdaFactory.FooterSection(
                modifier,
                listProvider,
                uiEventSink,
                actionLambda,
                uiAction,
                onEvent,
                composer,
                ChangedFlags.updateChangedFlags(changed or 1)
            )
            // All six branches repeat the same argument list, so changing one section's parameters
            // means editing its branch here as well.
            4 -> ComposableLambdaFactory.SummarySection(
                modifier,
                listProvider,
                uiEventSink,
                actionLambda,
                uiAction,
                onEvent,
                composer,
                ChangedFlags.updateChangedFlags(changed or 1)
            )
            else -> ComposableLambdaFactory.ActionsSection(
                modifier,
                listProvider,
                uiEventSink,
                actionLambda,
                uiAction,
                onEvent,
                composer,
                ChangedFlags.updateChangedFlags(changed or 1)
            )
        }
    }
}
