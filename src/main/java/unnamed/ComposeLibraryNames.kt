package unnamed

// Library classes that the written-out screens name under the shrinker's names or under names of
// their own; each is the library class that the code uses it as.

// paging-compose's LazyPagingItems (collectAsLazyPagingItems), which the paged lists read.
typealias LazyItemsProvider = androidx.paging.compose.LazyPagingItems<Any>
