package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/*
 * Names joined for the switch classes MultiActionLambda and ComposableSlotLambda: the
 * same project members under the spellings those files use.
 */

/**
 * The option block MultiActionLambda (kind 4) navigates to Home_screen with after the login view
 * model's resetStates: NavRouteBuilder's pop of Login_Screen, inclusive (kind 3, the only block of
 * the graph that pops the login screen).
 */
val NavRouteBuilder.Companion.HOME get() = NavRouteBuilder.POP_UP_TO_LOGIN

/** A drawable as a painter (ComposableSlotLambda, kinds 18 to 20), as `ComposeComponents.painter` is. */
fun ComposeComponents.Companion.painterResource(id: Int, composer: Composer, changed: Int): Painter =
    AppKit.painterResource(id, composer, changed)
