package unnamed

/**
 * The back end's reply to an event payment, as the confirm-pay view model holds it; nothing reads
 * a member of it yet.
 */
class ObResponse<T>
