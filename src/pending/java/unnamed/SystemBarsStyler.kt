/*
 * Draws the app edge to edge behind transparent status and navigation bars. It then picks an
 * insets controller for the running API level and sets whether the bar icons are light.
 */
package unnamed

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window

open class SystemBarsStyler : FontFamilyResolver() {
    override fun configure(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        isNavigationBarContrastEnforced: Boolean,
        isStatusBarContrastEnforced: Boolean
    ) {
        // Turns off decor fitting so content can lie under the system bars, which only makes sense
        // once they are transparent.
        ReflectionLogger.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        val viewHolder = PaymentSheetHolder(view)
        // Controllers by API level: 30 and up use LegacyInsetsController with the window attached,
        // 26 to 29 use WindowInsetsController26, and anything older uses BaseInsetsController.
        val apiLevel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val lpaController = LegacyInsetsController(window.insetsController, viewHolder)
            lpaController.window = window
            lpaController
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowInsetsController26(window, viewHolder)
        } else {
            BaseInsetsController(window, viewHolder)
        }

        // Each light flag is the inverse of its contrast flag, e.g.
        // isNavigationBarContrastEnforced false gives light navigation bars true.
        apiLevel.isLightNavigationBars = !isNavigationBarContrastEnforced
        apiLevel.isLightStatusBars = !isStatusBarContrastEnforced
    }
}
