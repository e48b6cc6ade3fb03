/*
 * One class serves three composable forms, chosen by kind: 0 draws a lazy column, 1 a lazy row and
 * 2 a search bar row. The public list constructor stores its arguments in fields of the same name.
 * The search bar constructor puts quite different values into those same untyped fields. invoke
 * then casts each field back to the type its form stored, so the constructor a caller picks and
 * the kind value must agree.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.app.tripitacaandroidapplication.R

/**
 * For kind 2 the fields hold: modifier the query, listState the focus requester, padding the icon,
 * enabled the show-clear flag, arrangement the placeholder, alignment the clear action,
 * flingBehavior the icon action, userScrollEnabled the show-icon flag, flags the keyboard type and
 * defaults the IME action.
 */
class SearchFieldLambda private constructor(
    private val kind: Int,
    private val modifier: Any?,
    private val listState: Any?,
    private val padding: Any?,
    private val enabled: Boolean,
    private val arrangement: Any?,
    private val alignment: Any?,
    private val flingBehavior: Any?,
    private val userScrollEnabled: Boolean,
    private val onValueChange: Function1<Any?, Unit>,
    private val flags: Int,
    private val defaults: Int,
) {
    /**
     * The list form expects kind 0 or 1. Any other value reaches the search bar branch, which
     * casts these list values to search bar types.
     */
    constructor(
        modifier: Modifier?,
        listState: LazyListState?,
        padding: PaddingValues?,
        enabled: Boolean,
        arrangement: Any?,
        alignment: Any?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<Any?, Unit>,
        flags: Int,
        defaults: Int,
        kind: Int,
    ) : this(
        kind, modifier, listState, padding, enabled, arrangement, alignment, flingBehavior,
        userScrollEnabled, content, flags, defaults,
    )

    // Search bar form: the query, focus requester, icon, placeholder, actions and keyboard
    // settings are kept in the fields used by the list forms.
    constructor(
        query: SearchQuery,
        focusRequester: FocusRequester,
        keyboardType: Int,
        imeAction: Int,
        onValueChange: Function1<Any?, Unit>,
        showClear: Boolean,
        showIconAction: Boolean,
        icon: ImageVector?,
        placeholder: String?,
        onClear: Function0<Unit>,
        onIconClick: Function0<Unit>,
    ) : this(
        2, query, focusRequester, icon, showClear, placeholder, onClear, onIconClick,
        showIconAction, onValueChange, keyboardType, imeAction,
    )

    /**
     * Only the search bar branch reads changed, and only to decide whether to skip. Both list
     * branches recompose through their own call.
     */
    @Composable
    operator fun invoke(content: Composer, changed: Int) {
        when (kind) {
            // Kind 0 forwards every list field to lazyColumn. The stored flags, with the lowest
            // bit set, go through updateChangedFlags, and defaults is passed on unchanged.
            0 -> ListPlaceholders.lazyColumn(
                modifier as Modifier?,
                listState as LazyListState?,
                padding as PaddingValues?,
                enabled,
                arrangement as Arrangement.Vertical?,
                alignment as Alignment.Horizontal?,
                flingBehavior as FlingBehavior?,
                userScrollEnabled,
                onValueChange,
                content,
                updateChangedFlags(flags or 1),
                defaults,
            )
            // Kind 1 makes the same call for a row, so the arrangement is cast as horizontal and
            // the alignment as vertical, the reverse of the column form.
            1 -> ListPlaceholders.lazyRow(
                modifier as Modifier?,
                listState as LazyListState?,
                padding as PaddingValues?,
                enabled,
                arrangement as Arrangement.Horizontal?,
                alignment as Alignment.Vertical?,
                flingBehavior as FlingBehavior?,
                userScrollEnabled,
                onValueChange,
                content,
                updateChangedFlags(flags or 1),
                defaults,
            )
            else -> if ((changed and 0xb) == 2 && content.skipping) {
                // The mask keeps bits 0, 1 and 3, and skipping needs only bit 1 set among them.
                // For example, changed = 6 gives 2 and skips when the composer allows it, while
                // changed = 3 gives 3 and draws the row.
                content.skipToGroupEnd()
            } else {
                // In this form the padding field holds the optional icon; when it is null, the
                // icon action button below stays hidden.
                val icon = padding as ImageVector?
                Row(
                    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = "Search icon",
                        modifier = Modifier.size(Dimens.iconSize),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    // The remembered wrapper is keyed on the stored callback, so a new lambda is
                    // made only when that callback changes. The field fills the remaining row
                    // width and is bound to the stored focus requester. The raw flags and defaults
                    // become keyboard type and IME action. Every color slot is transparent except
                    // the fourth, which uses inversePrimary.
                    TextField(
                        value = (modifier as SearchQuery).text,
                        onValueChange = remember(onValueChange) { { value: String -> onValueChange(value) } },
                        modifier = Modifier.weight(1f, true).focusRequester(listState as FocusRequester),
                        readOnly = false,
                        textStyle = MaterialTheme.typography.bodyLarge,
                        placeholder = { Text(text = (arrangement as String?).orEmpty()) },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType(flags),
                            imeAction = ImeAction(defaults),
                        ),
                        singleLine = true,
                        colors = SearchFieldDefaults.colors(
                            Color.Transparent,
                            Color.Transparent,
                            Color.Transparent,
                            MaterialTheme.colorScheme.inversePrimary,
                            Color.Transparent,
                            Color.Transparent,
                            Color.Transparent,
                        ),
                    )
                    // The clear button is shown while the show-clear flag, stored in enabled, is
                    // true. Pressing it invokes the clear action stored in alignment.
                    AnimatedVisibility(
                        visible = enabled,
                        modifier = Modifier.padding(horizontal = Dimens.actionPadding),
                    ) {
                        IconButton(onClick = { (alignment as Function0<*>).invoke() }) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                    // The icon action needs both the show-icon flag and a non-null icon; pressing
                    // it invokes the action stored in flingBehavior.
                    AnimatedVisibility(visible = userScrollEnabled && icon != null) {
                        IconButton(onClick = { (flingBehavior as Function0<*>).invoke() }) {
                            if (icon != null) {
                                Icon(imageVector = icon, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    }
}
