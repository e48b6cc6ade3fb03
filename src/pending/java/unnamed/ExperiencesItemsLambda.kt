/*
 * Composes one row of a lazy list of experience details, where kind picks which list of
 * experiencesDetails the index reads: inclusions, exclusions, itinerary entries or accommodation
 * photos. Exclusion rows get a cancel icon that is built once and cached in
 * TripsScreens.cancelIcon, while inclusion rows pass no icon.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

class ExperiencesItemsLambda(
    val itemsState: ExperiencesState,
    val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // kind 0 reads inclusions, 1 exclusions, 2 the itinerary, and any other value the photos;
        // for example kind 3 with index 4 composes the fifth photo.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // A null experiencesDetails or a null list here throws NullPointerException
                    // rather than composing an empty row.
                    val photos = itemsState.experiencesDetails?.accomodationPhotos ?: throw NullPointerException()
                    PhotoItem(
                        0.0f,
                        0.0f,
                        110.0f,
                        110.0f,
                        StringIds.experience,
                        221184,
                        13,
                        composer,
                        null,
                        photos.get(index)
                    )
                } else {
                    val itineraryMap = itemsState.experiencesDetails?.itinerary ?: throw NullPointerException()
                    val itineraryItem = itineraryMap.get(index)
                    ItineraryCard(
                        sections = itineraryItem.sections.toMutableList(),
                        title = itineraryItem.title,
                        null,
                        composer,
                        8
                    )
                }
            } else {
                val exs = itemsState.experiencesDetails?.exclusions ?: throw NullPointerException()
                val exItem = exs.get(index)
                ExperienceListItem(null, exItem, 0.0f, makeCancelVector(), composer, 0, 5)
            }
        } else {
            val inclusionsStr = itemsState.experiencesDetails?.inclusions ?: throw NullPointerException()
            val item = inclusionsStr.get(index)
            ExperienceListItem(null, item, 0.0f, null, composer, 0, 13)
        }
    }

    /**
     * Returns the cached icon if one exists; otherwise builds it, stores it in
     * TripsScreens.cancelIcon and returns it, so later rows reuse the same ImageVector.
     */
    private fun makeCancelVector(): ImageVector {
        val existing = TripsScreens.cancelIcon
        if (existing != null) return existing

        val builder = VectorBuilder(
            name = "Filled.Cancel",
            defaultWidth = (24.0f as Number).toFloat(),
            defaultHeight = (24.0f as Number).toFloat(),
            viewportWidth = (24.0f as Number).toFloat(),
            viewportHeight = (24.0f as Number).toFloat()
        )
        val fillBrush = ColorProducer(Color.defaultColor)
        // The first subpath traces a circle of radius 10 centred on (12, 12) in the 24 by 24
        // viewport; the second subpath, starting at the moveTo, outlines the X shape inside it.
        val pb = SharedHelpers.newPoint(12.0f, 2.0f)
        pb.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
        pb.reflectiveCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f)
        pb.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f)
        pb.reflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f)
        pb.close()
        pb.moveTo(17.0f, 15.59f)
        pb.lineTo(15.59f, 17.0f)
        pb.lineTo(12.0f, 13.41f)
        pb.lineTo(8.41f, 17.0f)
        pb.lineTo(7.0f, 15.59f)
        pb.lineTo(10.59f, 12.0f)
        pb.lineTo(7.0f, 8.41f)
        pb.lineTo(8.41f, 7.0f)
        pb.lineTo(12.0f, 10.59f)
        pb.lineTo(15.59f, 7.0f)
        pb.lineTo(17.0f, 8.41f)
        pb.lineTo(13.41f, 12.0f)
        pb.lineTo(17.0f, 15.59f)
        pb.close()
        builder.addPath(pb.nodes, 0, fillBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
        val built = builder.build()
        TripsScreens.cancelIcon = built
        return built
    }
}
