package unnamed

/** Sets a "city, address" label; the last kind clears the target first. */
class AddressLabelAction(
    private val city: String,
    private val address: String,
    private val kind: Int,
) : (LabelTarget) -> Unit {
    override fun invoke(target: LabelTarget) {
        // Kinds 0 to 2 give the same label. Only other kinds clear the target first.
        when (kind) {
            0 -> target.label("$city, $address")
            1 -> target.label("$city, $address")
            2 -> target.label("$city, $address")
            else -> {
                target.clear()
                target.label("$city, $address")
            }
        }
    }
}
