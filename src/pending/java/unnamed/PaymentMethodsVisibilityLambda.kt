/*
 * Shows the payment methods list inside a button-style container when an animated-visibility block
 * runs. The constructor captures the modifier, width, list, view model, click callback and
 * context, and invoke builds the container from them without using the scope it receives.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

class PaymentMethodsVisibilityLambda(
    private val modifier: Modifier,
    private val width: Float,
    private val list: List<Any?>,
    private val model: PaymentMethodsViewModel,
    private val onClick: () -> Unit,
    private val context: Context
) : @Composable AnimatedVisibilityScope.() -> Unit {
    /**
     * Wraps the payment methods list in a button-style container filling the given width fraction
     * of the modifier.
     */
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope
    ) {
        // The four padding values are 0, 8, 0 and 0, passed with 13. The container's content is a
        // PaymentMethodsListContent built from the captured list, model, callback and context.
        ButtonContent(
            PaddingModifiers.paddingSidesWithDefaults(
                SizeModifiers.height(width, modifier), 0.0f, 8.0f, 0.0f, 0.0f, 13
            ),
            content = PaymentMethodsListContent(
                list, model,
                onClick, context
            )
        )
    }
}
