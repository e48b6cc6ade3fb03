/*
 * Reports a flag: kind 0 checks exposure compensation, and any other kind checks the zoom ratio.
 */
package unnamed

class StateFlagLambda(
    val source: CameraController,
    val kind: Int
) : Function0<Boolean> {
    override fun invoke() = when (kind) {
        0 -> source.maxExposureCompensation.j() != 0
        else -> source.minZoomRatio.j() != 1.0f
    }
}
