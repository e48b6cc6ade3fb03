/*
 * Bundles a nullable page key flow, loader, cache and an event supplier.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class CachedPageEventHolder(val pageKey: Flow?, val pageLoader: PaymentSheetHolder?, val pageCache: NetworkHolder?, val cachedPageEvent: () -> Any?)
