package unnamed

/**
 * The outcome of accepting a complementary ticket, as the complementary view model holds it.
 */
class BaseEventState
