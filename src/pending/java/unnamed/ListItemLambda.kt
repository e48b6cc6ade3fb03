package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.lazy.LazyItemScope
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferHotelEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.TransportDetailsDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.HostWithdrawalsResponse
import kotlin.jvm.internal.Lambda

/**
 * Single Function4 that switches on kind, so one class backs several lambdas; each branch casts
 * capturedValue and the four arguments to its own types.
 */
class ListItemLambda(
    @JvmField val capturedValue: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> { val family = p1 as FontFamilySpec; val weight = p2 as FontWeightSpec; val style = (p3 as TextUnitValue).value; val synthesis = (p4 as FontSynthesisSpec).value
            run { val captured = capturedValue as TextStyleContainer
                // A result that is not a FontResult is wrapped in a PaymentCallbacks tracker and
                // stored as the new cache on every call; a FontResult is returned directly.
                val result = (captured.resolver as FontResolver).resolve(family, weight, style, synthesis)
                if (result !is FontResult) {
                    val tracker = PaymentCallbacks(result, captured.cache)
                    captured.cache = tracker
                    tracker.typeface as Typeface
                } else {
                    result.value as Typeface
                }
            }
        }
        1 -> { p1 as LazyItemScope; val it = p2 as SpecialOffersResult; val composer = p3 as UiComposer; (p4 as Number).toInt()
            run { val dto: SpecialOffersResultDto = it.toSpecialOffersResultDto()
                SpecialOfferCard(null, capturedValue as SpecialOffersClickLambda, dto, null, null, null, composer, 0)
            }
            Unit
        }
        // A null query throws here, before any binding or cursor is made.
        2 -> { p1 as SQLiteDatabase?; val driver = p2 as SQLiteCursorDriver?; val sql = p3 as String?; val query = (p4 as SQLiteQuery?)!!
            run {
                // Arguments from the captured model are bound onto the query before the cursor is
                // built around it.
                AndroidBindingAdapter(query).apply { (capturedValue as ModelObject).bindTo(this) }
                SQLiteCursor(driver, sql, query)
            }
        }
        3 -> { p1 as LazyItemScope; val it = (p2 as Number).toInt(); val composer = p3 as UiComposer; val changedFlags = (p4 as Number).toInt()
            var dirty = changedFlags
            // When the bits under 0x70 are clear, the flags for it are filled in: 32 if the
            // composer reports it changed, 16 if not.
            if ((changedFlags and 0x70) == 0) {
                dirty = changedFlags or (if ((composer as UiComposerImpl).changed(it)) 32 else 16)
            }
            // Skipping is allowed only when the masked flags equal 144 and the composer agrees;
            // otherwise the item is composed.
            if ((dirty and 0x2d1) == 144 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                run { val captured = capturedValue as HostWithdrawalsResponse
                    // A null transactions list throws; the index comes from the lazy list and must
                    // be within its bounds.
                    val transaction: TransactionResponse = captured.transactions!![it]
                    TransactionCareItem(null, transaction, composer, 64)
                    // Dividers go only between rows: with 3 transactions, dividers follow indices
                    // 0 and 1 but not 2.
                    if (it < captured.transactions?.size!! - 1) {
                        TripHalfDivider(0f, 0f, 0L, null, 0f, composer, 0, 31)
                    }
                }
            }
            Unit
        }
        4 -> { p1 as LazyItemScope; val it = (p2 as Number).toInt(); val composer = p3 as UiComposer; val changedFlags = (p4 as Number).toInt()
            var dirty = changedFlags
            if ((changedFlags and 0x70) == 0) {
                dirty = changedFlags or (if ((composer as UiComposerImpl).changed(it)) 32 else 16)
            }
            if ((dirty and 0x2d1) == 144 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                run { val captured = capturedValue as LazyItemsProvider; captured.get(it) as ExperiencesResultDto? }
            }
            Unit
        }
        5 -> { val startedFromHandle = p1 as Boolean; val layout = p2 as GradientSpec; var position = (p3 as DensityScale).packedValue; val adjustment = p4 as SelectionAdjuster
            run {
                val size = layout.size()
                // The packed size holds the width in the high 32 bits and the height in the low 32
                // bits.
                var width = (size shr 32).toInt().toFloat()
                var height = (size and 0xffffffffL).toInt().toFloat()
                val x = DensityScale.getX(position)
                // Both edges count as inside, so x equal to width needs no clamping.
                val inside = 0f <= x && x <= width && DensityScale.getY(position).let { y -> 0f <= y && y <= height }
                if (!inside) {
                    // Clamp the position into the layout bounds
                    if (DensityScale.getX(position) < 0f) width = 0f else if (!(DensityScale.getX(position) > width)) width = DensityScale.getX(position)
                    if (DensityScale.getY(position) < 0f) height = 0f else if (!(DensityScale.getY(position) > height)) height = DensityScale.getY(position)
                    position = GeometryUtils.offset(width, height)
                }
                val captured = capturedValue as SelectionState
                val inContainer = SelectionState.convertToContainer(captured, layout, position)
                // Selection state, focus and toolbar change only when the converted position is
                // specified.
                if (GeometryUtils.isSpecified(inContainer)) {
                    captured.setTouchMode(startedFromHandle); captured.previousLayout = null
                    // 9205357640488583168L is the packed offset whose coordinates are both unspecified
                    captured.updateSelection(inContainer, 9205357640488583168L, false, adjustment)
                    captured.focusRequester.requestFocus(); captured.setShowToolbar(false)
                }
            }
            Unit
        }
        6 -> { p1 as GridItemScope; val it = (p2 as Number).toInt(); val composer = p3 as UiComposer; val changedFlags = (p4 as Number).toInt()
            var dirty = changedFlags
            if ((changedFlags and 0x70) == 0) {
                dirty = changedFlags or (if ((composer as UiComposerImpl).changed(it)) 32 else 16)
            }
            if ((dirty and 0x2d1) == 144 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                run { val captured = capturedValue as OfferHotelEntity
                    // getOrNull yields a null photo when it is past the end of the list, or when
                    // the list is null.
                    TripGridItem(null, captured.photos?.getOrNull(it), captured.name.orEmpty(), null, composer, 0, 9)
                }
            }
            Unit
        }
        else -> { p1 as GridItemScope; val it = (p2 as Number).toInt(); val composer = p3 as UiComposer; val changedFlags = (p4 as Number).toInt()
            var dirty = changedFlags
            if ((changedFlags and 0x70) == 0) {
                dirty = changedFlags or (if ((composer as UiComposerImpl).changed(it)) 32 else 16)
            }
            if ((dirty and 0x2d1) == 144 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                run { val captured = capturedValue as TransportDetailsDtoEntity
                    // Unlike the hotel branch, a null photos list or an out-of-range index throws
                    // here.
                    TripGridItem(null, captured.photos!!.get(index = it).orEmpty(), captured.type, null, composer, 0, 9)
                }
            }
            Unit
        }
    }
}
