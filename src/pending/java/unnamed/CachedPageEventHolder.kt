package unnamed

/**
 * Every parameter is nullable except the event supplier.
 */
class CachedPageEventHolder(val pageKey: DataFlow?, val pageLoader: PaymentSheetHolder?, val pageCache: NetworkHolder?, val cachedPageEvent: () -> Any?)
