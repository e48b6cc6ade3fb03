package unnamed

/**
 * What the packages search screen sends to SearchPackagesViewModel.onEvent.
 */
interface SearchCommand

/**
 * The search text typed.
 */
data class SearchTextEvent(val text: String) : SearchCommand
