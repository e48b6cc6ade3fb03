package unnamed

/**
 * The installment payment screen's navigation state as its view model starts it; nothing reads a
 * member of it yet.
 */
class PaymentNavigator
