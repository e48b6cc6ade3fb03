/*
 * Wraps a call to UnitMath.userDetailsContent as a two-argument Compose lambda that takes a
 * Composer and an int. Each invoke forwards every captured constructor value unchanged, together
 * with the Composer it receives. It also passes two flag ints: flags with its lowest bit set, and
 * changedFlags, each first run through TripCartComposables.updateChangedFlags.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda

internal class DialogContentLambda(
    private val modifier: Modifier,
    private val shape: SheetUiState,
    private val onConfirm: () -> Unit,
    private val title: ViewModelHandlerRef?,
    private val content: (@Composable () -> Unit)?,
    private val elevation: Float,
    private val dismissButton: ViewModelHandlerRef?,
    private val colors: ViewModelHandlerCall,
    private val confirmButton: ViewModelHandlerRef,
    private val userDetails: UserDetails,
    private val onPhoneClick: (String?) -> Unit,
    private val typography: EventsUiState2,
    private val actionButton: ViewModelHandlerRef?,
    private val onDismiss: (String?) -> Unit,
    private val flags: Int,
    private val changedFlags: Int
): Lambda<Unit>(2),
        Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // The lowest bit is forced on before conversion, so flags 4 becomes 5 and flags 5 stays 5.
        val compositeKeyHash = TripCartComposables.updateChangedFlags(flags or 1)
        val its = TripCartComposables.updateChangedFlags(changedFlags)
        UnitMath.userDetailsContent(
            modifier,
            shape,
            onConfirm,
            title,
            content,
            elevation,
            dismissButton,
            colors,
            confirmButton,
            userDetails,
            onPhoneClick,
            typography,
            actionButton,
            onDismiss,
            p1,
            compositeKeyHash,
            its
        )
    }
}
