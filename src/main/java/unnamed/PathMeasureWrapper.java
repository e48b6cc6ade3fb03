/*
 * Adapts Compose paths to a platform PathMeasure by unwrapping them to their internal
 * android.graphics.Path. extractSegment measures against whichever path was last handed to
 * setPathSource, so setPathSource normally comes first.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import androidx.compose.ui.graphics.AndroidPath;

public final class PathMeasureWrapper {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    /**
     * Copies the stretch between distances f and f2 into destination, starting with a moveTo; a
     * destination that is not an AndroidPath throws before the measure is touched.
     */
    public final void extractSegment(float f, float f2, androidx.compose.ui.graphics.Path destination) {
        if (!(destination instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        this.pathMeasure.getSegment(f, f2, ((AndroidPath) destination).getInternalPath(), true);
    }

    public final void setPathSource(androidx.compose.ui.graphics.Path source) {
        Path path;
        if (source != null) {
            if (!(source instanceof AndroidPath)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            path = ((AndroidPath) source).getInternalPath();
        } else {
            path = null;
        }
        // A null source passes null through, and forceClosed false measures the path as open.
        this.pathMeasure.setPath(path, false);
    }
}
