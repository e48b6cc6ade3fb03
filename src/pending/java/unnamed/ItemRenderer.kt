/*
 * Draws one item of a lazy list or grid. It is invoked with the item scope, the position, a
 * composer and a changed bitmask, and kind picks both the item type read from items and the
 * composable that draws it, with onClick passed in. A skip check first compares the scope and
 * index with the previous composition; when nothing changed and the composer allows it, the item's
 * group is skipped. Kind 6 and the fallback compare only the index and open no replace group,
 * while all other kinds wrap the drawing in a keyed group closed with end(false).
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.quote.Activity
import com.app.tripitacaandroidapplication.network.domain.models.quote.Hotel
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2

/**
 * items must hold the type that kind expects, or null, at every requested position; otherwise the
 * cast in that branch throws ClassCastException.
 */
class ItemRenderer(
    val kind: Int,
    val items: List<Any?>,
    val onClick: (Any?) -> Unit
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, position: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // position and changedArg must be Numbers and composerArg a Composer; any other value,
        // including null, makes these casts throw.
        val index = (position as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // A branch does nothing when its skip check returns true, because skipToGroupEnd has
        // already been called and the item is neither read nor drawn.
        when (kind) {
            0 -> if (!skipItem(scope as LazyItemScope?, index, composer, changed)) {
                val dto = items[index] as ChatResponseDto?
                val impl = composer as Composer
                // Each branch has its own fixed group key, so kinds 0 and 1 keep separate groups
                // even though they draw the same chat card; startReplaceGroup must stay paired
                // with the end(false) below.
                impl.startReplaceGroup(-1764851554)
                Spacers.chatResponseCard(null, dto, onClick, impl, 64, 1)
                // A divider follows each chat card, coloured with the dividerColor of the
                // AppColors read from ThemeLocals.colors.
                TodoItemsKt.divider(0f, null, (impl.consume(ThemeLocals.colors) as AppColors).dividerColor, impl, 0, 3)
                impl.end(false)
            }
            1 -> if (!skipItem(scope as LazyItemScope?, index, composer, changed)) {
                val dto = items[index] as ChatResponseDto?
                val impl = composer as Composer
                impl.startReplaceGroup(-1764850658)
                Spacers.chatResponseCard(null, dto, onClick, impl, 64, 1)
                TodoItemsKt.divider(0f, null, (impl.consume(ThemeLocals.colors) as AppColors).dividerColor, impl, 0, 3)
                impl.end(false)
            }
            2 -> if (!skipItem(scope as LazyItemScope?, index, composer, changed)) {
                val chip = items[index] as ChipItem?
                val impl = composer as Composer
                impl.startReplaceGroup(1253275356)
                ChipKt.chipItem(null, chip, onClick, false, 0, impl, 64)
                impl.end(false)
            }
            3 -> if (!skipItem(scope as LazyItemScope?, index, composer, changed)) {
                val entry = items[index] as OptionEntry?
                val impl = composer as Composer
                impl.startReplaceGroup(-329167945)
                OptionRowsKt.optionRow(null, entry, onClick, impl, 0)
                impl.end(false)
            }
            // Grid kinds 4, 7, 8 and 12 cast the scope to LazyGridItemScope rather than
            // LazyItemScope, so passing the wrong scope type throws.
            4 -> if (!skipItem(scope as LazyGridItemScope?, index, composer, changed)) {
                val row = items[index] as RowState?
                val impl = composer as Composer
                impl.startReplaceGroup(810924283)
                ChatContentKt.rowStateItem(null, row, onClick, impl, 0)
                impl.end(false)
            }
            5 -> if (!skipItem(scope as LazyItemScope?, index, composer, changed)) {
                val upload = items[index] as UploadFileType?
                val impl = composer as Composer
                impl.startReplaceGroup(-1482075543)
                ChatContentKt.uploadFileItem(null, upload, onClick, impl, 0)
                impl.end(false)
            }
            6 -> {
                // The scope must be a non-null LazyItemScope, but it plays no part in skipping,
                // and the item is passed to imagePreview untyped.
                scope as LazyItemScope
                if (!skipLegacyItem(index, composer, changed)) {
                    val item = items[index]
                    Spacers.imagePreview(onClick, item, composer, 64)
                }
            }
            7 -> if (!skipItem(scope as LazyGridItemScope?, index, composer, changed)) {
                val search = items[index] as RecentSearchState?
                val impl = composer as Composer
                impl.startReplaceGroup(-1192766927)
                ComposeScreenHelpers.StatusDot(null, search, onClick, impl, 64)
                impl.end(false)
            }
            8 -> if (!skipItem(scope as LazyGridItemScope?, index, composer, changed)) {
                val location = items[index] as TrendingLocationState?
                val impl = composer as Composer
                impl.startReplaceGroup(-1192765559)
                ComposeScreenHelpers.StatusDotWithColor(null, location, onClick, impl, 64)
                impl.end(false)
            }
            9 -> if (!skipItem(scope as LazyItemScope?, index, composer, changed)) {
                val model = items[index] as PackageItemModel?
                val impl = composer as Composer
                impl.startReplaceGroup(-824280520)
                PackageContentKt.packageItem(null, model, onClick, impl, 64)
                impl.end(false)
            }
            10 -> if (!skipItem(scope as LazyItemScope?, index, composer, changed)) {
                val step = items[index] as PaymentStep?
                val impl = composer as Composer
                impl.startReplaceGroup(-136574695)
                // Steps are numbered from 1, so position 0 is shown as step 1.
                StringUtils2.paymentStepItem(null, step, index + 1, onClick, impl, 64, 1)
                impl.end(false)
            }
            11 -> if (!skipItem(scope as LazyItemScope?, index, composer, changed)) {
                val step = items[index] as PaymentStep?
                val impl = composer as Composer
                impl.startReplaceGroup(-1101508735)
                StringUtils2.paymentStepItem(null, step, index + 1, onClick, impl, 64, 1)
                impl.end(false)
            }
            12 -> if (!skipItem(scope as LazyGridItemScope?, index, composer, changed)) {
                // Items must be non-null Numbers; for example, a stored 3.7 is truncated to 3 and
                // shown as "3".
                val n = (items[index] as Number).toInt()
                val impl = composer as Composer
                impl.startReplaceGroup(-237376682)
                val description = n.toString()
                TripScreenComponents.renderNumberBadge(null, onClick, description, 0f, impl, 0)
                impl.end(false)
            }
            13 -> if (!skipItem(scope as LazyItemScope?, index, composer, changed)) {
                val hotel = items[index] as Hotel?
                val impl = composer as Composer
                impl.startReplaceGroup(-578843793)
                ExperienceScreens.hotelItem(null, onClick, hotel, impl, 512)
                impl.end(false)
            }
            14 -> if (!skipItem(scope as LazyItemScope?, index, composer, changed)) {
                val activity = items[index] as Activity?
                val impl = composer as Composer
                impl.startReplaceGroup(-578843032)
                PackageContentKt.activityItem(null, onClick, activity, impl, 512)
                impl.end(false)
            }
            15 -> if (!skipItem(scope as LazyItemScope?, index, composer, changed)) {
                val q = items[index] as QuotationItem2?
                val impl = composer as Composer
                impl.startReplaceGroup(1256982040)
                // Unlike the other branches, onClick is not passed directly; it is wrapped
                // together with this quotation in an ItemClickLambda.
                QuotationScreenKt.quotationItem(null, ItemClickLambda(8, onClick, q), 0f, q, impl, 4096, 5)
                impl.end(false)
            }
            16 -> if (!skipItem(scope as LazyItemScope?, index, composer, changed)) {
                val filter = items[index] as RateFilter?
                val impl = composer as Composer
                impl.startReplaceGroup(1505308222)
                ComposeScreens.RateFilterChip(null, filter, onClick, impl, 0)
                impl.end(false)
            }
            else -> {
                scope as LazyItemScope
                if (!skipLegacyItem(index, composer, changed)) {
                    // Every kind outside 0 to 16, such as 17 or -1, lands here and treats the item
                    // as a nullable Uri.
                    SnapshotStateFactory.uriPreview(items[index] as Uri?, onClick, composer, 8)
                }
            }
        }
        // The function type returns Any?, so Unit is returned after every branch, including a
        // skipped one.
        return Unit
    }

    // Skips the item (and its group) when neither the scope nor the index changed.
    private fun skipItem(scope: Any?, index: Int, composer: Composer, changed: Int): Boolean {
        var dirty = changed
        // When the caller left the scope bits (mask 6) at 0, the composer compares the scope with
        // its stored value and records 4 if it changed or 2 if it is the same.
        if ((changed and 6) == 0) {
            dirty = dirty or (if ((composer as Composer).changedValue(scope)) 4 else 2)
        }
        // The index is handled the same way under mask 0x30, where 32 means changed and 16 means
        // the same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as Composer).changedInt(index)) 32 else 16)
        }
        // Under mask 0x93, skipping needs the 2, 16 and 128 bits set and the 1 bit clear. For
        // example, changed = 128 with scope and index unchanged gives 146 and matches, while a
        // changed index gives 162, masked to 130, so the item is drawn.
        if ((dirty and 0x93) == 146) {
            val impl = composer as Composer
            // Even on a match the composer may refuse to skip, and the item is then recomposed
            // normally.
            if (impl.shouldSkip()) {
                impl.skipToGroupEnd()
                return true
            }
        }
        return false
    }

    // Same as skipItem, but only the index is compared.
    private fun skipLegacyItem(index: Int, composer: Composer, changed: Int): Boolean {
        var dirty = changed
        // The index bits use mask 0x70 here, and 32 or 16 is recorded as in skipItem.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as Composer).changedInt(index)) 32 else 16)
        }
        // The masked result must be exactly 144. For example, changed = 128 with the same index
        // gives 144 and may skip, while a new index gives 160, masked to 128, and draws; the 32
        // bit lies outside mask 0x2d1, so only a missing 16 prevents the skip.
        if ((dirty and 0x2d1) == 144) {
            val impl = composer as Composer
            if (impl.shouldSkip()) {
                impl.skipToGroupEnd()
                return true
            }
        }
        return false
    }
}
