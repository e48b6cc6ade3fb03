package unnamed

/**
 * The event that a payment reply carries (ObResponse<BaseEventModel>); nothing reads a member of it
 * yet.
 */
class BaseEventModel
