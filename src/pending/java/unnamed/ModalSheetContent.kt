/*
 * Builds the body of a composable sheet in a column scope: it reads two boolean states (one for
 * the sheet, one for the confirmation step) and passes them, together with the supplied handlers,
 * to LayoutUtils.SheetContent. The callbacks it hands over are remembered in replace groups.
 * Setters over the two states are created once. Wrappers around onPrimaryAction,
 * onSecondaryAction, paymentHandler and amountFormatter are rebuilt whenever that input changes
 * between compositions.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.functions.Function3

class ModalSheetContent(
    private val onClose: Function0<*>,
    private val onNavigate: Function1<*, *>,
    private val filtersState: PackagesFiltersBaseState,
    private val primaryHandler: ViewModelHandlerRef,
    private val secondaryHandler: ViewModelHandlerRef,
    private val actionSource: SheetState,
    private val onChatAction: (Any?) -> Unit,
    private val onPrimaryAction: (Any?) -> Unit,
    private val onSecondaryAction: (Any?) -> Unit,
    private val paymentHandler: ColorSpec,
    private val userDetails: UserDetails,
    private val sheetTitleStyle: ViewModelHandlerRef,
    private val sheetBodyStyle: ViewModelHandlerRef,
    private val onDismiss: Function0<*>,
    private val onConfirm: Function0<*>,
    private val amountFormatter: ViewModelHandlerRef,
    private val sheetUiState: SheetState,
    private val sheetOpenState: MutableState<Any?>,
    private val confirmOpenState: MutableState<Any?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        sheetScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the change mask masked with 81 equals 16 and the composer reports it may skip, the
        // earlier output is kept and none of the code below runs.
        if ((changed and 81) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Both casts throw if a state holds null or a non-Boolean, so the two states must be
        // seeded with booleans before this runs.
        val sheetOpen = sheetOpenState.value as Boolean
        val confirmOpen = confirmOpenState.value as Boolean
        val composerImpl = composer as Composer

        // Remembered callbacks; keyed ones are recreated when their key changes.
        composerImpl.startReplaceGroup(123259366)
        var openSheet: Any? = composerImpl.rememberedValue()
        val empty = Composer.empty
        // rememberedValue returns Composer.empty only when nothing has been stored yet, so this
        // setter is built once and the same instance is reused by later recompositions.
        if (openSheet === empty) {
            openSheet = BooleanStateSetter(sheetOpenState, 17)
            composerImpl.updateRememberedValue(openSheet)
        }
        var closeSheet: Any? = ComposeNodes.endAndStartReplaceGroup(composerImpl, false, 123259235)
        if (closeSheet === empty) {
            closeSheet = BooleanStateSetter(sheetOpenState, 18)
            composerImpl.updateRememberedValue(closeSheet)
        }
        composerImpl.end(false)
        composerImpl.startReplaceGroup(123259567)
        // changed compares onPrimaryAction with the value from the last composition. A new lambda
        // makes primaryChanged true, so the wrapper is rebuilt instead of keeping a stale action.
        val primaryChanged = composerImpl.changed(onPrimaryAction)
        var primaryCallback: Any? = composerImpl.rememberedValue()
        if (primaryChanged || primaryCallback === empty) {
            primaryCallback = MultiActionLambda3(2, onPrimaryAction, sheetOpenState)
            composerImpl.updateRememberedValue(primaryCallback)
        }
        composerImpl.end(false)
        composerImpl.startReplaceGroup(123259721)
        val secondaryChanged = composerImpl.changed(onSecondaryAction)
        var secondaryCallback: Any? = composerImpl.rememberedValue()
        if (secondaryChanged || secondaryCallback === empty) {
            secondaryCallback = MultiActionLambda3(3, onSecondaryAction, sheetOpenState)
            composerImpl.updateRememberedValue(secondaryCallback)
        }
        composerImpl.end(false)
        composerImpl.startReplaceGroup(123259862)
        // A wrapper captured before paymentHandler changed would keep calling the old handler, so
        // a change forces a rebuild here too.
        val paymentChanged = composerImpl.changed(paymentHandler)
        var paymentCallback: Any? = composerImpl.rememberedValue()
        if (paymentChanged || paymentCallback === empty) {
            paymentCallback = SwitchLambda(1, paymentHandler, sheetOpenState)
            composerImpl.updateRememberedValue(paymentCallback)
        }
        var openConfirm: Any? = ComposeNodes.endAndStartReplaceGroup(composerImpl, false, 123260275)
        if (openConfirm === empty) {
            openConfirm = BooleanStateSetter(confirmOpenState, 19)
            composerImpl.updateRememberedValue(openConfirm)
        }
        composerImpl.end(false)
        composerImpl.startReplaceGroup(123260447)
        val amountChanged = composerImpl.changed(amountFormatter)
        var amountCallback: Any? = composerImpl.rememberedValue()
        if (amountChanged || amountCallback === empty) {
            amountCallback = MultiActionLambda3(4, amountFormatter, confirmOpenState)
            composerImpl.updateRememberedValue(amountCallback)
        }
        var closeConfirm: Any? = ComposeNodes.endAndStartReplaceGroup(composerImpl, false, 123260579)
        if (closeConfirm === empty) {
            closeConfirm = BooleanStateSetter(confirmOpenState, 20)
            composerImpl.updateRememberedValue(closeConfirm)
        }
        composerImpl.end(false)

        // Every argument is positional and several share a type, so the order must match
        // SheetContent's parameters exactly. For example, openSheet and closeSheet are both
        // Function0, and swapping them would still compile but would invert what each callback
        // does.
        LayoutUtils.SheetContent(
            null,
            onClose,
            onNavigate,
            filtersState,
            primaryHandler,
            secondaryHandler,
            openSheet as Function0<*>,
            closeSheet as Function0<*>,
            sheetOpen,
            confirmOpen,
            actionSource,
            onChatAction,
            primaryCallback as Function1<*, *>,
            secondaryCallback as Function1<*, *>,
            paymentCallback as Function2<*, *, *>,
            userDetails,
            sheetTitleStyle,
            sheetBodyStyle,
            onDismiss,
            openConfirm as Function0<*>,
            onConfirm,
            amountCallback as Function1<*, *>,
            sheetUiState,
            closeConfirm as Function0<*>,
            composerImpl,
            14159872,
            805568512,
            3072,
            1,
        )
    }
}
