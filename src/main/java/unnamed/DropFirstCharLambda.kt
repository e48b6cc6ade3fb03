/*
 * Only non-empty input replaces the reference's value, using a substring from the shared helper;
 * empty input leaves it as is.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun dropFirstCharLambda(input: String, result: Ref.ObjectRef<String>) {
    if (input.length > 0) {
        val withoutFirst = SharedHelpers.substringTrimmed(input, 1, 1,
    "substring(...)")
        result.element = withoutFirst
    }
}
