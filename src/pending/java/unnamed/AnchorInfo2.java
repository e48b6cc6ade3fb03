/*
 * Records a layout anchor: a position, a coordinate, a from-end flag and a validity flag. The
 * constructor fixes a type tag that decides what helper holds. The position constructor sets tag 2
 * and a byte buffer, the AnchorSource constructor sets tag 0, and the no-argument constructor sets
 * tag 1 with helper left null. The assign methods read limits, edges and sizes through helper cast
 * to LayoutHelper, so helper must hold one before they run. reset and toString behave differently
 * only for tag 1.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

public final class AnchorInfo2 {
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public final int type;
    public int position;
    public Object helper;

    public AnchorInfo2(int position) {
        type = 2;
        this.position = position;
        helper = new byte[131];
        ((byte[]) helper)[2] = 1;
    }

    /**
     * Acts as a growable byte buffer with coordinate as the write cursor, and does nothing unless
     * layoutFromEnd is set. On overflow the buffer grows to twice the needed size. For example,
     * with length 131, cursor 130 and 5 new bytes, 135 is needed and the new length is 270.
     */
    public void appendBytes(int start, int end, byte[] data) {
        if (!layoutFromEnd) {
            return;
        }
        int totalLength = end - start;
        if (((byte[]) helper).length < coordinate + totalLength) {
            helper = Arrays.copyOf((byte[]) helper, (coordinate + totalLength) * 2);
        }
        System.arraycopy(data, start, helper, coordinate, totalLength);
        coordinate += totalLength;
    }

    public void assignCoordinateFromHelper() {
        // Snaps the coordinate to the end limit when laying out from the end, otherwise to the
        // start limit.
        coordinate = layoutFromEnd ? ((LayoutHelper) helper).getEndLimit() : ((LayoutHelper) helper).getStartLimit();
    }

    public void assignFromView(View view, int newPosition) {
        if (layoutFromEnd) {
            int end = ((LayoutHelper) helper).getEnd(view);
            // From the end, the anchor is the child's end edge shifted by the helper's space
            // change; from the start it is simply the child's start edge.
            coordinate = ((LayoutHelper) helper).getSpaceChange() + end;
        } else {
            coordinate = ((LayoutHelper) helper).getStart(view);
        }
        position = newPosition;
    }

    public void assignFromViewEnd(View view, int newPosition) {
        int spaceChange = ((LayoutHelper) helper).getSpaceChange();
        // A non-negative space change needs no correction, so the plain assignment is reused.
        if (spaceChange >= 0) {
            assignFromView(view, newPosition);
            return;
        }
        position = newPosition;
        if (layoutFromEnd) {
            // endOffset measures how far the child's end sits inside the end limit, after undoing
            // the space change. For example, endLimit 1000, spaceChange -20 and child end 900 give
            // 1020 - 900 = 120, so coordinate becomes 880.
            int endOffset = (((LayoutHelper) helper).getEndLimit() - spaceChange) - ((LayoutHelper) helper).getEnd(view);
            coordinate = ((LayoutHelper) helper).getEndLimit() - endOffset;
            if (endOffset > 0) {
                int childStart = coordinate - ((LayoutHelper) helper).getMeasurement(view);
                int startLimit = ((LayoutHelper) helper).getStartLimit();
                // Checks whether the child, placed ending at coordinate, would start before the
                // start limit. The reference is pulled back by any part of the view already before
                // that limit.
                int startOverflow = childStart - (Math.min(((LayoutHelper) helper).getStart(view) - startLimit, 0) + startLimit);
                if (startOverflow < 0) {
                    // Shifts the anchor toward the end by the overflow, capped at endOffset.
                    // Continuing the example with measurement 900, startLimit 0 and child start
                    // 10: childStart is -20 and startOverflow is -20, so coordinate moves by
                    // min(120, 20) to 900.
                    coordinate = Math.min(endOffset, -startOverflow) + coordinate;
                    return;
                }
                return;
            }
            return;
        }
        int start = ((LayoutHelper) helper).getStart(view);
        int startOffset = start - ((LayoutHelper) helper).getStartLimit();
        coordinate = start;
        if (startOffset > 0) {
            int childEnd = ((LayoutHelper) helper).getMeasurement(view) + start;
            int endOffset = (((LayoutHelper) helper).getEndLimit() - spaceChange) - ((LayoutHelper) helper).getEnd(view);
            // This mirrors the from-end case. If the child laid out from its start would run past
            // the end limit, the anchor moves back by that overflow, but never by more than
            // startOffset.
            int endOverflow = (((LayoutHelper) helper).getEndLimit() - Math.min(0, endOffset)) - childEnd;
            if (endOverflow < 0) {
                coordinate -= Math.min(startOffset, -endOverflow);
            }
        }
    }

    /**
     * Only a from-end anchor can absorb the offset. It then flips to start-based and becomes
     * valid; otherwise nothing changes and false is returned.
     */
    public boolean tryConsumeOffset(int offset) {
        if (!layoutFromEnd) {
            return false;
        }
        coordinate -= offset;
        layoutFromEnd = false;
        valid = true;
        return true;
    }

    public void offsetPosition(int delta) {
        // A positive delta sets the flag, but nothing here clears it; zero or negative deltas
        // leave it as it was.
        layoutFromEnd |= delta > 0;
        position += delta;
    }

    public void reset() {
        // Only tag 1, from the no-argument constructor, also resets position and coordinate; other
        // tags keep both values and clear just the two flags.
        switch (type) {
            case 1:
                position = -1;
                coordinate = Integer.MIN_VALUE;
                layoutFromEnd = false;
                valid = false;
                return;
            default:
                layoutFromEnd = false;
                valid = false;
                return;
        }
    }

    public void assignPositionAndValidate(int newPosition) {
        boolean matches = false;
        LayoutUtils.checkState(!layoutFromEnd);
        if (newPosition == position) {
            matches = true;
        }
        // The flag becomes whether newPosition equals the stored position; position itself is
        // never overwritten here.
        layoutFromEnd = matches;
        if (matches) {
            coordinate = 3;
            valid = false;
        }
    }

    @Override
    public String toString() {
        // Only tag 1 prints the field dump; other tags fall back to Object.toString.
        switch (type) {
            case 1:
                StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
                sb.append(position);
                sb.append(", mCoordinate=");
                sb.append(coordinate);
                sb.append(", mLayoutFromEnd=");
                sb.append(layoutFromEnd);
                sb.append(", mValid=");
                return StringHelpers.appendBoolAndChar(sb, valid, '}');
            default:
                return super.toString();
        }
    }

    /**
     * Tag 0 leaves position and coordinate at their default 0 and both flags false.
     */
    public AnchorInfo2(AnchorSource source) {
        this.type = 0;
        this.helper = source;
    }

    public AnchorInfo2() {
        this.type = 1;
        // Runs the tag-1 reset branch, so a fresh anchor starts with position -1 and coordinate
        // Integer.MIN_VALUE.
        reset();
    }
}
