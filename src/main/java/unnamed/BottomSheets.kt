/*
 * Routes the screens' sheet calls to material3's ModalBottomSheet through one composable lambda.
 * modal and modalBottomSheet forward unchanged to modalSheet. modalSheet turns each defaulted
 * argument into null inside a ModalSheetArgs and hands that object, with the composer, to
 * ComposeAccess.invokeComposable. ModalSheetBridgeContent then replaces every null with the
 * library's default. rememberSheetState and rememberState supply a SheetState that callers can
 * pass back in; when none is passed, the bridge remembers its own.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// material3's ModalBottomSheet and rememberModalBottomSheetState as the written-out screens call
// them (`BottomSheets.modalSheet(onDismiss, modifier, sheetState, maxWidth, shape, containerColor,
// contentColor, tonalElevation, scrimColor, dragHandle, windowInsets, properties, content, composer,
// changed, changed1, defaults)`), a set bit of defaults (bit 0 the first argument) taking the
// library's default for that argument.

private class ModalSheetArgs(
    val onDismiss: () -> Unit, val modifier: Modifier, val sheetState: SheetState?, val maxWidth: Float?,
    val shape: Shape?, val containerColor: Color?, val contentColor: Color?, val tonalElevation: Float?,
    val scrimColor: Color?, val dragHandle: Any?, val defaultDragHandle: Boolean, val windowInsets: Any?,
    val properties: ModalBottomSheetProperties?, val content: Any,
)

/**
 * Every null field is resolved here. For example, a null containerColor gives
 * BottomSheetDefaults.ContainerColor, and a null contentColor then becomes contentColorFor of that
 * resolved container, so a caller that sets only the container still gets a matching content
 * color. A null dragHandle with defaultDragHandle false shows no handle, and tonalElevation falls
 * back to 0.dp. maxWidth is a plain Float that is turned into dp only here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
private val ModalSheetBridgeContent: @Composable (ModalSheetArgs) -> Unit = { a ->
    val container = a.containerColor ?: BottomSheetDefaults.ContainerColor
    ModalBottomSheet(
        onDismissRequest = a.onDismiss,
        modifier = a.modifier,
        sheetState = a.sheetState ?: androidx.compose.material3.rememberModalBottomSheetState(),
        sheetMaxWidth = a.maxWidth?.dp ?: BottomSheetDefaults.SheetMaxWidth,
        shape = a.shape ?: BottomSheetDefaults.ExpandedShape,
        containerColor = container,
        contentColor = a.contentColor ?: contentColorFor(container),
        tonalElevation = a.tonalElevation?.dp ?: 0.dp,
        scrimColor = a.scrimColor ?: BottomSheetDefaults.ScrimColor,
        dragHandle = if (a.defaultDragHandle) ({ BottomSheetDefaults.DragHandle() }) else a.dragHandle as (@Composable () -> Unit)?,
        contentWindowInsets = (a.windowInsets as (@Composable () -> WindowInsets)?) ?: { BottomSheetDefaults.windowInsets },
        properties = a.properties ?: ModalBottomSheetDefaults.properties,
        content = a.content as @Composable ColumnScope.() -> Unit,
    )
}

/**
 * Each entry point takes the composer, two changed masks and the defaults mask as its trailing
 * arguments, in the positional order the screens pass them.
 */
@OptIn(ExperimentalMaterial3Api::class)
object BottomSheets {
    /**
     * Tests one bit of the defaults mask. Infix and binds tighter than !=, so this reads as (mask
     * and (1 shl bit)) != 0. With defaults = 36 (bits 2 and 5), isDefault(2) and isDefault(5) are
     * true and every other bit is false.
     */
    private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0
    /**
     * A defaulted bit wins over any value given. A Color is kept, a Long is read as Color's packed
     * ULong value, and anything else, null included, becomes null, so the bridge falls back to the
     * default color.
     */
    private fun colorOrNull(value: Any?, defaulted: Boolean): Color? = if (defaulted) null else when (value) {
        is Color -> value
        is Long -> Color(value.toULong())
        else -> null
    }

    /**
     * Bit 0 (onDismiss) is never consulted, and bit 9 does not null dragHandle but sets
     * defaultDragHandle instead. Worked case: defaults = 36 sends sheetState and containerColor as
     * null, so the sheet uses its own remembered state and BottomSheetDefaults.ContainerColor
     * while keeping the given modifier, width and shape.
     */
    @JvmStatic fun modalSheet(
        onDismiss: Function0<*>, modifier: Modifier?, sheetState: SheetState?, maxWidth: Float, shape: Shape?,
        containerColor: Any?, contentColor: Any?, tonalElevation: Float, scrimColor: Any?, dragHandle: Any?,
        windowInsets: Any?, properties: ModalBottomSheetProperties?, content: Any, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = ComposeAccess.invokeComposable(ModalSheetBridgeContent, ModalSheetArgs(
        { onDismiss.invoke() },
        if (defaults.isDefault(1)) Modifier else modifier ?: Modifier,
        if (defaults.isDefault(2)) null else sheetState,
        if (defaults.isDefault(3)) null else maxWidth,
        if (defaults.isDefault(4)) null else shape,
        colorOrNull(containerColor, defaults.isDefault(5)),
        colorOrNull(contentColor, defaults.isDefault(6)),
        if (defaults.isDefault(7)) null else tonalElevation,
        colorOrNull(scrimColor, defaults.isDefault(8)),
        dragHandle, defaults.isDefault(9),
        if (defaults.isDefault(10)) null else windowInsets,
        if (defaults.isDefault(11)) null else properties,
        content,
    ), composer)

    /**
     * Same call as modalSheet under another name, with an identical parameter list, so any change
     * to the argument order has to be made in all three entry points.
     */
    @JvmStatic fun modal(
        onDismiss: Function0<*>, modifier: Modifier?, sheetState: SheetState?, maxWidth: Float, shape: Shape?,
        containerColor: Any?, contentColor: Any?, tonalElevation: Float, scrimColor: Any?, dragHandle: Any?,
        windowInsets: Any?, properties: ModalBottomSheetProperties?, content: Any, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = modalSheet(onDismiss, modifier, sheetState, maxWidth, shape, containerColor, contentColor, tonalElevation,
        scrimColor, dragHandle, windowInsets, properties, content, composer, changed, changed1, defaults)

    /**
     * Another name for modalSheet, with the same signature and result.
     */
    @JvmStatic fun modalBottomSheet(
        onDismiss: Function0<*>, modifier: Modifier?, sheetState: SheetState?, maxWidth: Float, shape: Shape?,
        containerColor: Any?, contentColor: Any?, tonalElevation: Float, scrimColor: Any?, dragHandle: Any?,
        windowInsets: Any?, properties: ModalBottomSheetProperties?, content: Any, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = modalSheet(onDismiss, modifier, sheetState, maxWidth, shape, containerColor, contentColor, tonalElevation,
        scrimColor, dragHandle, windowInsets, properties, content, composer, changed, changed1, defaults)

    /** rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange) with its defaults mask. */
    @JvmStatic fun rememberSheetState(skipPartiallyExpanded: Boolean, confirmValueChange: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int): SheetState =
        ComposeAccess.rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange, composer, changed, defaults)
    /**
     * Alias of rememberSheetState that passes skipPartiallyExpanded, confirmValueChange and both
     * masks through unchanged.
     */
    @JvmStatic fun rememberState(skipPartiallyExpanded: Boolean, confirmValueChange: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int): SheetState =
        rememberSheetState(skipPartiallyExpanded, confirmValueChange, composer, changed, defaults)
}
