/*
 * Draws one row of a lazy offers list in Compose. kind picks the source list: 0 reads
 * businessOffers and shows an OfferCard, any other value reads tripOffers and shows a
 * TripOfferCard. Each card gets the same onClick and is followed by a divider. Before any drawing,
 * the composer's changed bits decide whether the whole row can be skipped.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import kotlin.Unit
import kotlin.jvm.functions.Function4

class OffersListItemContent(
    val state: OffersUiState,
    val onClick: (GetOffersResponse) -> Unit,
    val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Skips the item when its index is unchanged and the composer allows skipping
        val dirty = if ((changed and 0x70) == 0) {
            // When the caller left the index bits (mask 0x70) unset, the composer is asked whether
            // index changed, and 32 is recorded if it did or 16 if not.
            changed or (if ((composer as Composer).changed(index)) 32 else 16)
        } else {
            changed
        }
        // The masked value is 144 only when bits 0x80 and 0x10 are set and 0x200, 0x40 and 0x1 are
        // clear; for example changed = 128 with an unchanged index gives dirty = 144, so the row
        // is skipped if the composer is skipping.
        if ((dirty and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                BusinessScreens.OfferCard(
                    null,
                    state.businessOffers[index],
                    onClick,
                    composer,
                    64
                )
                // The list lookup above already needs index below size, so this test holds for
                // every row drawn and a divider follows each card, the last one included.
                if (index < state.businessOffers.size) {
                    FlowAwaiter.DividerLine(
                        0.8f,
                        null,
                        AppColors.dividerColor,
                        composer,
                        48,
                        1
                    )
                }
            }
            else -> {
                TripScreenComponents.TripOfferCard(
                    null,
                    state.tripOffers[index],
                    onClick,
                    composer,
                    64
                )
                if (index < state.tripOffers.size) {
                    val dividerColor = AppColors.secondaryDividerColor
                    // Trip rows use a 1f divider in the secondary color, padded 16f and 12f, while
                    // business rows use an unpadded 0.8f divider.
                    FlowAwaiter.DividerLine(
                        1f,
                        PaddingModifiers.paddingSymmetric(
                            Modifier.INSTANCE,
                            16f,
                            12f
                        ),
                        dividerColor,
                        composer,
                        48,
                        0
                    )
                }
            }
        }
    }
}
