package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.HostWithdrawalsResponse
import unnamed.PaymentStatusCard as TransactionCareItem

/**
 * The kinds of [ListItemLambda] that call project composables still waiting in src/pending: 1, a special
 * offer's card (`SpecialOfferCard`, compiled form, in the pending `OfferUiComponents.kt`); 3, a host
 * withdrawal's transaction rows (`TransactionCareItem` = the pending `ComposableBanner.kt`'s
 * `PaymentStatusCard`, and the divider between rows, `TripHalfDivider`, in no file). Nothing in the tree
 * builds these kinds. They wait here as the first commit wrote them (the card's mapper called in
 * `ModelMappers`' form, the row's element nullable as the list holds it), and go back into
 * [ListItemLambda] when those composables are in.
 */
class ListItemLambdaPendingKinds(
    @JvmField val capturedValue: Any?,
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        1 -> { p1 as LazyItemScope; val it = p2 as SpecialOffersResult; val composer = p3 as Composer; (p4 as Number).toInt()
            run { val dto: SpecialOffersResultDto = ModelMappers.toSpecialOffersResultDto(it)
                SpecialOfferCard(null, capturedValue as SpecialOffersClickLambda, dto, null, null, null, composer, 0)
            }
            Unit
        }
        3 -> { p1 as LazyItemScope; val it = (p2 as Number).toInt(); val composer = p3 as Composer; val changedFlags = (p4 as Number).toInt()
            var dirty = changedFlags
            // When the bits under 0x70 are clear, the flags for it are filled in: 32 if the
            // composer reports it changed, 16 if not.
            if ((changedFlags and 0x70) == 0) {
                dirty = changedFlags or (if ((composer as Composer).changed(it)) 32 else 16)
            }
            // Skipping is allowed only when the masked flags equal 144 and the composer agrees;
            // otherwise the item is composed.
            if ((dirty and 0x2d1) == 144 && (composer as Composer).shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                run { val captured = capturedValue as HostWithdrawalsResponse
                    // A null transactions list throws; the index comes from the lazy list and must
                    // be within its bounds.
                    val transaction: TransactionResponse? = captured.transactions!![it]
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
        else -> Unit
    }
}
