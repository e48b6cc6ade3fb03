package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.coroutines.EmptyCoroutineContext

// The restart blocks of the composables in ScanToPayScreens.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of ScanScreen. */
fun ScanScreenRestart(permissionGranted: Boolean, context: Context?, launcher: (() -> Unit)?, onScanResult: ((String) -> Unit)?, onScanAgain: (() -> Unit)?, onManualCodeEntry: (() -> Unit)?, eventState: EventState?, scanUiState: ScanUiState, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ScanScreen(permissionGranted, context, launcher, onScanResult, onScanAgain, onManualCodeEntry, eventState, scanUiState, composer, updateChangedFlags(changed or 1)) }

/** The restart block of ScanToPayScreen. */
fun RestartLambda(details: UserDetails?, onManualCodeEntry: (() -> Unit)?, onResult: Function2<*, *, *>?, onNavigate: Function2<*, *, *>?, events: EventsViewModel?, scanModel: ScanToPayViewModel?, state: EventState, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ScanToPayScreen(details, onManualCodeEntry, onResult, onNavigate, events, scanModel, state, composer, updateChangedFlags(changed or 1)) }
