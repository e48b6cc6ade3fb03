/*
 * Stores the arguments for one of two composables and replays them on invoke. The first
 * constructor sets kind 0 for DetailsRow, and the second sets kind 1 for TravellerReviewsSection.
 * Both constructors fill the same fields. value is typed Serializable so it can hold either a
 * String or a TravellerReviewsDto, and invoke casts it back according to kind.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.TravellerReviewsDto
import java.io.Serializable
import kotlin.Unit
import kotlin.jvm.functions.Function2

class TravellerReviewsContentLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    val modifier: Modifier
    val longValue: Long
    val floatValue: Float
    val intValue: Int
    val text: String
    /**
     * Holds hostName, a String, when kind is 0 and a TravellerReviewsDto when kind is 1; the casts
     * in invoke depend on this pairing.
     */
    val value: Serializable
    val changedA: Int
    val changedB: Int

    constructor(
        modifier: Modifier,
        offerTitle: String,
        hostName: String,
        offerTypeId: Int,
        changed: Int,
        maxRating: Long,
        width: Float,
        changedB: Int
    ) {
        this.kind = 0
        this.modifier = modifier
        this.longValue = maxRating
        this.floatValue = width
        this.intValue = offerTypeId
        this.text = offerTitle
        this.value = hostName
        this.changedA = changed
        this.changedB = changedB
    }

    /**
     * Whatever the parameter names say, each argument goes into the shared field of its type: the
     * Modifier to modifier, the Long to longValue, the Float to floatValue, the Int to intValue
     * and the String to text.
     */
    constructor(
        tabType: Modifier,
        isLoadingOffers: Long,
        isLoadingMoreOffers: Float,
        currentPage: Int,
        error: String,
        value: TravellerReviewsDto,
        changedA: Int,
        changedB: Int
    ) {
        this.kind = 1
        this.modifier = tabType
        this.longValue = isLoadingOffers
        this.floatValue = isLoadingMoreOffers
        this.intValue = currentPage
        this.text = error
        this.value = value
        this.changedA = changedA
        this.changedB = changedB
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // For kind 0, changedA is passed as a plain argument and only changedB gets its lowest
            // bit set through updateChangedFlags; kind 1 does this to changedA instead and passes
            // changedB on separately.
            0 -> ComposableLambdaFactory.DetailsRow(
                modifier,
                text,
                value as String,
                intValue,
                changedA,
                longValue,
                floatValue,
                composer,
                ChangedFlags.updateChangedFlags(changedB or 1)
            )
            else -> AppUtilsKt.TravellerReviewsSection(
                modifier,
                longValue,
                floatValue,
                intValue,
                text,
                value as TravellerReviewsDto,
                composer,
                ChangedFlags.updateChangedFlags(changedA or 1),
                changedB
            )
        }
    }
}
