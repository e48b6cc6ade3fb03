/*
 * Wraps one of two screen content functions as a two-argument lambda, and which one depends on the
 * constructor that built it. The TripCart-like constructor stores kind 0, and invoke then forwards
 * to TripCartScreen.TripCartContent; the SpecialOffers-like constructor stores kind 1 and forwards
 * to SpecialOfferScreen.SpecialOfferContent. Both constructors fill the same untyped fields, so a
 * field's name matches its content only for kind 0, and invoke casts each field back to the type
 * its constructor accepted. The first call argument is the composer, and the two stored flag words
 * are mixed into values passed on with it.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda

class ScreenContentLambda7 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * 0 for the TripCart-like constructor and 1 for the SpecialOffers-like one; invoke treats
     * every value other than 0 as the special-offer screen.
     */
    private val kind: Int

    /**
     * These fields are typed Any? because the two constructors store different types in them. For
     * kind 1, guests holds a NavController, tripPrices a SpecialOffersClickLambda, partialBooking
     * a SpecialOfferState and userDetails a UserDetails, among others.
     */
    private val guests: Any?
    private val tripPrices: Any?
    private val datastore: Any?
    private val cart: Any?
    private val orderModel: Any?
    private val partialBooking: Any?
    private val payNowModel: Any?
    private val dateSelection: Any?
    private val searchInfo: Any?
    private val userWallet: Any?
    private val wishList: Any?
    private val listingsResult: Any?
    private val offers: Any?
    private val userDetails: Any?
    private val bookingParams: Any?
    private val navigator: Modifier

    /**
     * These are raw flag words captured at construction; invoke runs them through
     * TripCartComposables.mixBits on every call rather than storing mixed values.
     */
    private val flags1: Int
    private val flags2: Int

    /**
     * SpecialOffers-like composable
     */
    constructor(
        navigator: Modifier,
        guests: NavController,
        tripPrices: SpecialOffersClickLambda,
        cart: NavController,
        orderModel: NavigationActionLambda3,
        partialBooking: SpecialOfferState,
        payNowModel: GetListingsViewModel,
        dateSelection: ImagesNavigationHandler,
        searchInfo: ProfileNavigationHandler,
        userWallet: ListingsState,
        wishList: WishListViewModel,
        datastore: LocalDatastoreViewModel,
        listingsResult: GetSpecialOffersViewModel,
        offers: NavigationActionLambda3,
        userDetails: UserDetails,
        bookingParams: BookingParams,
        flags1: Int,
        flags2: Int
    ) : super(2) {
        // Parameters come in a different order here than in the TripCart-like constructor; for
        // example, datastore is twelfth rather than third. The kind 1 branch of invoke must cast
        // the fields to this constructor's types.
        kind = 1
        this.navigator = navigator
        this.guests = guests
        this.tripPrices = tripPrices
        this.cart = cart
        this.orderModel = orderModel
        this.partialBooking = partialBooking
        this.payNowModel = payNowModel
        this.dateSelection = dateSelection
        this.searchInfo = searchInfo
        this.userWallet = userWallet
        this.wishList = wishList
        this.datastore = datastore
        this.listingsResult = listingsResult
        this.offers = offers
        this.userDetails = userDetails
        this.bookingParams = bookingParams
        this.flags1 = flags1
        this.flags2 = flags2
    }

    /**
     * TripCart-like composable
     */
    constructor(
        navigator: Modifier,
        guests: GuestsViewModel,
        tripPrices: CalculateTripPricesViewModel,
        datastore: LocalDatastoreViewModel,
        cart: CartViewModel,
        orderModel: CreateOrderAndTransactionViewModel,
        partialBooking: PartialBookingViewModel,
        payNowModel: PayNowViewModel,
        dateSelection: NavController,
        searchInfo: SearchListingsInfo,
        userWallet: NavController,
        wishList: NavController,
        listingsResult: ListingsResultDto2,
        offers: NavController,
        userDetails: NavController,
        bookingParams: NavController,
        flags1: Int,
        flags2: Int
    ) : super(2) {
        // Each field here keeps the type of the matching TripCartContent parameter, and the kind 0
        // branch of invoke casts them back in the same order.
        kind = 0
        this.navigator = navigator
        this.guests = guests
        this.tripPrices = tripPrices
        this.datastore = datastore
        this.cart = cart
        this.orderModel = orderModel
        this.partialBooking = partialBooking
        this.payNowModel = payNowModel
        this.dateSelection = dateSelection
        this.searchInfo = searchInfo
        this.userWallet = userWallet
        this.wishList = wishList
        this.listingsResult = listingsResult
        this.offers = offers
        this.userDetails = userDetails
        this.bookingParams = bookingParams
        this.flags1 = flags1
        this.flags2 = flags2
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A p1 that is not a Composer, or a p2 that is not a Number, throws ClassCastException
        // before any content is drawn.
        val composer = p1 as Composer
        // Setting the lowest bit before mixing means flags1 = 6 is mixed as 7 and flags1 = 7 stays
        // 7, while flags2 is mixed as given.
        val flag = TripCartComposables.mixBits(flags1 or 1)
        val parentSaver = TripCartComposables.mixBits(flags2)

        return when (kind) {
            0 -> {
                (p2 as Number).toInt()
                // These casts mirror the TripCart-like constructor's parameter types one for one,
                // so changing a type there needs the same change here or invoke throws
                // ClassCastException.
                TripCartScreen.TripCartContent(
                    navigator,
                    guests as GuestsViewModel,
                    tripPrices as CalculateTripPricesViewModel,
                    datastore as LocalDatastoreViewModel,
                    cart as CartViewModel,
                    orderModel as CreateOrderAndTransactionViewModel,
                    partialBooking as PartialBookingViewModel,
                    payNowModel as PayNowViewModel,
                    dateSelection as NavController,
                    searchInfo as SearchListingsInfo,
                    userWallet as NavController,
                    wishList as NavController,
                    listingsResult as ListingsResultDto2,
                    offers as NavController,
                    userDetails as NavController,
                    bookingParams as NavController,
                    composer,
                    flag,
                    parentSaver
                )
                Unit
            }
            else -> {
                (p2 as Number).toInt()
                // These casts follow the SpecialOffers-like constructor's types, so guests is read
                // as a NavController, and datastore is read as a LocalDatastoreViewModel even
                // though it was the twelfth constructor argument.
                SpecialOfferScreen.SpecialOfferContent(
                    navigator,
                    guests as NavController,
                    tripPrices as SpecialOffersClickLambda,
                    cart as NavController,
                    orderModel as NavigationActionLambda3,
                    partialBooking as SpecialOfferState,
                    payNowModel as GetListingsViewModel,
                    dateSelection as ImagesNavigationHandler,
                    searchInfo as ProfileNavigationHandler,
                    userWallet as ListingsState,
                    wishList as WishListViewModel,
                    datastore as LocalDatastoreViewModel,
                    listingsResult as GetSpecialOffersViewModel,
                    offers as NavigationActionLambda3,
                    userDetails as UserDetails,
                    bookingParams as BookingParams,
                    composer,
                    flag,
                    parentSaver
                )
                Unit
            }
        }
    }
}
