package unnamed

/**
 * The update user cover photo use case over its repository.
 */
class UpdateUserCoverPhotoUseCase(val repository: UpdateUserCoverPhotoRepository)
