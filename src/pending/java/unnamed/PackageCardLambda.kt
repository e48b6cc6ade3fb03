package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse

/**
 * Generic `Function2<Composer, Int, Unit>` wrapper that invokes one of two
 * package section composables with the same `(modifier, response, width, height)` arguments.
 */
class PackageCardLambda(
    val modifier: Modifier,
    val response: GetPackageResponse,
    val width: Float,
    val height: Float,
    val flags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(ak: Composer, o1: Int) {
        // Bit 1 is forced on the flags so the section composable recomposes regardless of its
        // input flags.
        val x: Int = TripCartComposables.mixBits(flags or 1)
        when (kind) {
            // Mode 0 shows accommodation; every other value shows transport details.
            MODE_ACCOMMODATION -> AppSupport.PackageAccommodationSection(
                modifier,
                response,
                width,
                height,
                ak,
                x
            )
            else -> AppSupport.TransportDetailsSection(modifier, response, width, height, ak, x)
        }
    }

    companion object {
        const val MODE_ACCOMMODATION: Int = 0
    }
}
