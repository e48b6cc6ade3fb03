/*
 * Immutable value that pairs a label with a float score and an int rank. equals and hashCode both
 * cover all three fields.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class ScoredLabel {
    public final String label;
    public final int rank;
    public final float score;

    public ScoredLabel(String label, float score, int rank) {
        this.label = label;
        this.score = score;
        this.rank = rank;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScoredLabel)) {
            return false;
        }
        ScoredLabel scoredLabel = (ScoredLabel) obj;
        // Float.compare treats two NaN scores as equal and tells 0.0 apart from -0.0, which
        // matches the hash of the boxed Float.
        return Objects.equal(this.label, scoredLabel.label) && Float.compare(this.score, scoredLabel.score) == 0 && this.rank == scoredLabel.rank;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.label, Float.valueOf(this.score), Integer.valueOf(this.rank));
    }
}
