/*
 * Composable callable that shows one of two contact screens, chosen by the public constructor that
 * built it. Both constructors call one private constructor, which stores a kind tag and keeps the
 * callback untyped. invoke switches on the tag and casts the callback back to the shape its
 * constructor took. Kind 0 shows the contacts screen with a one-argument callback, and every other
 * kind shows OtherContactForm with a no-argument one.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel

class ContactsScreenLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val model: ContactsViewModel,
    private val function: Any,
    private val onDismiss: () -> Unit
) {

    constructor(
        modifier: Modifier,
        function: (Any?) -> Unit,
        onDismiss: () -> Unit,
        model: ContactsViewModel
    ) : this(0, modifier, model, function, onDismiss)

    constructor(
        modifier: Modifier,
        model: ContactsViewModel,
        function: () -> Unit,
        onDismiss: () -> Unit
    ) : this(1, modifier, model, function, onDismiss)

    @Composable
    public operator fun invoke() {
        // The unchecked casts below are correct only because each public constructor sets the tag
        // together with its callback type.
        when (kind) {
            0 -> {
                LocationScreens.contactsScreen(
                    modifier,
                    function as (Any?) -> Unit,
                    onDismiss,
                    model
                )
            }
            else -> {
                OtherContactForm(
                    modifier,
                    model,
                    function as () -> Unit,
                    onDismiss
                )
            }
        }
    }
}
