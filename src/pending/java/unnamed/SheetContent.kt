/*
 * Holds three callbacks and passes them unchanged, in the same order, to the offer content in two
 * hosts: ModalContent for a column scope and LazyContent for a lazy list item.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class  SheetContent(private val onFirst: () -> Unit, private val onSecond: () -> Unit, private val onThird: () -> Unit) {

    @Composable
    fun ModalContent(scope: ColumnScope) {
        OffersContentPlaceholder(null, onFirst, onSecond, onThird)
    }

    @Composable
    fun LazyContent(scope: LazyItemScope) {
        Column(Modifier, horizontalAlignment = Alignment.CenterHorizontally,) {
            // The list is padded horizontally by Dimens.horizontalPadding, and BottomSpacer sits
            // below it in the same centered column.
            OffersContentList(Modifier.padding(horizontal = Dimens.horizontalPadding), onFirst, onSecond, onThird)
            BottomSpacer()
        }
    }


}
