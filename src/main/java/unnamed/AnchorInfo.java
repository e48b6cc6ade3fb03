/*
 * Immutable value naming a point in selectable text: the selectable it belongs to, the character
 * offset within it and the text direction there. Two instances are equal exactly when all three
 * fields match.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {

    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        super();
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnchorInfo)) {
            return false;
        } else {
            AnchorInfo that = (AnchorInfo)other;
            // Identity comparison is enough here because ResolvedTextDirection is an enum.
            if (this.direction != that.direction) {
                return false;
            } else if (this.offset != that.offset) {
                return false;
            } else {
                return this.selectableId == that.selectableId;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal anchors hash alike; direction
        // must be non-null or this call throws.
        return HashCombiner.combine(this.direction.hashCode() * 31, 31, this.offset) + Long.hashCode(this.selectableId);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }
}
