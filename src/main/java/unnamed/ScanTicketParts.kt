package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

// What the event staff's ticket scan screen (ScanTicketContent, ScanTicketScreen.kt) calls under names
// that no file of the build holds: joined to the scan-to-pay screen's pieces of the same job
// (ScanToPayParts.kt: the permission check and request, the QR scanner and its scan action), and
// written from the screen's calls where nothing holds them.

/** The runtime permission request's contract. */
fun PermissionContract(tag: Int) = ResultContract(tag)

/** rememberCoroutineScope's remembered holder. */
fun ScopeCancellers.rememberScope(scope: CoroutineScope, composer: Composer): ScopeHolder = remember(scope, composer)

/** The screen's scan action: a scan whose code goes into the scanned-code state. */
@Suppress("UNCHECKED_CAST")
fun ScanController(scope: CoroutineScope, scanner: QrScanner, code: MutableState<Any?>) = StartScanAction(scope, code, scanner)

/** A newly scanned code goes to the screen's handler. */
@Suppress("UNUSED_PARAMETER")
fun SnackbarHostStateLambda(code: MutableState<Any?>, onScanResult: NavRouteHandler?, completion: Any?) = effect {
    val scanned = code.value as String?
    if (!scanned.isNullOrBlank()) onScanResult?.invoke(scanned)
}

/** Once the camera may be used, the scan starts. */
@Suppress("UNUSED_PARAMETER")
fun SyntheticTestFrameLambda(scan: StartScanAction, permissionAllowed: MutableState<Any?>, completion: Any?) = effect {
    if (permissionAllowed.value == true) scan()
}

/** Without the camera permission, it is asked for. */
@Suppress("UNUSED_PARAMETER")
fun PermissionRequestEffect(launcher: ManagedActivityResultLauncher<String, Boolean>, permissionAllowed: MutableState<Any?>, completion: Any?) = effect {
    if (permissionAllowed.value != true) launcher.launch(android.Manifest.permission.CAMERA)
}

/** The screen's top bar: the back button (back pops the screen) and the title. */
fun ComposableLambdaFactory.titleBar(modifier: Modifier?, showDivider: Boolean, navController: NavController?, composer: Composer, title: Int, changed: Int) =
    AppKit.backHeader(modifier, showDivider, { navController?.popBackStack() }, composer, title, changed)

/** The screen's sizes in dp: the scan area's padding and the button's height. */
object DpValues {
    @JvmField val padding = 16f
    @JvmField val buttonHeight = 50f
}

/** The restart block of ScanTicketContent. */
@Suppress("UNUSED_PARAMETER")
fun ScanTicketRestart(onScanResult: NavRouteHandler?, navController: NavController?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ScanTicketContent(onScanResult, navController, composer, updateChangedFlags(changed or 1)) }
