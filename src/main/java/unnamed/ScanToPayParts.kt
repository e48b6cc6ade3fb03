package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// The parts of the scan-to-pay screen (ScanToPayScreens.kt) that no file holds, written from that
// screen's calls: its view-model lookup, its remembered actions and state setters, its effects,
// the QR scanner it starts, and the header and error views it draws.

/**
 * A screen's first steps before its first hiltViewModel: opens the screen's restart group
 * (restartKey; the screen ends it with endRestartGroup), then hiltViewModel's replace group, and
 * reads LocalViewModelStoreOwner.
 */
object OwnerGroups {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun currentOwner(composer: Composer, restartKey: Int, groupKey: Int, composer2: Composer): androidx.lifecycle.ViewModelStoreOwner? {
        val restarted = composer.startRestartGroup(restartKey)
        restarted.startReplaceableGroup(groupKey)
        return ViewModelOwners.current(restarted)
    }
}

/** ContextCompat.checkSelfPermission. */
object PermissionChecks {
    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

/** The activity-result contract the screen launches: the runtime permission request. */
@Suppress("UNUSED_PARAMETER")
fun ResultContract(tag: Int): ActivityResultContract<String, Boolean> = ActivityResultContracts.RequestPermission()

/** rememberLauncherForActivityResult(contract, onResult). */
fun <I, O> SnapshotStateFactory.rememberResultLauncher(
    contract: ActivityResultContract<I, O>, onResult: Function1<*, *>, composer: Composer, changed: Int,
): ManagedActivityResultLauncher<I, O> = ActivityResultAccess.rememberLauncher(contract, onResult, composer, changed)

/** Writes the value it is given into the remembered state (the permission result, the scanned code). */
class StateSetter(private val state: Any?, private val tag: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}

/** Runs the callback it holds. */
class InvokeAction(private val action: Function0<*>?, private val tag: Int) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}

/** Asks for the camera permission through the launcher. */
class LauncherAction(private val launcher: ManagedActivityResultLauncher<String, Boolean>, private val tag: Int) : () -> Unit {
    override fun invoke() = launcher.launch(android.Manifest.permission.CAMERA)
}

/** Asks for the permission once the screen shows without it. */
@Suppress("UNUSED_PARAMETER")
fun PermissionLaunchEffect(permissionGranted: Boolean, launcher: (() -> Unit)?, completion: Any?): Function2<Any?, Any?, Any?> = effect {
    if (!permissionGranted) launcher?.invoke()
}

/** Scans one QR code with the code scanner (CodeScannerClient) and gives its text (null when cancelled). */
class QrScanner(private val context: Context) {
    suspend fun scan(): String? = suspendCancellableCoroutine { cont ->
        CodeScannerClient(context, CodeScannerOptions(com.google.mlkit.vision.barcode.common.Barcode.FORMAT_QR_CODE)).startScan { cont.resume(it) }
    }
}

/** Starts a scan and puts the code it reads into the scanned-code state. */
class StartScanAction(private val scope: CoroutineScope, private val scannedCode: State<Any?>, private val scanner: QrScanner) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            val code = scanner.scan()
            if (code != null) (scannedCode as MutableState<Any?>).value = code
        }
    }
}

/** Hands a newly scanned code to the view model once, and raises the flag that it was handed on. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CodeChangedEffect(model: ScanToPayViewModel, scannedCode: State<Any?>, submitted: State<Any?>, completion: Any?): Function2<Any?, Any?, Any?> = effect {
    val code = scannedCode.value as String?
    if (!code.isNullOrBlank() && submitted.value != true) {
        (submitted as MutableState<Any?>).value = true
        model.onScanResult(code)
    }
}

/** Lowers the handed-on flag again, so that the next scan is handed on too. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FlagChangedEffect(submitted: State<Any?>, context: Context, completion: Any?): Function2<Any?, Any?, Any?> = effect {
    if (submitted.value == true) (submitted as MutableState<Any?>).value = false
}

/**
 * When the scanned event has loaded: hands the event and its bookable dates to onResult (the nav
 * graph stores them and opens the scan-to-pay details), then clears the screen's state and code, so
 * that coming back to the screen starts a new scan.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ScanStateEffect(
    details: UserDetails?, onResult: Function2<*, *, *>?, onNavigate: Function2<*, *, *>?, model: ScanToPayViewModel,
    uiState: State<*>, scannedCode: State<Any?>, completion: Any?,
): Function2<Any?, Any?, Any?> = effect {
    val state = uiState.value as ScanUiState
    val response = state.response ?: return@effect
    (onResult as ((GetEventsResponse, List<String>) -> Unit)?)?.invoke(response, state.eventBookableDates)
    model.resetState()
    (scannedCode as MutableState<Any?>).value = ""
}

private class ScanHeaderArgs(val modifier: Modifier, val onBack: () -> Unit, val titleRes: Int)
private val ScanHeaderContent: @Composable (ScanHeaderArgs) -> Unit = { a -> ReviewTopBar(a.onBack, stringResource(a.titleRes), a.modifier) }

/** The screen's top bar: a back button and the title. */
object ScanHeaders {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun header(modifier: Modifier?, flag: Boolean, onBack: (() -> Unit)?, composer: Composer, titleRes: Int, changed: Int) =
        ComposeAccess.invokeComposable(ScanHeaderContent, ScanHeaderArgs(modifier ?: Modifier, { onBack?.invoke() }, titleRes), composer)
}

/** The scan's error: the message and a retry button. */
@Composable
fun ScanErrorState(message: String, onRetry: () -> Unit, padding: Dp, retryTextRes: Int, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxSize().padding(padding),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StyledText(text = message, color = AppColors.textPrimary)
        AppButton(onClick = onRetry, textRes = retryTextRes)
    }
}

private class ScanErrorArgs(val modifier: Modifier, val message: String, val onRetry: () -> Unit, val padding: Dp, val retryTextRes: Int)
private val ScanErrorContent: @Composable (ScanErrorArgs) -> Unit = { a -> ScanErrorState(a.message, a.onRetry, a.padding, a.retryTextRes, a.modifier) }

object ScanViews {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun errorState(modifier: Modifier?, message: String, onRetry: Function0<*>, padding: Dp, icon: Any?, retryTextRes: Int,
        flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
        ComposeAccess.invokeComposable(ScanErrorContent, ScanErrorArgs(modifier ?: Modifier, message, { onRetry.invoke() }, padding, retryTextRes), composer)
}

/** The remembered header text of the scan screen (its initial value until set). */
object ImagePropKeys {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun headerText(initial: String, composer: Composer, changed: Int): MutableState<String> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = androidx.compose.runtime.mutableStateOf(initial)
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        return state as MutableState<String>
    }
}
