/*
 * Packs five unrelated callbacks into one Function0 whose kind field selects the branch. target,
 * payload and flag are cast to a different type in each branch. If kind does not match the
 * captured values, invoke fails with a ClassCastException. Kind 0 returns true, and every other
 * branch returns Unit.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.util.Log
import android.view.View
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared body of several small callbacks; [kind] selects which one runs:
 * focus or show the keyboard, unregister a key, launch the drawer coroutine,
 * reformat a date and pass it on, or tint the status bar.
 */
class SwitchableAction(
    val target: Any?,
    val payload: Any?,
    val flag: Boolean,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Only reorders the arguments so that flag can be given first; the result is the same as the
     * primary constructor.
     */
    constructor(flag: Boolean, target: Any?, payload: Any?, kind: Int) : this(target, payload, flag, kind)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val c = target as PointerContext
            // Without focus, focus is requested through the payload. With focus, the keyboard is
            // shown only when flag is false.
            if (!c.hasFocus()) (payload as ActionRunner).requestFocus()
            else if (!flag) {
                c.keyboardController?.let { (it as Function0Holder).show() }
            }
            true
        }
        1 -> {
            if (flag) {
                val t = target as CameraController
                t.store.unregister(payload as String)
            }
            Unit
        }
        2 -> {
            if (flag) {
                val drawer = target as DrawerStateHolder
                // The drawer coroutine is launched only if the anchored state accepts a move to
                // Closed. When flag is false, even that check is skipped.
                if (drawer.anchoredState.confirmValueChange.invoke(DrawerValue.Closed) as Boolean) {
                    val scope = payload as CoroutineScope
                    CoroutineLauncher.launch(scope, block = ChannelCloseCoroutine(drawer))
                }
            }
            Unit
        }
        3 -> {
            val state = target as MutableState<Any?>
            val parsed: String?
            if (state.value == "") {
                parsed = null
            } else {
                // Converts "MMM dd, yyyy" to "MM/dd/yyyy"; a failed formatting keeps the original text.
                var dateToConvert = state.value as String
                // Abbreviated month names are matched in the default locale, so text written in
                // another language fails to parse and is passed on unchanged.
                val inputFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                val outputFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                // A parse or formatting failure keeps the original text.
                try {
                    val date = inputFormat.parse(dateToConvert) as Date
                    dateToConvert = outputFormat.format(date)
                } catch (e: Exception) {
                    Log.e("ERROR ON CONVERT DATES", e.message.toString())
                }
                parsed = dateToConvert
            }
            (payload as LocationState).invoke(parsed, flag)
            Unit
        }
        else -> {
            val view = target as View
            val window = (view.context as? Activity)?.window
            // A view whose context is not itself an Activity gives a null window, which skips both
            // the tint and the navigation-bar step.
            window?.statusBarColor = CardComponents.toArgb((payload as ContentColorValue).value)
            if (window != null) {
                val keyboard = ViewKeyboardHelper(view)
                // The controller is chosen by API level: 30 and up, 26 to 29, or below 26. Each
                // choice wraps the same window and keyboard helper.
                val appearance: InsetsAppearanceController = if (Build.VERSION.SDK_INT >= 30) {
                    // Only this branch assigns window after construction.
                    LegacyInsetsController(window.insetsController, keyboard).apply {
                        this.window = window
                    }
                } else if (Build.VERSION.SDK_INT >= 26) {
                    InsetsControllerApi26(window, keyboard)
                } else {
                    InsetsControllerBase(window, keyboard)
                }
                // flag is passed as the light-navigation-bars setting.
                appearance.setLightNavigationBars(flag)
            }
            Unit
        }
    }
}
