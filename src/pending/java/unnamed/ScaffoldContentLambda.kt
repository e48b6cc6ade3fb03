/*
 * Renders one composable slot: it either skips when the composer allows it, or it draws a Surface
 * with 16 rounded corners coloured from the captured colour value and fills it with a nested
 * composable lambda. Every other captured field passes straight into that inner lambda, so this
 * class adds only the Surface around it.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Captures the scaffold settings and builds a Surface whose content is PaymentSuccessCardLambda,
 * which gets the same flags and callbacks.
 */
class ScaffoldContentLambda(
    val color: Long,
    val modifier: Modifier,
    val isLoading: Boolean,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val onSelect: Function1<Any?, Unit>,
    val onRetry: Function0<Unit>,
    val onClose: Function0<Unit>,
    val onMore: Function0<Unit>,
    val enabled: Boolean
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A first argument that is not a Composer fails here with a ClassCastException before
        // anything is drawn.
        val composer = p1 as Composer
        // Skip recomposition when nothing changed
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).getSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // The captured colour goes through provideLocal with the current composer, and the
            // result is the fifth argument to Surface.
            val value = ClassProvider.provideLocal(
                color,
                composer,
                0
            )
            val shape = RoundedShapes.rounded(16)
            val value2 = ClassProvider.provideStyle(62, 4)
            // The same shared instance goes first to Surface on every recomposition.
            val value3 = SingletonLambda.instance19
            // Fields are read into locals once per recomposition, so the inner lambda built below
            // holds the values that are current at this call.
            val modifier = modifier
            val isLoading = isLoading
            val showHeader = showHeader
            val showFooter = showFooter
            val onSelect = onSelect
            val onRetry = onRetry
            val onClose = onClose
            val onMore = onMore
            val enabled = enabled
            // The content is wrapped by composableLambda under a fixed key with this composer, so
            // the composer can match the same content group across recompositions.
            ComposableLambdaFactory.Surface(
                value3,
                null,
                false,
                shape,
                value,
                value2,
                null,
                null,
                ComposableLambdaFactory.composableLambda(
                    -226651665,
                    PaymentSuccessCardLambda(
                        modifier,
                        isLoading,
                        showHeader,
                        showFooter,
                        onSelect,
                        onRetry,
                        onClose,
                        onMore,
                        enabled
                    ),
                    composer
                ),
                composer,
                100663302,
                198
            )
        }
        return Unit
    }
}
