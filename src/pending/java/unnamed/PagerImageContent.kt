/*
 * Draws one page of an image pager. Each call takes the URL at the page index from images and
 * renders it as a listing image, sized from the current Dimens value and sizeDp.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PagerImageContent(@JvmField val images: List<String>, @JvmField val sizeDp: Float) :
    Lambda<Unit>(4), Function4<PagerItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        pagerScope: PagerItemScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        // page must be a valid index into images, or this throws IndexOutOfBoundsException.
        val url = images[page]
        val image = StringResourceIds.image
        val size = Dimens.current(composer).size
        ListingImages.listingImage(
            Dimens.current(composer).size,
            Dimens.current(composer).size,
            sizeDp,
            size,
            image,
            0,
            2,
            composer,
            null,
            url
        )
    }
}
