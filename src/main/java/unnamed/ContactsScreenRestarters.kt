package unnamed

import android.content.Context
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Ref

// The restart blocks of the composables in ContactsScreen.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of ContactDetailsContent. */
fun ScreenRestartBlock(emptyModifier: Modifier, userDetailsState: UserDetails, state: SendMoneyState, cartItemActions: (Any?) -> Unit, viewModel: ContactsViewModel, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ContactDetailsContent(updateChangedFlags(changed or 1), composer, emptyModifier, cartItemActions, state, viewModel, userDetailsState) }
