package unnamed

/**
 * The chat media screen's state as its view model starts it; nothing reads a member of it yet.
 */
class ChatMediaState
