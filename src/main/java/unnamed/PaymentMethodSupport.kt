package unnamed

class PaymentMethodSupport(
    val stringProvider: StringProvider
) {

    /**
     * Shared one-element list holding "MPESA", built once for the whole class.
     */
    companion object {
        @JvmField
        val mpesaMethods = TripCartComposables.singleItemList("MPESA")
    }
}
