/*
 * Calls TripCartComposables.layoutItem with the stored values and the composer, setting bit 1 of
 * itemType before ChangedFlags.update.
 */
package unnamed

class ContentLambda3(val bounds: Double, val theme: Modifier, val alpha: String, val skipNextOpBom: Int, val itemType: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        TripCartComposables.layoutItem(bounds, theme, alpha, skipNextOpBom, p1, ChangedFlags.update(itemType or 1))
    }
}
