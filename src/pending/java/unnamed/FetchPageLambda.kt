/*
 * Suspending wrapper that hands the request to the loader's fetch, always passing 1.
 */
package unnamed

internal suspend fun FetchPageLambda(
    loader: BitmapProcessor,
    request: HostScope
): Any? {
    return loader.fetch(request, 1)
}
