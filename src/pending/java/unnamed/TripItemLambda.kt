/*
 * Compose callback that draws one trip item by forwarding every captured field, plus the Composer
 * it is given, to CompositeSearchField.tripItem.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

class TripItemLambda(
    private val modifier: Modifier,
    private val item: TripItem,
    private val onItem: Function1<*, *>,
    private val tripsState: TripsState ,
    private val isFavourite : Boolean ,
    private val isActionBusy : Boolean ,
    private val onAction : Function2<*, *, *>,
    private val content : Function1<*, *>,
    private val f0 : Float,
    private val f1 : Float ,
    private val f2 : Float,
    private val f3 : Float,
    private val f4 : Float,
    private val changed: Int,
    private val changedHigh : Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Two change masks are passed: changed with its lowest bit forced on, and changedHigh as
        // captured, each run through mixBits; defaults is forwarded unchanged.
        val changed1  = TripCartComposables.mixBits(changed or 1)
        val result  = TripCartComposables.mixBits(changedHigh)
        CompositeSearchField.tripItem(modifier, item,onItem , tripsState, isFavourite , isActionBusy , onAction ,  content  ,  f0 ,
            f1, f2 ,f3 ,f4 ,p1 ,changed1 , result , defaults)
    }

}
