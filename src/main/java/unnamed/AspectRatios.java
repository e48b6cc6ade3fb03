/*
 * Exposes a shared 16:9 aspect ratio as an immutable Rational.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatios {

   public static final Rational ASPECT_RATIO_16_9 = new Rational(16, 9);

}
