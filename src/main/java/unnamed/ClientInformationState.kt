package unnamed

/**
 * The client information form's state; it carries nothing yet beyond its identity.
 */
class ClientInformationState
