/*
 * Tracks the nesting depth so that each newline writes the configured indent once per open level.
 */
package unnamed

import kotlinx.serialization.json.Json

/**
 * JSON writer that pretty-prints output with indentation and newlines.
 */
internal class JsonPrettyPrinter(
    resourceHolder: ResourceHolder,
    private val json: Json
) : BaseJsonWriter(resourceHolder) {
    private var indentLevel = 0

    override fun indent() {
        // Only the flag is set here, so the deeper indent appears at the next newline call.
        needsNewline = true
        indentLevel++
    }

    override fun newline() {
        needsNewline = false
        print("\n")
        // At depth 2 with a four-space indent, this writes eight spaces.
        repeat(indentLevel) { print(json.configuration.prettyPrintIndent) }
    }

    override fun printSpace() {
        printChar(' ')
    }

    override fun dedent() {
        indentLevel--
    }
}
