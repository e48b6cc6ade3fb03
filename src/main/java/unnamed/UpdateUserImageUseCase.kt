package unnamed

/**
 * The update user image use case over its repository.
 */
class UpdateUserImageUseCase(val repository: UpdateUserImageRepository)
