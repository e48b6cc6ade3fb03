/*
 * Immutable set of rendering flags: an int plus four booleans, of which fourthFlag is always true
 * because each constructor ends in the four-argument one. Equality and hashing both use all five
 * fields.
 */
package unnamed;

public final class RenderOptions {
    public final boolean count;
    public final int firstFlag;
    public final boolean fourthFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public RenderOptions(int firstFlag, boolean secondFlag, boolean count, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.count = count;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderOptions)) {
            return false;
        }
        RenderOptions renderOptions = (RenderOptions) obj;
        return this.secondFlag == renderOptions.secondFlag && this.count == renderOptions.count && this.firstFlag == renderOptions.firstFlag && this.thirdFlag == renderOptions.thirdFlag && this.fourthFlag == renderOptions.fourthFlag;
    }

    public final int hashCode() {
        // Folds the same five fields that equals compares, in a fixed order with 31 as the
        // multiplier, so equal options always hash equally.
        int hash = HashCombiner.combine(Boolean.hashCode(this.secondFlag) * 31, 31, this.count);
        int combined = HashCombiner.combine((Integer.hashCode(this.firstFlag) + hash) * 31, 31, this.thirdFlag);
        return Boolean.hashCode(this.fourthFlag) + combined;
    }

    // bits of mask select the default value true for the matching flag
    public RenderOptions(int mask, boolean secondFlag, boolean count) {
        // firstFlag is always 1. For example, mask 5 forces secondFlag and thirdFlag to true and
        // keeps count from the argument. Mask 0 keeps both arguments and leaves thirdFlag false.
        this(1, (mask & 1) != 0 ? true : secondFlag, (mask & 2) != 0 ? true : count, (mask & 4) != 0);
    }

    public RenderOptions(int mask, int extraMask, boolean secondFlag, boolean count) {
        // Differs from the three-argument form in one respect: thirdFlag is true whatever the mask
        // holds.
        this(1, (mask & 1) != 0 ? true : secondFlag, (mask & 2) != 0 ? true : count, true);
    }
}
