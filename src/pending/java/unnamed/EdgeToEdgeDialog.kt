/*
 * Shows a full-screen dialog that hosts a compose view inside a transparent, title-less window
 * themed for edge-to-edge drawing. The constructor builds the DialogComposeView and sets it as
 * content. It links that view to what OfferUiComponents, FieldComponents and ComposeScreens find
 * on the anchor view. It then applies the window properties and sets the bar appearance from
 * cancelable. updateWindowProperties can be called again later to swap the dismiss callback,
 * cursor spec and layout direction. Because it writes to composeView, it must not run before init
 * has assigned that field.
 */
package unnamed

import android.os.Build
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import java.util.UUID
import kotlin.jvm.functions.Function0

class EdgeToEdgeDialog(
    onDismiss: Function0<Unit>,
    cursorSpec: CursorSpec,
    view: View,
    layoutDirection: LayoutOrientation,
    density: Offset,
    uuid: UUID,
    callback: DrawScopeWrapper,
    scope: Density,
    cancelable: Boolean
) : ComposeDialogBase(
    ContextThemeWrapper(view.context, R.style.EdgeToEdgeFloatingDialogWindowTheme),
    0
) {
    /**
     * Replaced on each updateWindowProperties call; onTouchEvent always invokes whichever one is
     * current.
     */
    var onDismissCallback: Function0<Unit> = onDismiss
    var cursor: CursorSpec = cursorSpec
    val composeView: DialogComposeView
    val anchorView = view

    init {
        // Throws IllegalStateException when there is no window, since every later step configures
        // it.
        val window = window ?: error("Dialog has no window")
        val maxSupportedElevation = 8f

        // Feature requests must come before setContentView below, because Android rejects them
        // once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        ReflectionLogger.configureWindow(window, false)

        val dialogLayout = DialogComposeView(
            context,
            window,
            cursor.windowOption,
            onDismissCallback,
            callback,
            scope
        ).apply {
            // The uuid makes the saveable-state key distinct for each dialog instance.
            setTag(R.id.compose_view_saveable_id_tag, "Dialog:$uuid")
            clipChildren = false
            // maxSupportedElevation is converted through density.toPx before it is used as the
            // view's elevation.
            elevation = density.toPx(maxSupportedElevation)
            outlineProvider = OutlineProvider(1)
        }
        composeView = dialogLayout

        setContentView(composeView)
        OfferUiComponents.attach(composeView, OfferUiComponents.find(view))
        FieldComponents.attach(composeView, FieldComponents.find(view))
        ComposeScreens.attach(composeView, ComposeScreens.find(view))

        // Must come after composeView is assigned, because updateWindowProperties sets its layout
        // direction.
        updateWindowProperties(onDismissCallback, cursor, layoutDirection)
        val decorView = window.decorView
        // Chooses an insets controller by API level: one for R and above, one for O up to R, and a
        // fallback below O.
        val compatController = PaymentSheetHolder(decorView).let { wic ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                    LegacyInsetsController(window.insetsController, wic).apply { this.window = window }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                    KitkatInsetsController(window, wic)
                else -> LegacyInsetsFallback(window, wic)
            }
        }.apply {
            // Bar appearance is the inverse of cancelable, so a cancelable dialog turns light
            // status and navigation bars off.
            setLightStatusBars(!cancelable)
            setLightNavigationBars(!cancelable)
        }
        LocationScreens.addCallback(backDispatcher, this, DialogCallback(this, 0))
    }

    /**
     * Overridden to do nothing, so calls to cancel leave the dialog showing.
     */
    override fun cancel() {
        return
    }

    fun updateWindowProperties(
        onDismiss: Function0<Unit>,
        cursorSpec: CursorSpec,
        layoutDirection: LayoutOrientation
    ) {
        onDismissCallback = onDismiss
        cursor = cursorSpec

        // Inherits FLAG_SECURE from the anchor's root window when its layout params are
        // WindowManager params; otherwise it starts as false.
        val dialogWindowProvider = anchorView.rootView.layoutParams as? WindowManager.LayoutParams
        var shouldBeSecure = dialogWindowProvider != null &&
            (dialogWindowProvider.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
        // The index picks the policy: 0 keeps the inherited value, 1 forces secure, 2 forces not
        // secure, and any other index throws.
        shouldBeSecure = when (CanvasRestorer.toIndex(1)) {
            0 -> shouldBeSecure
            1 -> true
            2 -> false
            else -> throw NoWhenBranchMatchedException()
        }

        // setFlags only changes bits inside the FLAG_SECURE mask, so the inverted value just
        // clears that flag.
        val secureFlagValue =
            if (shouldBeSecure) WindowManager.LayoutParams.FLAG_SECURE
            else WindowManager.LayoutParams.FLAG_SECURE.inv()
        window!!.setFlags(secureFlagValue, WindowManager.LayoutParams.FLAG_SECURE)

        // Ordinal 0 maps to the left-to-right view direction and 1 to right-to-left; other
        // ordinals throw.
        composeView.layoutDirection = when (layoutDirection.ordinal) {
            0 -> 0
            1 -> 1
            else -> throw NoWhenBranchMatchedException()
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // On R and above the window does not resize for the soft keyboard; older levels resize.
        window?.setSoftInputMode(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            } else {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            }
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The dismiss callback fires only when the base class reports that it consumed the touch.
        val result = super.onTouchEvent(event)
        if (result) {
            onDismissCallback()
        }
        return result
    }
}
