/*
 * Holds the arguments for one of two composables and runs it when invoked. Kind 0, from the
 * constructor that takes a modifier, renders homeContent. Kind 1 draws a size-14 tab label. Its
 * font is medium weight when the shared MutableIntState equals this tab's selectedIndex and
 * regular otherwise, and it gets a layout callback built from the locations list, density and that
 * state.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class TabTextLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier? = null,
    private val details: UserDetails? = null,
    private val integer: Int? = null,
    private val navigator: (() -> Unit)? = null,
    private val color: Color,
    // Selected tab index; for kind 0 it holds the recomposition flags.
    private val selectedIndex: Int,
    private val text: String? = null,
    private val density: Density? = null,
    private val state: MutableIntState? = null,
    private val locations: java.util.ArrayList? = null,
) {
    constructor(
        selectedIndex: Int,
        color: Color,
        text: String,
        density: Density,
        state: MutableIntState,
        locations: java.util.ArrayList,
    ) : this(
        kind = 1,
        color = color,
        selectedIndex = selectedIndex,
        text = text,
        density = density,
        state = state,
        locations = locations,
    )

    /**
     * selectedIndex stores the changed flags here, because kind 0 has no tab index.
     */
    constructor(
        modifier: Modifier,
        details: UserDetails?,
        integer: Int?,
        navigator: () -> Unit,
        color: Color,
        changed: Int,
    ) : this(
        kind = 0,
        modifier = modifier,
        details = details,
        integer = integer,
        navigator = navigator,
        color = color,
        selectedIndex = changed,
    )

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> homeContent(modifier!!, details, integer, navigator!!, color)
            else -> {
                // With state 2, the tab built with selectedIndex 2 uses poppins_medium and every
                // other tab uses poppins_regular.
                val fontFamily = if (state!!.intValue == selectedIndex) {
                    textStyleOf(Fonts.resolve(FontResources.poppins_medium, null, 14))
                } else {
                    textStyleOf(Fonts.resolve(FontResources.poppins_regular, null, 14))
                }
                state.intValue
                // The callback is remembered per density, so it is rebuilt only when density
                // changes; locations and state are captured from the first build for that density.
                val onTextLayout = remember(density) {
                    SwitchLambda5(locations!!, density!!, state, 4)
                }
                Text(
                    text = text!!,
                    color = color,
                    fontSize = packIntAsFloat(14),
                    fontFamily = fontFamily,
                    onTextLayout = onTextLayout,
                )
            }
        }
    }
}
