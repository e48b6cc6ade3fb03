/*
 * Renders the scan-to-pay flow as Compose composables that drive the Composer directly.
 * ScanToPayScreen gets an EventsViewModel and a ScanToPayViewModel from the current
 * ViewModelStoreOwner and collects the scan model's uiState. It remembers three snapshot states:
 * camera permission, the scanned code and a boolean flag. Three launched effects react when the
 * code, the flag or the ui state changes. It then calls ScanScreen, which launches a permission
 * effect and shows a loading indicator, an error with retry, or an idle column with a header and a
 * scan button. Both functions register restart blocks so Compose can rerun them with the same
 * arguments.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.coroutines.EmptyCoroutineContext

internal fun ScanScreen(
    permissionGranted: Boolean,
    context: Context?,
    launcher: (() -> Unit)?,
    onScanResult: ((String) -> Unit)?,
    onScanAgain: (() -> Unit)?,
    onManualCodeEntry: (() -> Unit)?,
    eventState: EventState?,
    scanUiState: ScanUiState,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-241494541)
    val lifecycleOwner = composerImpl.consume(LocalLifecycleOwner)
    // The cached effect lambda is rebuilt from the caller's changed bits or from a composer
    // comparison. For permissionGranted, a slot value of 0 in bits 1 to 3 gives 0 xor 6 = 6 > 4,
    // so composer.changed compares the stored value. A slot value of 4 gives 4 xor 6 = 2, but
    // (changed and 6) == 4, so the effect is rebuilt without asking the composer.
    composerImpl.startReplaceGroup(-1563071944)
    // The effect is rebuilt when the permission flag or the launcher changes
    val effectChanged =
        ((changed and 0xe xor 6) > 4 && composerImpl.changed(permissionGranted) || (changed and 6) == 4) or
            ((changed and 0x380 xor 0x180) > 256 && composerImpl.changedInstance(launcher) || (changed and 0x180) == 256)
    var effect = composerImpl.rememberedValue()
    val empty = Composer.EMPTY
    // Composer.EMPTY marks a slot that has never been written, so the first composition always
    // builds the effect.
    if (effectChanged || effect === empty) {
        effect = PermissionLaunchEffect(permissionGranted, launcher, null)
        composerImpl.updateRememberedValue(effect)
    }
    composerImpl.end(false)
    // The effect is keyed on permissionGranted, so its coroutine is cancelled and relaunched
    // whenever the grant flips.
    Effects.launchedEffect(composerImpl, permissionGranted, effect as Function2<*, *, *>)
    val scannerOptions = CodeScannerOptions(256)
    CodeScannerClient(context, scannerOptions)
    FlowKit.collectAsState(SnapshotStateFactory.stateFlowOf(null), composerImpl, 8)
    ImagePropKeys.headerText("", composerImpl, 0)

    composerImpl.startReplaceGroup(-1563071633)
    val isLoading = scanUiState.isLoading
    val response = scanUiState.response
    // The indicator also shows once a response exists, not only while loading; the idle scan UI
    // below is hidden in both cases.
    if (isLoading || response != null) {
        AppKit.loadingIndicator(composerImpl, 0)
    }
    composerImpl.end(false)

    composerImpl.startReplaceGroup(-1563071542)
    val errorMessage = scanUiState.errorMessage
    val loading = scanUiState.isLoading
    // An error is shown only after loading has finished; while loading, the indicator takes
    // precedence.
    if (!loading && errorMessage != null) {
        val retryText = StringResourceIds.retry_scan
        val padding = Dimens.contentPadding
        composerImpl.startReplaceGroup(-1563071439)
        // The retry action is rebuilt only when the onScanAgain instance changes, so the error
        // view receives the same lambda object across recompositions.
        val retryChanged =
            (changed and 0xe000 xor 0x6000) > 16384 && composerImpl.changedInstance(onScanAgain) || (changed and 0x6000) == 16384
        var retryAction = composerImpl.rememberedValue()
        if (retryChanged || retryAction === empty) {
            retryAction = InvokeAction(onScanAgain, 6)
            composerImpl.updateRememberedValue(retryAction)
        }
        composerImpl.end(false)
        ScanViews.errorState(null, errorMessage, retryAction as Function0<*>, padding, null, retryText, false, composerImpl, 0, 81)
    }
    composerImpl.end(false)

    // The idle layout appears only when nothing is loading, there is no error and there is no
    // response.
    if (!loading && errorMessage == null && response == null) {
        val baseModifier = Modifier.INSTANCE
        val columnModifier = PaddingModifiers.paddingSidesWithDefaults(
            SizeModifiers.fillMaxSize, 0.0f, AppTheme.spacing(composerImpl).top,
            0.0f, 0.0f, 13
        )
        // Outer column node
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.top, Alignment.start, composerImpl, 0)
        // The key hash and composition locals are read before the node starts, so they can be
        // applied to the node below.
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materializedModifier = ModifierMaterializer.materialize(composerImpl, columnModifier)
        val constructor = UiNodeSetters.constructor
        // A reusable node is created while inserting and reused otherwise; the setters that follow
        // run on both paths.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        ComposeNodes.set(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = UiNodeSetters.setLocalMap
        ComposeNodes.set(composerImpl, localMap, setLocalMap)
        val setKeyHash = UiNodeSetters.setKeyHash
        // The key hash is written only on insertion or when it differs from the remembered value,
        // which avoids redundant node updates.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeNodes.apply(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        ComposeNodes.set(composerImpl, materializedModifier, setModifier)
        // The header is the first child of the outer column and sits above the button column; it
        // receives onManualCodeEntry.
        ScanHeaders.header(null, false, onManualCodeEntry, composerImpl, StringResourceIds.scan_ticket, changed shr 12 and 0x70)

        // Inner column node holding the scan button
        val weightedModifier = SizeModifiers.fillMaxWidth(1.0f, ColumnWeights.weight(1.0f, baseModifier))
        // weight(1f) makes the inner column fill the height left below the header. Its center
        // arrangement and horizontal alignment then center the button.
        val paddedModifier = PaddingModifiers.padding(Dimens.contentPadding, weightedModifier)
        val innerPolicy = ColumnPolicies.measurePolicy(Arrangement.center, Alignment.centerHorizontally, composerImpl, 54)
        val innerKeyHash = composerImpl.compoundKeyHash
        val innerLocalMap = composerImpl.currentCompositionLocalMap()
        val innerModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.set(composerImpl, innerPolicy, setMeasurePolicy)
        ComposeNodes.set(composerImpl, innerLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
            ComposeNodes.apply(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
        }
        ComposeNodes.set(composerImpl, innerModifier, setModifier)
        val buttonPadding = Dimens.buttonPadding
        composerImpl.startReplaceGroup(-218308814)
        val scanChanged =
            (changed and 0xe000 xor 0x6000) > 16384 && composerImpl.changedInstance(onScanAgain) || (changed and 0x6000) == 16384
        var scanAction = composerImpl.rememberedValue()
        if (scanChanged || scanAction === empty) {
            // The button goes through the same onScanAgain callback as retry, cached in its own
            // replace group.
            scanAction = InvokeAction(onScanAgain, 7)
            composerImpl.updateRememberedValue(scanAction)
        }
        composerImpl.end(false)
        AppKit.primaryButton(null, false, 0L, scanAction as Function0<*>, "Click to Scan", 0L, 0L, buttonPadding, composerImpl, 24576, 103)
        // The first end(true) closes the inner column node and the second closes the outer one,
        // mirroring the two startReusableNode calls.
        composerImpl.end(true)
        composerImpl.end(true)
    }
    // endRestartGroup returns null when nothing in this scope read state. Otherwise the update
    // block reruns ScanScreen with the same arguments.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScanScreenRestart(
            permissionGranted, context, launcher, onScanResult, onScanAgain, onManualCodeEntry, eventState, scanUiState, changed
        )
    }
}

fun ScanToPayScreen(
    details: UserDetails?,
    onManualCodeEntry: (() -> Unit)?,
    onResult: Function2<*, *, *>?,
    onNavigate: Function2<*, *, *>?,
    eventsViewModel: EventsViewModel?,
    scanToPayViewModel: ScanToPayViewModel?,
    state: EventState,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer as Composer
    // If no ViewModelStoreOwner is available, an exception is thrown, so this screen must be
    // hosted where LocalViewModelStoreOwner is provided.
    val eventsOwner = OwnerGroups.currentOwner(composerImpl, -1065020686, 1890788296, composerImpl)
    if (eventsOwner == null) {
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    val eventsFactory = ViewModelFactories.create(eventsOwner, composerImpl)
    composerImpl.startReplaceableGroup(1729797275)
    // The owner's default creation extras are used when it has a default factory; otherwise empty
    // extras are used.
    val eventsExtras =
        if (eventsOwner is HasDefaultViewModelProviderFactory) eventsOwner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
    val eventsModel = ViewModels.get(EventsViewModel::class.java, eventsOwner, eventsFactory, eventsExtras, composerImpl)
    composerImpl.end(false)
    composerImpl.end(false)
    val events = eventsModel

    composerImpl.startReplaceableGroup(1890788296)
    val scanOwner = ViewModelOwners.current(composerImpl)
    if (scanOwner == null) {
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    val scanFactory = ViewModelFactories.create(scanOwner, composerImpl)
    composerImpl.startReplaceableGroup(1729797275)
    val scanExtras =
        if (scanOwner is HasDefaultViewModelProviderFactory) scanOwner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
    val scanModelInstance = ViewModels.get(ScanToPayViewModel::class.java, scanOwner, scanFactory, scanExtras, composerImpl)
    composerImpl.end(false)
    composerImpl.end(false)
    val scanModel = scanModelInstance

    // Bits 13 to 18 (0x7e000) of the caller's flags are cleared. The remainder is later shifted
    // and combined with fixed bits for the ScanScreen call.
    val flags = changed and 0x7e000.inv()
    val context = composerImpl.consume(LocalContext)
    val uiState = FlowKit.collectAsState(scanModel.uiState, composerImpl, 8)

    // Camera permission state, seeded from the current grant
    composerImpl.startReplaceGroup(426247571)
    var permissionState = composerImpl.rememberedValue()
    val empty = Composer.EMPTY
    val policy = structuralEqualityPolicy<Any?>()
    // The permission state is seeded once from checkSelfPermission. A result of 0 is
    // PackageManager.PERMISSION_GRANTED, so true means the camera was already granted at first
    // composition.
    if (permissionState === empty) {
        permissionState = States.mutableStateOf(
            PermissionChecks.checkSelfPermission(context, "android.permission.CAMERA") == 0, policy
        )
        composerImpl.updateRememberedValue(permissionState)
    }
    val cameraGranted = permissionState as State<Any?>
    composerImpl.end(false)

    val contract = ResultContract(3)
    composerImpl.startReplaceGroup(426247926)
    var onPermissionResult = composerImpl.rememberedValue()
    // The launcher's result callback is built around cameraGranted and remembered once, so every
    // launch reports to the same state object.
    if (onPermissionResult === empty) {
        onPermissionResult = StateSetter(cameraGranted, 18)
        composerImpl.updateRememberedValue(onPermissionResult)
    }
    composerImpl.end(false)
    val permissionLauncher =
        SnapshotStateFactory.rememberResultLauncher(contract, onPermissionResult as Function1<*, *>, composerImpl, 56)

    composerImpl.startReplaceGroup(426248019)
    var codeState = composerImpl.rememberedValue()
    if (codeState === empty) {
        // The scanned code starts as an empty string and is the key of CodeChangedEffect below.
        codeState = States.mutableStateOf("", policy)
        composerImpl.updateRememberedValue(codeState)
    }
    val scannedCode = codeState as State<Any?>
    composerImpl.end(false)

    val scopeHolder = composerImpl.rememberedValue()
    // A new composition scope is created only when the slot is empty; later compositions reuse the
    // stored holder and its scope.
    val coroutineScope = (
        if (scopeHolder === empty) {
            ScopeCancellers.remember(Effects.createCompositionScope(EmptyCoroutineContext, composerImpl), composerImpl)
        } else {
            scopeHolder
        }
        ) as ScopeHolder
    val scope = coroutineScope.coroutineScope
    val scanner = QrScanner(context)

    composerImpl.startReplaceGroup(426248188)
    var flagState = composerImpl.rememberedValue()
    if (flagState === empty) {
        flagState = States.mutableStateOf(false, policy)
        composerImpl.updateRememberedValue(flagState)
    }
    val showFlag = flagState as State<Any?>
    composerImpl.end(false)

    // Each effect restarts when its key changes: the scanned code, the flag value, or the current
    // ScanUiState. A new key cancels the running coroutine first.
    Effects.launchedEffect(composerImpl, scannedCode.value as String?, CodeChangedEffect(scanModel, scannedCode, showFlag, null))
    val flagValue = showFlag.value as Boolean
    Effects.launchedEffect(composerImpl, flagValue, FlagChangedEffect(showFlag, context, null))
    Effects.launchedEffect(
        composerImpl, uiState.value as ScanUiState?,
        ScanStateEffect(details, onResult, onNavigate, scanModel, uiState, scannedCode, null)
    )
    val granted = cameraGranted.value as Boolean
    val currentUiState = uiState.value
    // requestPermission wraps the launcher and becomes ScanScreen's launcher, which the permission
    // effect receives.
    val requestPermission = LauncherAction(permissionLauncher, 11)
    composerImpl.startReplaceGroup(426249511)
    var onCodeChange = composerImpl.rememberedValue()
    if (onCodeChange === empty) {
        // The onCodeChange setter around scannedCode is remembered once and passed to ScanScreen
        // as onScanResult.
        onCodeChange = StateSetter(scannedCode, 16)
        composerImpl.updateRememberedValue(onCodeChange)
    }
    composerImpl.end(false)
    // StartScanAction is built on every composition from the scope, the scanned-code state and the
    // scanner, and it serves as onScanAgain.
    ScanScreen(
        granted, context, requestPermission, onCodeChange as ((String) -> Unit)?,
        StartScanAction(scope, scannedCode, scanner), onManualCodeEntry, state, currentUiState, composerImpl,
        flags shl 12 and 0x70000 or 0x1200c40
    )
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The restart block captures the view models obtained above, not the eventsViewModel and
        // scanToPayViewModel parameters.
        restartScope.updateBlock = RestartLambda(details, onManualCodeEntry, onResult, onNavigate, events, scanModel, state, changed, 20)
    }
}
