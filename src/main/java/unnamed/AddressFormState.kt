/*
 * Holds the fields, chosen state, loading flags and submit flag of an address form.
 */
package unnamed

data class AddressFormState(
    val streetAddress: String, val zipCode: String, val city: String,
    val selectedStateIndex: Int?, val stateList: List<*>,
    val isSubmitting: Boolean, val isLoadingStates: Boolean
)
