/*
 * Precomputes a cubic Bezier easing curve as 101 samples and evaluates it by linear interpolation.
 * The static block bisects the curve for each input step of 0.01 and stores the eased output in
 * sampleTable; createEasing clamps its input, finds the bracketing samples and returns the
 * interpolated value with the local slope.
 */
package unnamed;

import androidx.compose.animation.AndroidFlingSpline;

public abstract class BezierEasing {
    public static final float[] sampleTable = new float[101];

    static {
        final float[] inverseTable = new float[101];
        // Lower bounds carry over between targets: targets rise with i and x(t) rises with t, so
        // each found t is a valid floor for the next search.
        float low = 0.0f;
        float inverseLow = 0.0f;
        for (int i = 0; i < 100; i++) {
            final float target = (float) i / 100;
            float high = 1.0f;
            float t;
            float u;
            float weight;
            float cube;
            // Bisect for the curve parameter whose x coordinate matches the target
            while (true) {
                t = (high - low) / 2.0f + low;
                u = 1.0f - t;
                weight = t * 3.0f * u;
                cube = t * t * t;
                // Control x coordinates are 0.175 and 0.35; the y form evaluated after the loop
                // uses 0.5 and 1.0, so sampleTable[i] holds the eased output for input i/100.
                final float x = (t * 0.35000002f + u * 0.175f) * weight + cube;
                if (Math.abs(x - target) < 1.0E-5) {
                    break;
                }
                if (x > target) {
                    high = t;
                    continue;
                }
                low = t;
            }
            sampleTable[i] = (u * 0.5f + t) * weight + cube;
            float inverseHigh = 1.0f;
            float s;
            float v;
            float inverseWeight;
            float inverseCube;
            while (true) {
                s = (inverseHigh - inverseLow) / 2.0f + inverseLow;
                v = 1.0f - s;
                inverseWeight = s * 3.0f * v;
                inverseCube = s * s * s;
                final float y = (v * 0.5f + s) * inverseWeight + inverseCube;
                if (Math.abs(y - target) < 1.0E-5) {
                    break;
                }
                if (y > target) {
                    inverseHigh = s;
                    continue;
                }
                inverseLow = s;
            }
            inverseTable[i] = (s * 0.35000002f + v * 0.175f) * inverseWeight + inverseCube;
        }
        inverseTable[100] = 1.0f;
        sampleTable[100] = 1.0f;
    }

    public static AndroidFlingSpline.FlingResult createEasing(final float n) {
        final float y = kotlin.ranges.RangesKt.coerceIn(n, 0.0f, 1.0f);
        // Truncation picks the sample interval: y 0.255 gives n2 25, slope (s[26]-s[25])/0.01 and
        // value s[25] plus 0.005 times that slope. y 1.0 gives 100, skips the branch and returns
        // value 1 with slope 0.
        final int n2 = (int)(100.0f * y);
        float interpolate = 1.0f;
        float n3 = 0.0f;
        if (n2 < 100) {
            final float n4 = n2 / 100.0f;
            final float[] sampleTable = BezierEasing.sampleTable;
            final int n5 = n2 + 1;
            n3= (sampleTable[n5] - sampleTable[n2]) / (n5 / 100.0f - n4);
            interpolate= (y - n4) * n3 + sampleTable[n2];
        }
        return new AndroidFlingSpline.FlingResult(interpolate, n3);
    }
}
