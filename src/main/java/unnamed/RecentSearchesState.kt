package unnamed

/**
 * The user's recent searches as the trending locations view model holds them; nothing reads a
 * member of it yet.
 */
class RecentSearchesState
