/*
 * A guideline widget whose single anchor gives its position within the parent. The position is set
 * by leftMargin from the parent's begin, by rightMargin back from its end, or by dimensionPercent
 * of its end; they are checked in that order, and -1 means unset. Orientation 1 uses the left
 * anchor and becomes a zero-width line as tall as the parent; orientation 0 uses the top anchor
 * and spans the parent's width. addToSolver turns the chosen setting into solver constraints,
 * updateFromSolver reads the solved value back into x, y and size, and applyAnchorOffset fixes the
 * position directly for the next addToSolver.
 */
package unnamed;

public final class GuidelineWidget extends LayoutWidget {
    public float dimensionPercent = -1.0f;
    public int leftMargin = -1;
    public int rightMargin = -1;
    /**
     * Starts as top to match the default orientation 0; setOrientation swaps it.
     */
    public WidgetAnchor anchor = this.top;
    public int orientation = 0;
    public boolean needsUpdate;

    public GuidelineWidget() {
        // The guideline exposes only its one anchor, so the anchor list and every listAnchors slot
        // point to it.
        this.anchors.clear();
        this.anchors.add(this.anchor);
        int length = this.listAnchors.length;
        for (int i = 0; i < length; i++) {
            this.listAnchors[i] = this.anchor;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        // Reports resolved on both axes exactly while a value from applyAnchorOffset is waiting;
        // addToSolver clears the flag once it uses that value.
        return this.needsUpdate;
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.needsUpdate;
    }

    @Override
    public final void updateFromSolver(ConstraintSolver solver, boolean optimize) {
        if (this.parent == null) {
            return;
        }
        WidgetAnchor currentAnchor = this.anchor;
        // Throws NullPointerException when solver is null.
        solver.getClass();
        int value = ConstraintSolver.getObjectVariableValue(currentAnchor);
        // The solved anchor value becomes x for orientation 1 and y otherwise, and the other
        // coordinate is set to 0.
        if (this.orientation == 1) {
            this.x = value;
            this.y = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.x = 0;
        this.y = value;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    public final void applyAnchorOffset(int i) {
        this.anchor.setFinalValue(i);
        this.needsUpdate = true;
    }

    public final void setOrientation(int i) {
        // An unchanged orientation returns early, keeping the current anchor and lists.
        if (this.orientation == i) {
            return;
        }
        this.orientation = i;
        this.anchors.clear();
        if (this.orientation == 1) {
            this.anchor = this.left;
        } else {
            this.anchor = this.top;
        }
        this.anchors.add(this.anchor);
        WidgetAnchor[] widgetAnchors = this.listAnchors;
        int length = widgetAnchors.length;
        for (int i2 = 0; i2 < length; i2++) {
            widgetAnchors[i2] = this.anchor;
        }
    }

    @Override
    public final void addToSolver(ConstraintSolver solver, boolean optimize) {
        WidgetContainer container = (WidgetContainer) this.parent;
        if (container == null) {
            return;
        }
        WidgetAnchor beginAnchor = container.getAnchor(2);
        WidgetAnchor endAnchor = container.getAnchor(4);
        LayoutWidget parentWidget = this.parent;
        boolean verticalMatch = false;
        // parentMatch is true when the parent's dimension behaviour on the guideline's axis equals
        // 2. Only then are bounds added that keep the guide before the parent's end and, for
        // rightMargin, after its begin.
        boolean parentMatch = parentWidget != null && parentWidget.dimensionBehaviors[0] == 2;
        // Orientation 0 switches to the parent's anchors 3 and 5 and to its second dimension
        // behaviour; orientation 1 keeps anchors 2 and 4 and the first.
        if (this.orientation == 0) {
            beginAnchor = container.getAnchor(3);
            endAnchor = container.getAnchor(5);
            LayoutWidget parentWidget2 = this.parent;
            if (parentWidget2 != null && parentWidget2.dimensionBehaviors[1] == 2) {
                verticalMatch = true;
            }
            parentMatch = verticalMatch;
        }
        // A pending applyAnchorOffset value is fixed in the solver in place of the margin
        // equality. If the anchor has no final value, the normal path below runs and needsUpdate
        // stays set.
        if (this.needsUpdate) {
            WidgetAnchor currentAnchor = this.anchor;
            if (currentAnchor.hasFinalValue) {
                SolverVar guide = solver.createObjectVariable(currentAnchor);
                solver.fixValue(guide, this.anchor.getFinalValue());
                if (this.leftMargin != -1) {
                    if (parentMatch) {
                        solver.addGreaterThan(solver.createObjectVariable(endAnchor), guide, 0, 5);
                    }
                } else if (this.rightMargin != -1 && parentMatch) {
                    SolverVar end = solver.createObjectVariable(endAnchor);
                    solver.addGreaterThan(guide, solver.createObjectVariable(beginAnchor), 0, 5);
                    solver.addGreaterThan(end, guide, 0, 5);
                }
                this.needsUpdate = false;
                return;
            }
        }
        if (this.leftMargin != -1) {
            SolverVar guide = solver.createObjectVariable(this.anchor);
            // guide = begin + leftMargin; for example, begin 0 and leftMargin 48 place the guide
            // at 48.
            solver.addEquality(guide, solver.createObjectVariable(beginAnchor), this.leftMargin, 8);
            if (parentMatch) {
                solver.addGreaterThan(solver.createObjectVariable(endAnchor), guide, 0, 5);
            }
        } else if (this.rightMargin != -1) {
            SolverVar guide = solver.createObjectVariable(this.anchor);
            SolverVar end = solver.createObjectVariable(endAnchor);
            // guide = end - rightMargin; for example, end 400 and rightMargin 40 place the guide
            // at 360.
            solver.addEquality(guide, end, -this.rightMargin, 8);
            if (parentMatch) {
                solver.addGreaterThan(guide, solver.createObjectVariable(beginAnchor), 0, 5);
                solver.addGreaterThan(end, guide, 0, 5);
            }
        } else if (this.dimensionPercent != -1.0f) {
            SolverVar guide = solver.createObjectVariable(this.anchor);
            SolverVar end = solver.createObjectVariable(endAnchor);
            float percent = this.dimensionPercent;
            // The row weights guide by -1 and end by percent, tying the guide to that fraction of
            // the end anchor; for example, percent 0.25 with end 800 gives 200.
            SolverRow row = solver.createRow();
            row.variables.put(guide, -1.0f);
            row.variables.put(end, percent);
            solver.addConstraint(row);
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final WidgetAnchor getAnchor(int i) {
        // Only the anchor on the guideline's own axis answers: types 1 and 3 when orientation is
        // 1, types 2 and 4 when it is 0. Every other request yields null.
        switch (CanvasRestorer.typeIndex(i)) {
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            default:
                return null;
        }
    }
}
