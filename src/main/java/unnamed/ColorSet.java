/*
 * Immutable value holder for a twelve-color palette: primary, secondary, tertiary, surface and
 * error colors, their matching on-colors, plus outline and disabled, each stored as a long.
 * Instances compare by value. equals checks every field with ColorHolder.areEqual in declaration
 * order, and hashCode folds the same twelve fields, so two sets built from the same longs are
 * interchangeable as map keys.
 */
package unnamed;

import kotlin.ULong;

public final class ColorSet {
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long surfaceColor;
    public final long errorColor;
    public final long onPrimaryColor;
    public final long onSecondaryColor;
    public final long onTertiaryColor;
    public final long onSurfaceColor;
    public final long onErrorColor;
    public final long outlineColor;
    public final long disabledColor;

    public ColorSet(long primaryColor, long secondaryColor, long tertiaryColor, long surfaceColor, long errorColor, long onPrimaryColor, long onSecondaryColor, long onTertiaryColor, long onSurfaceColor, long onErrorColor, long outlineColor, long disabledColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.surfaceColor = surfaceColor;
        this.errorColor = errorColor;
        this.onPrimaryColor = onPrimaryColor;
        this.onSecondaryColor = onSecondaryColor;
        this.onTertiaryColor = onTertiaryColor;
        this.onSurfaceColor = onSurfaceColor;
        this.onErrorColor = onErrorColor;
        this.outlineColor = outlineColor;
        this.disabledColor = disabledColor;
    }

    @Override
    public final boolean equals(Object others) {
        if (this == others) {
            return true;
        }
        if (others == null || !(others instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) others;
        // The chain stops at the first color that differs. A new color field has to be added here
        // and in hashCode together; otherwise equal sets could hash differently, or sets that
        // differ could compare equal.
        if (!ColorHolder.areEqual(this.primaryColor, colorSet.primaryColor) || !ColorHolder.areEqual(this.secondaryColor, colorSet.secondaryColor) || !ColorHolder.areEqual(this.tertiaryColor, colorSet.tertiaryColor) || !ColorHolder.areEqual(this.surfaceColor, colorSet.surfaceColor) || !ColorHolder.areEqual(this.errorColor, colorSet.errorColor) || !ColorHolder.areEqual(this.onPrimaryColor, colorSet.onPrimaryColor) || !ColorHolder.areEqual(this.onSecondaryColor, colorSet.onSecondaryColor) || !ColorHolder.areEqual(this.onTertiaryColor, colorSet.onTertiaryColor) || !ColorHolder.areEqual(this.onSurfaceColor, colorSet.onSurfaceColor) || !ColorHolder.areEqual(this.onErrorColor, colorSet.onErrorColor) || !ColorHolder.areEqual(this.outlineColor, colorSet.outlineColor) || !ColorHolder.areEqual(this.disabledColor, colorSet.disabledColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ULong.Companion companion = ULong.Companion;
        // The hash starts from primaryColor's hash times 31. HashCombiner.combine then mixes in
        // secondary through outline one at a time, with 31 as its middle argument. disabledColor's
        // hash is added at the end instead of being combined, so reordering these calls changes
        // the hash values but not equality.
        return Long.hashCode(this.disabledColor) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.primaryColor) * 31, 31, this.secondaryColor), 31, this.tertiaryColor), 31, this.surfaceColor), 31, this.errorColor), 31, this.onPrimaryColor), 31, this.onSecondaryColor), 31, this.onTertiaryColor), 31, this.onSurfaceColor), 31, this.onErrorColor), 31, this.outlineColor);
    }
}
