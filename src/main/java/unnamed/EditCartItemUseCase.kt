package unnamed

/**
 * The edit cart item use case over its repository.
 */
class EditCartItemUseCase(val repository: EditCartItemRepository)
