/*
 * Builds the lazy-list body for one recipient row. It records whether scope and index changed and
 * skips when neither did. Otherwise it draws the row and a divider between rows.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.RecipientResponse

/**
 * Item content for one recipient row, followed by a divider unless it is the last row.
 */
fun RecipientListItemLambda(
    items: ArrayList<RecipientResponse>,
    onRecipientClick: (RecipientResponse) -> Unit,
    showDivider: Boolean,
    list: ArrayList<*>,
    dividerModifier: Modifier
): (LazyItemScope, Int, Composer, Int) -> Unit = { scope, index, composer, changed ->
    var dirty = changed
    if ((changed and 6) == 0) {
        // Scope bits were left empty, so compare now: 4 means changed, 2 unchanged.
        dirty = (if ((composer as Composer).changed(scope)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        // Index uses mask 0x30: 32 changed, 16 unchanged. Skipping needs dirty and 0x93 to equal
        // 146, i.e. both unchanged.
        dirty = dirty or (if ((composer as Composer).changedInt(index)) 32 else 16)
    }
    if ((dirty and 0x93) == 146 && (composer as Composer).skipping) {
        (composer as Composer).skipToGroupEnd()
    } else {
        val recipient = items[index]
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(-107478172)
        RecipientListItem(
            SizeModifiers.fillMaxWidth(1.0f, Modifier.INSTANCE),
            onRecipientClick,
            recipient,
            0.0f,
            showDivider,
            composerImpl,
            518
        )
        // With list size 3, dividers follow indices 0 and 1 only.
        if (index < list.size - 1) {
            val topPadding = Dimens.current(composerImpl).extraTiny
            VerticalSpacer(
                0.8f,
                PaddingModifiers.paddingSidesWithDefaults(dividerModifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                AppColors.dividerColor,
                composerImpl,
                48,
                0
            )
        }
        // Closes the group opened by startReplaceGroup; the two must stay paired.
        composerImpl.end(false)
    }
}
