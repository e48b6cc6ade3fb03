/*
 * Copies an AnnotatedString to the system clipboard as plain-text clip data. A string without
 * spans is copied as is. Otherwise each span's style is written field by field into a Parcel, the
 * bytes are Base64-encoded, and the result is attached over the span's character range as an
 * Annotation keyed "androidx.compose.text.SpanStyle". Tags 1 to 12 are written in a fixed order
 * and only for attributes that are set, so a reader has to walk the tag bytes and read the value
 * type tied to each tag.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.util.Base64
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

class ClipboardWriter(context: Context) : TextClipboard {
    /**
     * Looked up once at construction; the cast throws if the service is not a ClipboardManager.
     */
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun copyText(text: AnnotatedString) {
        // With no spans, the plain String is copied and no annotations are built.
        val charSequence: CharSequence = if (text.spans.isEmpty()) {
            text.text
        } else {
            SpannableString(text.text).apply {
                // One encoder is shared; its parcel is replaced for every span
                val encoder = ParcelEncoder(9, false)
                // This first parcel is recycled at the top of the first loop pass before anything
                // is written to it.
                encoder.payload = Parcel.obtain()
                val spans = text.spans
                for (index in 0 until spans.size) {
                    // Each span is cast to Range and its item to SpanStyle, so a span of any other
                    // type throws ClassCastException.
                    val range = spans[index] as Range<*>
                    val item = range.item as SpanStyle
                    (encoder.payload as Parcel).recycle()
                    encoder.payload = Parcel.obtain()

                    // Each present attribute is written as a tag byte followed by its value
                    val color = item.foreground.color()
                    // An unspecified foreground color is skipped entirely, so tag 1 is absent
                    // rather than written with a placeholder.
                    if (!ColorUtils.colorEquals(color, ColorUtils.UNSPECIFIED)) {
                        encoder.encodeByte(1)
                        (encoder.payload as Parcel).writeLong(item.foreground.color())
                    }

                    val fontSize = item.fontSize
                    if (!TextUnitUtils.unitEquals(fontSize, TextUnitUtils.UNSPECIFIED)) {
                        encoder.encodeByte(2)
                        encoder.encodeTextUnit(fontSize)
                    }

                    val fontWeight = item.fontWeight
                    if (fontWeight != null) {
                        encoder.encodeByte(3)
                        (encoder.payload as Parcel).writeInt(fontWeight.weight)
                    }

                    val fontStyle = item.fontStyle
                    if (fontStyle != null) {
                        encoder.encodeByte(4)
                        val value = fontStyle.value
                        // The written byte is 1 only when the value equals 1. Value 0, and any
                        // value other than 0 or 1, writes 0.
                        encoder.encodeByte(
                            (if (FontStyleValue.valueEquals(value, 0) || !FontStyleValue.valueEquals(value, 1)) 0 else 1).toByte()
                        )
                    }

                    val fontSynthesis = item.fontSynthesis
                    if (fontSynthesis != null) {
                        encoder.encodeByte(5)
                        val value = fontSynthesis.value
                        // Values 0 to 3 are written as themselves, and any other value is written
                        // as 0, which makes it indistinguishable from 0.
                        val code = if (FontSynthesisValue.valueEquals(value, 0)) {
                            0
                        } else if (FontSynthesisValue.valueEquals(value, 1)) {
                            1
                        } else if (FontSynthesisValue.valueEquals(value, 2)) {
                            2
                        } else if (FontSynthesisValue.valueEquals(value, 3)) {
                            3
                        } else {
                            0
                        }
                        encoder.encodeByte(code.toByte())
                    }

                    val fontFeatureSettings = item.fontFeatureSettings
                    if (fontFeatureSettings != null) {
                        encoder.encodeByte(6)
                        (encoder.payload as Parcel).writeString(fontFeatureSettings)
                    }

                    val letterSpacing = item.letterSpacing
                    if (!TextUnitUtils.unitEquals(letterSpacing, TextUnitUtils.UNSPECIFIED)) {
                        encoder.encodeByte(7)
                        encoder.encodeTextUnit(letterSpacing)
                    }

                    val baselineShift = item.baselineShift
                    if (baselineShift != null) {
                        encoder.encodeByte(8)
                        // Only the shift's multiplier float is stored.
                        encoder.encodeFloat(baselineShift.multiplier)
                    }

                    val textGeometricTransform = item.textGeometricTransform
                    if (textGeometricTransform != null) {
                        encoder.encodeByte(9)
                        // scaleX is written before skewX, so a reader must take the two floats in
                        // that order.
                        encoder.encodeFloat(textGeometricTransform.scaleX)
                        encoder.encodeFloat(textGeometricTransform.skewX)
                    }

                    val background = item.background
                    if (!ColorUtils.colorEquals(background, ColorUtils.UNSPECIFIED)) {
                        encoder.encodeByte(10)
                        (encoder.payload as Parcel).writeLong(background)
                    }

                    val textDecoration = item.textDecoration
                    if (textDecoration != null) {
                        encoder.encodeByte(11)
                        (encoder.payload as Parcel).writeInt(textDecoration.mask)
                    }

                    val shadow = item.shadow
                    if (shadow != null) {
                        encoder.encodeByte(12)
                        (encoder.payload as Parcel).writeLong(shadow.color)
                        val offset = shadow.offset
                        // After the shadow color long come three floats: offset x, offset y, then
                        // blur radius.
                        encoder.encodeFloat(OffsetUtils.xOf(offset))
                        encoder.encodeFloat(OffsetUtils.yOf(offset))
                        encoder.encodeFloat(shadow.blurRadius)
                    }

                    // Base64.DEFAULT inserts line breaks into long output, so the annotation value
                    // can span several lines.
                    val encoded = Base64.encodeToString((encoder.payload as Parcel).marshall(), Base64.DEFAULT)

                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at either edge of
                    // the range out of the annotation.
                    setSpan(
                        Annotation("androidx.compose.text.SpanStyle", encoded),
                        range.start,
                        range.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // The label is "plain text", and the SpannableString keeps its Annotation spans inside the
        // clip.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", charSequence))
    }
}
