package unnamed

/**
 * The items of the example hotels screen (FakeViewModel's source). The first commit holds
 * neither the items nor a request for them, so this serves none: the screen shows its empty list.
 */
class FakeRepository {
    suspend fun getItems(): List<Any> = emptyList()
}
