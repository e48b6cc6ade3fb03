package unnamed

/**
 * The picture fields are var so they can change without copying; the others change only through
 * copy.
 */
data class EditProfileState(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    var profilePicture: String?,
    var coverPicture: String?,
    val gender: String,
    val bio: String,
    val interests: List<String>,
    val interest: String
) {
    /** An empty form: no names, contacts, pictures or interests. */
    constructor() : this("", "", "", "", null, null, "", "", emptyList(), "")
}
