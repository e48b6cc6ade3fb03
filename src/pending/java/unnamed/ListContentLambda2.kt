/*
 * Composable wrapper that forwards its stored list, state, colors, click handler, font family,
 * text style and elevation to CardListKt.cardList, using the caller's composer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle

class ListContentLambda2(
    private val items: List<Any?>,
    private val state: MutableState<Any?>,
    private val color: Long,
    private val onClick: (Any?) -> Unit,
    private val backgroundColor: Long,
    private val shape: FontFamily,
    private val textStyle: TextStyle,
    private val elevation: Float,
    private val flags: Int,
) {
    @Composable
    operator fun invoke(content: Composer, changed: Int) {
        // The lowest bit is set on the stored flags before updateChangedFlags; the changed
        // argument given to invoke is not passed on.
        CardListKt.cardList(items, state, color, onClick, backgroundColor, shape, textStyle, elevation,
            content, updateChangedFlags(flags or 1))
    }
}
