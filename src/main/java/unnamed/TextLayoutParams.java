/*
 * Captures the settings that shape a text layout (a TextPaint, a text direction heuristic, a break
 * strategy and a hyphenation frequency), either copied from a PrecomputedText.Params or given one
 * by one. equals compares the paint's layout-relevant attributes one at a time rather than the
 * TextPaint objects themselves, so two separate paints with matching settings count as equal.
 * hashCode and toString read the same attributes from the live paint. Changing the paint after
 * construction therefore changes equality and hash results.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint textPaint;
    public final int hyphenationFrequency;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;


    /**
     * Copies all four values from the platform params, keeping the same TextPaint reference rather
     * than a copy.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }


    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int n, int n2) {
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(n).setHyphenationFrequency(n2).setTextDirection(textDirectionHeuristic).build();
        }
        // The fields hold exactly the values passed in, on every API level.
        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = n;
        this.hyphenationFrequency = n2;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams)object;
        // The integer settings are checked first, before any of the paint's attributes are read.
        if (this.breakStrategy != other.breakStrategy || this.hyphenationFrequency != other.hyphenationFrequency) return false;
        // Exact float comparison, so any difference in size, scale, skew or letter spacing makes
        // the params unequal.
        if (this.textPaint.getTextSize() != other.textPaint.getTextSize()) return false;
        if (this.textPaint.getTextScaleX() != other.textPaint.getTextScaleX()) return false;
        if (this.textPaint.getTextSkewX() != other.textPaint.getTextSkewX()) return false;
        if (this.textPaint.getLetterSpacing() != other.textPaint.getLetterSpacing()) return false;
        if (this.textPaint.isElegantTextHeight() != other.textPaint.isElegantTextHeight()) return false;
        // TextUtils.equals treats two null feature-setting strings as equal, where a plain equals
        // call would throw on a null receiver.
        if (!TextUtils.equals(this.textPaint.getFontFeatureSettings(), other.textPaint.getFontFeatureSettings())) return false;
        if (this.textPaint.getFlags() != other.textPaint.getFlags()) return false;
        if (!this.textPaint.getTextLocales().equals(other.textPaint.getTextLocales())) return false;
        // A null typeface matches only another null typeface. Otherwise the Typeface equals method
        // decides.
        if (this.textPaint.getTypeface() == null) {
            if (other.textPaint.getTypeface() != null) return false;
        } else if (!this.textPaint.getTypeface().equals(other.textPaint.getTypeface())) return false;
        // The direction heuristic is compared by identity, so only the same heuristic instance
        // matches.
        return this.textDirection == other.textDirection;
    }

    @Override
    public final int hashCode() {
        // Boxes each attribute and hashes them in this order; font feature settings, which equals
        // checks, are not part of the hash.
        Object[] values = new Object[]{this.textPaint.getTextSize(), this.textPaint.getTextScaleX(), this.textPaint.getTextSkewX(), this.textPaint.getLetterSpacing(), this.textPaint.getFlags(), this.textPaint.getTextLocales(), this.textPaint.getTypeface(), this.textPaint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency};
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("{");
        stringBuilder.append("textSize=" + this.textPaint.getTextSize());
        stringBuilder.append(", textScaleX=" + this.textPaint.getTextScaleX());
        stringBuilder.append(", textSkewX=" + this.textPaint.getTextSkewX());
        stringBuilder.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
        stringBuilder.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
        stringBuilder.append(", textLocale=" + this.textPaint.getTextLocales());
        stringBuilder.append(", typeface=" + this.textPaint.getTypeface());
        // Paint.getFontVariationSettings exists only from API 26, so older devices leave that
        // entry out of the string.
        if (Build.VERSION.SDK_INT >= 26) {
            stringBuilder.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
        }
        stringBuilder.append(", textDir=" + this.textDirection);
        stringBuilder.append(", breakStrategy=" + this.breakStrategy);
        stringBuilder.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
