/*
 * Draws the event staff's ticket scan screen and sets, on each layout node it opens, only the
 * properties that changed. ScanTicketContent remembers a coroutine scope, a camera-permission
 * state seeded from the current grant, a permission launcher whose result is written into that
 * state, and a scanned-code state that starts null. Three launched effects connect them: a missing
 * permission is requested, a granted permission starts a scan, and each new code goes to
 * onScanResult. The layout is a column holding the title bar and a weighted, centred area with a
 * "Click to Scan" button that also starts the scan. The restart group is closed with a block that
 * re-calls the screen with the same arguments.
 */
package unnamed

import android.content.Context
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import kotlin.coroutines.EmptyCoroutineContext
import androidx.navigation.NavController

/*
 * The event staff's ticket scan screen (ScanTicketContent) and the node-property step it calls
 * (updateComposable), moved here unchanged out of the grab bag OfferScreensKt.kt: the nav graph's
 * Event_Scan_ticket_Screen shows it. What it calls under names no file held is in ScanTicketParts.kt.
 */

fun ScanTicketContent(
    onScanResult: NavRouteHandler?,
    navController: NavController?,
    composer: Composer?,
    changed: Int
) {
    // A null composer fails here, since the whole body needs a composer.
    composer as Composer

    composer.startRestartGroup(1513545976)

    var dirty: Int
    // Bits 0xe carry onScanResult's state. When the caller passes none, the instance is compared:
    // 4 means changed and 2 means the same, so changed=0 with an unchanged handler gives dirty=2.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changedInstance(onScanResult)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bits 0x70 do the same for navController, with 32 meaning changed and 16 meaning the same.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(navController)) 32 else 16)
    }
    // Mask 0x5b also keeps bit 0, the forced flag. Both arguments unchanged gives 2|16=18, so the
    // body is skipped, but a restart's changed|1 gives 19 and runs it.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // This context feeds both the permission check and QrScanner.
        val context = composer.consume(AndroidCompositionLocals_androidKt.b)
        val rememberedScope = composer.rememberedValue()
        val empty = Composer.Empty
        // An empty slot makes and remembers a new scope holder; otherwise the remembered holder's
        // scope is reused.
        val coroutineScope: CoroutineScope = ((if (rememberedScope === empty)
            ScopeCancellers.rememberScope(Effects.createScope(EmptyCoroutineContext, composer), composer)
        else
            rememberedScope) as ScopeHolder).scope

        composer.startReplaceGroup(-2092901038)
        var rememberedPermission = composer.rememberedValue()
        val policy = StructuralPolicy.Instance
        if (rememberedPermission === empty) {
            // The grant is read only when the state is first created (0 means granted). After
            // that, only the launcher's result changes it.
            rememberedPermission = SnapshotStateFactory.mutableStateOf(
                PermissionChecks.checkSelfPermission(context, "android.permission.CAMERA") == 0,
                policy
            )
            composer.updateRememberedValue(rememberedPermission)
        }
        val cameraPermissionAllowed = rememberedPermission as MutableState<Any?>
        composer.end(false)

        val permissionContract = PermissionContract(3)
        composer.startReplaceGroup(-2092900683)
        var rememberedResult = composer.rememberedValue()
        if (rememberedResult === empty) {
            // The launcher's Boolean result is written into cameraPermissionAllowed, so a grant
            // re-keys the effects below.
            rememberedResult = StateSetter(cameraPermissionAllowed, 14)
            composer.updateRememberedValue(rememberedResult)
        }
        val onPermissionResult = rememberedResult as Function1<Any?, Unit>
        composer.end(false)
        val launcher = ActivityResultAccess.rememberLauncher(permissionContract, onPermissionResult, composer, 56)

        composer.startReplaceGroup(-2092900610)
        var rememberedCode = composer.rememberedValue()
        if (rememberedCode === empty) {
            rememberedCode = SnapshotStateFactory.mutableStateOf(null, policy)
            composer.updateRememberedValue(rememberedCode)
        }
        val qrCode = rememberedCode as MutableState<Any?>
        composer.end(false)

        val selectedCode = qrCode.value as String?
        composer.startReplaceGroup(-2092900526)
        val handlerChanged = (dirty and 0xe) == 4
        var rememberedScanEffect = composer.rememberedValue()
        // The handler effect is rebuilt only when onScanResult changed (dirty bit 4), so the
        // effect keeps calling the current handler.
        if (handlerChanged || rememberedScanEffect === empty) {
            rememberedScanEffect = SnackbarHostStateLambda(qrCode, onScanResult, null)
            composer.updateRememberedValue(rememberedScanEffect)
        }
        val onCodeScanned = rememberedScanEffect as Function2<Any?, Any?, Any?>
        composer.end(false)
        // Keyed on the code's value, so each different code runs the effect once; a null or blank
        // code is passed over.
        Effects.launchedEffect(composer, selectedCode, onCodeScanned)

        val scanner = QrScanner(context)
        // The scanner and controller are built anew on every composition, not remembered.
        val scanController = ScanController(coroutineScope, scanner, qrCode)
        val cameraPermission = cameraPermissionAllowed.value as Boolean
        composer.startReplaceGroup(-2092900182)
        // StartScanAction keeps default identity equality, so a new controller counts as changed
        // and the effect lambda is rebuilt.
        val controllerChanged = composer.changed(scanController)
        var rememberedPermissionEffect = composer.rememberedValue()
        if (controllerChanged || rememberedPermissionEffect === empty) {
            rememberedPermissionEffect = SyntheticTestFrameLambda(scanController, cameraPermissionAllowed, null)
            composer.updateRememberedValue(rememberedPermissionEffect)
        }
        val onPermissionChanged = rememberedPermissionEffect as Function2<Any?, Any?, Any?>
        composer.end(false)
        // Keyed on the permission flag, so the scan starts when the flag becomes true.
        Effects.launchedEffect(composer, cameraPermission, onPermissionChanged)

        val permissionState = cameraPermissionAllowed.value as Boolean
        // This effect is built on every composition and keyed on the same flag; while the flag is
        // false it asks for CAMERA.
        Effects.launchedEffect(composer, permissionState, PermissionRequestEffect(launcher, cameraPermissionAllowed, null))

        val emptyModifier = Modifier.INSTANCE
        val columnPadded = PaddingModifiers.paddingSidesWithDefaults(
            SizeModifiers.fillMaxSize,
            0.0f,
            Dimens.current(composer).extraLarge,
            0.0f,
            0.0f,
            13
        )
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.top, Alignment.start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(composer, columnPadded)
        val nodeFactory = UiNodeSetters.nodeFactory
        composer.startReusableNode()
        // A first composition creates the node; later ones reuse the existing node.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        updateComposable(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = UiNodeSetters.setLocalMap
        updateComposable(composer, columnLocals, setLocalMap)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        // The key hash is set on insert or when it differs from the stored one, like
        // updateComposable does.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        updateComposable(composer, columnModifier, setModifier)

        // Only navController's bits (0x70) are passed on as the title bar's changed flags.
        ComposableLambdaFactory.titleBar(null, false, navController, composer, StringIds.scan_ticket, dirty and 0x70)

        // Weight 1 makes the centre area fill the height left under the title bar, with 16 dp
        // padding.
        val weighted = SizeModifiers.fillMaxWidth(1.0f, ColumnWeights.weight(1.0f, emptyModifier))
        val boxPadded = PaddingModifiers.padding(DpValues.padding, weighted)
        val centerPolicy = ColumnPolicies.columnPolicy(Arrangement.center, Alignment.centerHorizontally, composer, 54)
        val centerKeyHash = composer.compoundKeyHash
        val centerLocals = composer.currentCompositionLocalMap
        val centerModifier = ModifierMaterializer.materialize(composer, boxPadded)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        updateComposable(composer, centerPolicy, setMeasurePolicy)
        updateComposable(composer, centerLocals, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != centerKeyHash) {
            ComposeHelpers.setCompositeKeyHash(centerKeyHash, composer, centerKeyHash, setKeyHash)
        }
        updateComposable(composer, centerModifier, setModifier)

        val buttonHeight = DpValues.buttonHeight
        composer.startReplaceGroup(-1889938508)
        val scanChanged = composer.changed(scanController)
        var rememberedClick = composer.rememberedValue()
        if (scanChanged || rememberedClick === empty) {
            // The click is the scan action itself (the build's ActionLambda is a one-argument callback).
            rememberedClick = scanController
            composer.updateRememberedValue(rememberedClick)
        }
        val onScanClick = rememberedClick as Function0<Unit>
        composer.end(false)
        AppKit.filledButton(null, false, 0L, onScanClick, "Click to Scan", 0L, 0L, buttonHeight, composer, 24576, 103)
        // The two end calls close the centre node first and then the column node.
        composer.end(true)
        composer.end(true)
    }

    val scopeUpdate = composer.endRestartGroup()
    // When a restart scope is returned, it gets a block that re-runs the screen with forced flags.
    scopeUpdate?.block = ScanTicketRestart(onScanResult, navController, changed, 16)
}



fun updateComposable(composer: Composer?, other: Any?, onBlock: Function2<*, *, *>?) {
    val composer2 = composer as Composer
    // The value is stored and the setter is applied to the current node only on insert or when the
    // value is not equal to the remembered one. An equal measure policy on recomposition leaves
    // the node as it is.
    if (composer2.inserting || composer2.rememberedValue() != other) {
        composer2.updateRememberedValue(other)
        @Suppress("UNCHECKED_CAST")
        composer2.apply(other, onBlock as Any?.(Any?) -> Unit)
    }
}
