package unnamed

/**
 * A holder of one object that its user sets after building it: the notifications API that the
 * notifications view model pages through (the graph sets it as apiService, the readers take it as
 * service or delegate), the payment sheet's delegate (MainActivity).
 */
class PaymentSheetHolder {
    var delegate: Any? = null

    var apiService: Any?
        get() = delegate
        set(value) {
            delegate = value
        }

    val service: Any? get() = delegate
}
