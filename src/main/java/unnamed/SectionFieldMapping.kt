/*
 * Pairs an optional section with a field; toString prints the name SectionCustomEventFieldMapping.
 */
package unnamed

data class SectionFieldMapping(val section: CustomEventSection?, val field: CustomEventField) {
    override fun toString(): String {
        return "SectionCustomEventFieldMapping(section=$section, field=$field)"
    }
}
