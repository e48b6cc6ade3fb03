/*
 * Builds one of two lambdas over a shared untyped field set. Kind 0 filters text typed into a date
 * field: it accepts only digit input no longer than the pattern. Once the pattern is full it
 * parses the date, sets the first failing check as the error message and reports the date's millis
 * only when there is no error. Kind 1 fills a lazy list with a fullscreen exit button, a quotation
 * header and a checkout section, in that order.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import java.util.Locale
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Each field holds a different value per kind, so every cast in invoke must match the constructor
 * that set it.
 */
class SearchInputLambda private constructor(
    private val kind: Int,
    private val holder: Any?,
    private val state: Any?,
    private val callback: Function1<*, *>,
    private val limit: Int,
    private val context: Any?,
    private val action: Any?,
    private val formats: Any?,
    private val extra: Any?
) : (Any?) -> Any {

    /**
     * Kind 0 mapping: textState goes in context, parser in action, validator in formats and locale
     * in extra; limit selects which range bound is checked.
     */
    constructor(
        inputPattern: InputPattern,
        errorMessageState: MutableState<String>,
        onDateFound: (Long?) -> Unit,
        parser: DateParser,
        validator: DateValidator,
        limit: Int,
        locale: Locale,
        textState: MutableState<TextFieldValue>
    ) : this(0, inputPattern, errorMessageState, onDateFound, limit, textState, parser, validator, locale)

    /**
     * Kind 1 mapping: onClose goes in holder, the form in state, onAction in callback, and the
     * first, second and third actions in formats, extra and action.
     */
    constructor(
        onClose: () -> Unit,
        formState: FormState,
        context: Context,
        onAction: (Any?) -> Unit,
        limit: Int,
        firstAction: (Any?) -> Unit,
        secondAction: (Any?) -> Unit,
        thirdAction: (Any?) -> Unit
    ) : this(1, onClose, formState, onAction, limit, context, thirdAction, firstAction, secondAction)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Input failing the check below is dropped: textState is not updated, so the field
                // keeps its previous text and no callback fires.
                val ij = p1 as TextFieldValue
                val pattern = (holder as InputPattern).pattern
                // only digits are accepted, and no more of them than the pattern holds
                if (ij.annotatedString.text.length <= pattern.length &&
                    ij.annotatedString.text.all { it.isDigit() }
                ) {
                    (context as MutableState<TextFieldValue>).value = ij
                    val value = ij.annotatedString.text.trim()
                    val onDateFound = callback as (Long?) -> Unit
                    val errorMessageState = state as MutableState<String>
                    // A partial entry clears any error and reports no date, e.g. four digits
                    // against an eight-character pattern.
                    if (value.isEmpty() || value.length < pattern.length) {
                        errorMessageState.value = ""
                        onDateFound(null)
                    } else {
                        val matchDate = (action as DateParser).findMatch(value, pattern)
                        val formats = formats as DateValidator
                        // Checks run in order and the first failure wins: no match, year outside
                        // yearRange, date rejected by the filter, then the range bound.
                        errorMessageState.value = when {
                            matchDate == null -> formats.invalidFormatMessage.format(formats.format.template.uppercase())
                            matchDate.year !in formats.yearRange -> formats.yearRangeMessage.format(
                                formatYear(formats.yearRange.first),
                                formatYear(formats.yearRange.last)
                            )
                            !formats.dateFilter.isAllowed(matchDate.millis) -> formats.notAllowedMessage.format(
                                formats.dateFormatter.formatDate(matchDate.millis, extra as Locale, false)
                            )
                            // Limit 1 needs the date before endMillis and limit 2 needs it on or
                            // after startMillis; a missing bound never fails, and other limits
                            // skip this check.
                            limit == 1 && matchDate.millis >= (formats.endMillis ?: Long.MAX_VALUE) -> formats.invalidRangeMessage
                            limit == 2 && matchDate.millis < (formats.startMillis ?: Long.MIN_VALUE) -> formats.invalidRangeMessage
                            else -> ""
                        }
                        // Only an error-free match yields millis; any error message reports null
                        // instead.
                        onDateFound(if (errorMessageState.value.isEmpty() && matchDate != null) matchDate.millis else null)
                    }
                }
            }
            else -> {
                // Each item call adds one entry to the lazy list, so the three sections appear in
                // the order they are added here.
                val lazyColumnScope = p1 as LazyListScope
                val formState = state as FormState
                val screenContext = context as Context
                val onAction = callback as (Any?) -> Unit
                val onClose = holder as () -> Unit
                lazyColumnScope.item {
                    ExitFullscreenButton(onClose, formState, screenContext, onAction)
                }
                lazyColumnScope.item {
                    QuotationHeaderRenderer(formState)
                }
                // The checkout section takes limit, then the third action, the form, the first and
                // the second, each read back from the field the constructor stored it in.
                val firstAction = formats as (Any?) -> Unit
                val secondAction = extra as (Any?) -> Unit
                val thirdAction = action as (Any?) -> Unit
                lazyColumnScope.item {
                    CheckoutSectionLambda(limit, thirdAction, formState, firstAction, secondAction)
                }
            }
        }
        // Unit is returned for both kinds to fit the (Any?) -> Any type.
        return Unit
    }
}
