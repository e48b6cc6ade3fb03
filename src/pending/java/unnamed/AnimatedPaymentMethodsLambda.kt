/*
 * Composable content for an animated visibility block. It draws a lazy column whose items come
 * from a ScreenActionLambda built from the stored payment method lists, view model, back callback
 * and context. The caller's composer is passed straight through. Most column options are given as
 * null or false.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

class AnimatedPaymentMethodsLambda(
    private val modifier: Modifier,
    private val width: Float,
    private val methods: List<Any?>,
    private val items: List<Any?>,
    private val model: PaymentMethodsViewModel,
    private val onBack: () -> Unit,
    private val context: Context,
) {
    @Composable
    operator fun invoke(args: AnimatedVisibilityScope, content: Composer, changed: Int) {
        // The stored width is read as dp, and the column is padded 8 dp on top only. The changed
        // value passed on is always 0.
        ListPlaceholders.lazyColumn(
            modifier.width(width.dp).padding(top = 8.dp),
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            ScreenActionLambda(methods, items, model, onBack, context, 14),
            content,
            0,
            254,
        )
    }
}
