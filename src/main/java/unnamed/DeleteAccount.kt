/*
 * Wraps a single user id string in an immutable value type with data-class equality.
 */
package unnamed

data class DeleteAccount(
    val userId: String
)
