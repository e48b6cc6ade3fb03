/*
 * Turns each text value into a decline event for onResult: kind 0 gives a reason change, any other
 * kind a description change.
 */
package unnamed

class StringEventMapper(private val onResult: (Any?) -> Unit, private val kind: Int) :
    Function1<String, Unit> {

    override fun invoke(p1: String) {
        val it = p1

        if (this.kind != 0) {
            onResult.invoke(OnDeclineDescriptionChange(it))
        } else {
            onResult.invoke(OnDeclineReasonChange(it))
        }
    }
}
