/*
 * Asks StringUtils2.getFocusResult about the node for the request key and treats a null answer as
 * true; both variants behave the same.
 */
package unnamed

class FilterLambda(
    val request: FocusRequestKey,
    val variant: Int
) : Function1<FocusTargetNode, Boolean> {
    override fun invoke(p1: FocusTargetNode): Boolean {
        return when (variant) {
            0 -> StringUtils2.getFocusResult(p1, request.key) ?: true
            else -> StringUtils2.getFocusResult(p1, request.key) ?: true
        }
    }
}
