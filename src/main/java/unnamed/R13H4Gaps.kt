@file:OptIn(dev.chrisbanes.snapper.ExperimentalSnapperApi::class)

package unnamed

// Names that the first commit's ResultMapper uses, joined to the library classes the build holds them
// under.

/** Snapper's lazy-list layout info (snapper 0.2.2), which the first commit names `LazyListSnapState`. */
typealias LazyListSnapState = dev.chrisbanes.snapper.LazyListSnapperLayoutInfo
