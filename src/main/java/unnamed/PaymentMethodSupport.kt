/*
 * Holds a StringResolver and a shared mpesaMethods list built from "MPESA".
 */
package unnamed

class PaymentMethodSupport(
    val stringProvider: StringResolver
) {

    companion object {
        @JvmField
        val mpesaMethods = TripCartComposables.singleItemList("MPESA")
    }
}
