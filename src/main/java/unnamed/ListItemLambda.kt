/*
 * Item-content lambda for lazy lists and grids in which kind picks the body. Each body reads the
 * item index and merges the index's change state into the Compose changed flags. It then skips the
 * group when allowed, or otherwise uses capturedValue at that index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferHotelEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.TransportDetailsDtoEntity
import kotlin.jvm.internal.Lambda

/**
 * Arity 4 matches Function4. The casts expect scope, index, Composer and changed flags in that
 * order, and throw ClassCastException for other types.
 */
class ListItemLambda(
    @JvmField val capturedValue: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        4 -> { p1 as LazyItemScope; val it = (p2 as Number).toInt(); val composer = p3 as Composer; val changedFlags = (p4 as Number).toInt()
            var dirty = changedFlags
            // When bits 0x70 hold no state for the index, the composer is asked: 32 if the index
            // changed since the last composition, 16 if not.
            if ((changedFlags and 0x70) == 0) {
                dirty = changedFlags or (if (composer.changed(it)) 32 else 16)
            }
            // Skipping needs the masked flags to equal 144, so bit 128 must already be set in
            // changedFlags; with changedFlags 0, an unchanged index gives dirty 16, which does not
            // skip.
            if ((dirty and 0x2d1) == 144 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                run { val captured = capturedValue as LazyPagingItems<Any>; captured.get(it) as ExperiencesResultDto? }
            }
            Unit
        }
        6 -> { p1 as LazyGridItemScope; val it = (p2 as Number).toInt(); val composer = p3 as Composer; val changedFlags = (p4 as Number).toInt()
            var dirty = changedFlags
            if ((changedFlags and 0x70) == 0) {
                dirty = changedFlags or (if (composer.changed(it)) 32 else 16)
            }
            if ((dirty and 0x2d1) == 144 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                run { val captured = capturedValue as OfferHotelEntity
                    // getOrNull gives a null photo when photos is null or the index is past its
                    // end, and a null name becomes an empty string.
                    TripGridItem(null, captured.photos?.getOrNull(it), captured.name.orEmpty(), null, composer, 0, 9)
                }
            }
            Unit
        }
        else -> { p1 as LazyGridItemScope; val it = (p2 as Number).toInt(); val composer = p3 as Composer; val changedFlags = (p4 as Number).toInt()
            var dirty = changedFlags
            if ((changedFlags and 0x70) == 0) {
                dirty = changedFlags or (if (composer.changed(it)) 32 else 16)
            }
            if ((dirty and 0x2d1) == 144 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                run { val captured = capturedValue as TransportDetailsDtoEntity
                    // A null photos list or an out-of-range index throws here; only a null photo
                    // string becomes empty.
                    TripGridItem(null, captured.photos!!.get(index = it).orEmpty(), captured.type, null, composer, 0, 9)
                }
            }
            Unit
        }
    }
}
