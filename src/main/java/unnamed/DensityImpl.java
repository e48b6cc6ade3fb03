/*
 * Immutable value pairing a display density with a font scale for the Compose Density interface,
 * with value-based equals, hashCode and toString.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float f, float f2) {
        this.density = f;
        this.fontScale = f2;
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DensityImpl)) {
            return false;
        }
        object = (DensityImpl)((Object)object);
        // Float.compare, not ==, so NaN equals NaN and 0.0f differs from -0.0f; this matches the
        // bitwise Float.hashCode used below, so equal objects hash equally.
        if (Float.compare(this.density, ((DensityImpl)object).density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, ((DensityImpl)object).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard two-field hash, for example density 2.0f and fontScale 1.0f give hash(2.0f) *
        // 31 + hash(1.0f).
        int n = Float.hashCode(this.density);
        return n * 31 + Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return new StringBuilder("DensityImpl(density=").append(this.density).append(", fontScale=")
                .append(this.fontScale).append(')').toString();
    }
}
