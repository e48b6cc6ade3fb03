/*
 * Composite draw operation that draws each child operation in list order. Every child receives the
 * painter, int argument and canvas unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class PathGroup extends ShadowDrawOperation {
    public final ArrayList children;
    public final Matrix matrix;

    /**
     * The list is stored as given, so later changes to it affect what draw renders.
     */
    public PathGroup(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    // Children are drawn with this group's own matrix, not the one passed in
    @Override
    public final void draw(Matrix matrix, ShadowPainter painter, int i, Canvas canvas) {
        ArrayList arrayList = this.children;
        // The size is read again on each pass, and children are drawn in list order, so later
        // children paint over earlier ones.
        for (int index = 0; index < arrayList.size(); index++) {
            ((ShadowDrawOperation) arrayList.get(index)).draw(this.matrix, painter, i, canvas);
        }
    }
}
