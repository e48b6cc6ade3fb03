package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final void extractSegment(float f, float f2, GraphicsPath destination) {
        if (!(destination instanceof AndroidGraphicsPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        this.pathMeasure.getSegment(f, f2, ((AndroidGraphicsPath) destination).path, true);
    }

    public final void setPathSource(GraphicsPath source) {
        Path path;
        if (source != null) {
            if (!(source instanceof AndroidGraphicsPath)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            path = ((AndroidGraphicsPath) source).path;
        } else {
            path = null;
        }
        this.pathMeasure.setPath(path, false);
    }
}
