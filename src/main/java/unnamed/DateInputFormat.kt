/*
 * Pairs a date pattern with its delimiter character; equality, hashing and text form use only
 * those two values, since the stripped pattern follows from them.
 */
package unnamed

class DateInputFormat(
    val delimiter: Char,
    val patternWithDelimiters: String
) {
    /**
     * Every delimiter occurrence is removed, e.g. dd/MM/yyyy with '/' gives ddMMyyyy.
     */
    val pattern: String = patternWithDelimiters.replace(delimiter.toString(), "")

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DateInputFormat) {
            return false
        }
        if (patternWithDelimiters != other.patternWithDelimiters) {
            return false
        }
        return delimiter == other.delimiter
    }

    override fun hashCode(): Int = patternWithDelimiters.hashCode() * 31 + delimiter.hashCode()

    override fun toString(): String =
        "DateInputFormat(patternWithDelimiters=$patternWithDelimiters, delimiter=$delimiter)"
}
