/*
 * Fills a lazy row with up to ten items from one inventory category of the business profile held
 * in a form state, chosen by id: 0 special offers, 1 listings, 2 experiences, 3 packages, 4
 * events, any other id day trips. Each branch reads the category list and trims it. It then gives
 * the row the list size, two ListIndexLambda helpers built on the same list, and composable item
 * content that wraps an InventoryItemLambda carrying the click, see-all and user details values.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.business.BusinessProfile

class InventorySectionLazyRowLambda(
    val businessProfile: FormState,
    val onItemClick: Function1<Any?, Unit>, val userDetails: UserDetails,
    val onSeeAll: Function1<Any?, Unit>, val id: Int,
) : Function1<RowItemsScope, Unit> {

    /**
     * Secondary constructor that takes onSeeAll before userDetails and only reorders them for the
     * primary constructor.
     */
    constructor(
        businessProfile: FormState,
        onItemClick: Function1<Any?, Unit>, onSeeAll: Function1<Any?, Unit>,
        userDetails: UserDetails, id: Int,
    ) : this(businessProfile, onItemClick, userDetails, onSeeAll, id)

    override fun invoke(lazyRowScope: RowItemsScope) {
        when (id) {
            0 -> {
                // The value is cast to a nullable BusinessProfile, so a non-null value of another
                // type throws ClassCastException. The !! on the next line throws
                // NullPointerException when the profile, its inventory or the list is null.
                val specialOffers = (businessProfile.value as BusinessProfile?)?.inventory?.specialOffers
                val list = specialOffers!!.take(10)
                // take(10) keeps the first ten entries, so 14 offers give a size of 10 and 3
                // offers give 3; an empty list gives an empty row.
                val size = list.size
                // Each category uses its own pair of ListIndexLambda ids, 18 and 19 here, 16 and
                // 17 for listings, and so on up to 26 and 27 for day trips.
                lazyRowScope.items(size, ListIndexLambda(list, 18), ListIndexLambda(list, 19),
                    ComposableItemContent(true, -632812321, InventoryItemLambda(list, onItemClick, userDetails, onSeeAll, 1)))
            }
            1 -> {
                val listings = (businessProfile.value as BusinessProfile?)?.inventory?.listings
                val list = listings!!.take(10)
                val size = list.size
                lazyRowScope.items(size, ListIndexLambda(list, 16), ListIndexLambda(list, 17),
                    ComposableItemContent(true, -632812321, InventoryItemLambda(list, onItemClick, userDetails, onSeeAll, 0)))
            }
            2 -> {
                val experiences = (businessProfile.value as BusinessProfile?)?.inventory?.experiences
                val list = experiences!!.take(10)
                val size = list.size
                lazyRowScope.items(size, ListIndexLambda(list, 20), ListIndexLambda(list, 21),
                    ComposableItemContent(true, -632812321, InventoryItemLambda(list, onItemClick, userDetails, onSeeAll, 2)))
            }
            3 -> {
                val packages = (businessProfile.value as BusinessProfile?)?.inventory?.packages
                val list = packages!!.take(10)
                val size = list.size
                lazyRowScope.items(size, ListIndexLambda(list, 22), ListIndexLambda(list, 23),
                    ComposableItemContent(true, -632812321, InventoryItemLambda(list, onItemClick, onSeeAll, userDetails, 3)))
            }
            4 -> {
                val events = (businessProfile.value as BusinessProfile?)?.inventory?.events
                val list = events!!.take(10)
                val size = list.size
                lazyRowScope.items(size, ListIndexLambda(list, 24), ListIndexLambda(list, 25),
                    ComposableItemContent(true, -632812321, InventoryItemLambda(list, onItemClick, onSeeAll, userDetails, 4)))
            }
            else -> {
                val dayTrips = (businessProfile.value as BusinessProfile?)?.inventory?.dayTrips
                val list = dayTrips!!.take(10)
                val size = list.size
                lazyRowScope.items(size, ListIndexLambda(list, 26), ListIndexLambda(list, 27),
                    ComposableItemContent(true, -632812321, InventoryItemLambda(list, onItemClick, onSeeAll, userDetails, 5)))
            }
        }
    }
}
