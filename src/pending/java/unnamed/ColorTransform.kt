package unnamed

/**
 * Converts packed colours between two colour spaces; alpha passes through unchanged.
 */
class ColorTransform(
    @JvmField val source: ColorSpaceSpec,
    @JvmField val target: ColorSpaceSpec,
    intent: Int
) : ColorTransformBase(target, source, target, null) {

    @JvmField val chromaticMatrix: FloatArray

    override fun transform(color: Long): Long {
        val a = Color.red(color)
        val b = Color.green(color)
        val c = Color.blue(color)
        val d = Color.alpha(color)

        // Decode with the source's transfer function
        val rL = source.toLinear.evaluate(a.toDouble()).toFloat()
        val gL = source.toLinear.evaluate(b.toDouble()).toFloat()
        val bL = source.toLinear.evaluate(c.toDouble()).toFloat()

        // Source linear RGB to target linear RGB, including chromatic adaptation
        var r = chromaticMatrix[0] * rL + chromaticMatrix[3] * gL + chromaticMatrix[6] * bL
        var g = chromaticMatrix[1] * rL + chromaticMatrix[4] * gL + chromaticMatrix[7] * bL
        var b2 = chromaticMatrix[2] * rL + chromaticMatrix[5] * gL + chromaticMatrix[8] * bL

        // Encode with the target's transfer function
        r = target.fromLinear.evaluate(r.toDouble()).toFloat()
        g = target.fromLinear.evaluate(g.toDouble()).toFloat()
        b2 = target.fromLinear.evaluate(b2.toDouble()).toFloat()

        return ColorBuilders.create(r, g, b2, d, target)
    }

    init {
        // Built once per instance, so transform only runs three transfer evaluations and one 3x3
        // multiply.
        chromaticMatrix = if (Spacers.colorsEqual(source.whitePoint, target.whitePoint)) {
            // No chromatic adaptation needed since the white points are the same
            Spacers.multiplyMatrix3(target.inverseTransform, source.transform)
        } else {
            val srcXYZ = source.whitePoint.toXyz()
            val dstXYZ = target.whitePoint.toXyz()

            // Adapt each side to D50 with the Bradford matrix unless it already uses D50
            var srcAdaptation = source.transform
            var dstAdaptation = target.inverseTransform

            val bradford = ProcessorFacade.bradford.values as FloatArray
            if (!Spacers.colorsEqual(source.whitePoint, ComposeScreenHelpers.whitePointD50)) {
                // To D50; in this case, source is never D50
                val d50WhitePoint = ComposeScreenHelpers.whitePointD50Xyz.copyOf(3)
                srcAdaptation = Spacers.multiplyMatrix3(
                    Spacers.computeColorTransform(bradford, srcXYZ, d50WhitePoint),
                    srcAdaptation
                )
            }
            if (!Spacers.colorsEqual(target.whitePoint, ComposeScreenHelpers.whitePointD50)) {
                // Adapt the target's white point to D50, then invert to go from D50
                val d50WhitePoint = ComposeScreenHelpers.whitePointD50Xyz.copyOf(3)
                dstAdaptation = Spacers.multiplyMatrix3(
                    Spacers.computeColorTransform(bradford, dstXYZ, d50WhitePoint),
                    target.transform
                )
                // Inverting maps D50 back to the target's linear RGB.
                dstAdaptation = Spacers.invertMatrix3(dstAdaptation)
            }

            // The ratio of white-point XYZ values scales the source side so that the source white
            // is not mapped onto the target white.
            if (intent == 3) {
                // Only for the absolute intent
                val vkDiagonal = floatArrayOf(
                    srcXYZ[0] / dstXYZ[0],
                    srcXYZ[1] / dstXYZ[1],
                    srcXYZ[2] / dstXYZ[2]
                )
                srcAdaptation = Spacers.scaleMatrix3(vkDiagonal, srcAdaptation)
            }

            // Final order: source RGB to D50 XYZ first, then D50 XYZ to target RGB.
            Spacers.multiplyMatrix3(dstAdaptation, srcAdaptation)
        }
    }
}
