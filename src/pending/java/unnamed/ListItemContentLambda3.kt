/*
 * Composable content that lays out a lazy column filling the available space, with the same
 * padding on every side. It passes all of its captured state (form state, index, paging items,
 * click and drag callbacks, item list, selection and dismiss handlers) unchanged to
 * ListItemContentLambda3Inner, which builds the column's items. A new inner instance is created on
 * each composition that is not skipped.
 */
package unnamed

import androidx.compose.foundation.layout.FillElement
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Lambda

 class ListItemContentLambda3(@JvmField val formState: FormState,
                             @JvmField val index: Int,
                             @JvmField val lazyListState: LazyPagingItems<Any>,
                             @JvmField val onClickFirst: ()->Unit,
                             @JvmField val onClickSecond: ()->Unit,
                             @JvmField val onClickThird: ()->Unit,
                             @JvmField val enabled: Boolean,
                             @JvmField val onDragStart: ()->Unit,
                             @JvmField val onDragEnd: ()->Unit,
                             @JvmField val items: List<FormState>,
                             @JvmField val onItemSelected: (key: FormState)->Unit,
                             @JvmField val onDismiss: ()->Unit): Lambda<Unit>(2), Function2<Any?,Any?,Unit>  {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Reuses the previous output when the changed flags show no relevant change and the
        // composer allows skipping.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillMaxSize: FillElement = SizeModifiers.fillMaxSize
            val padding = Dimens.contentPadding
            // Dimens.contentPadding is applied to the start, top, end and bottom sides alike.
            val contentPadding = PaddingValuesImpl(padding, padding, padding, padding)
            // Only the modifier, the content padding and the item-building lambda are supplied.
            // The other arguments are left as null or false.
            AppKit.LazyColumn(
                fillMaxSize,
                null,
                contentPadding,
                false,
                null,
                null,
                null,
                false,
                ListItemContentLambda3Inner(
                    formState, index, lazyListState, onClickFirst, onClickSecond, onClickThird,
                    enabled, onDragStart, onDragEnd, items, onItemSelected, onDismiss
                ),
                composer, 6, 250)
        }
    }

}
