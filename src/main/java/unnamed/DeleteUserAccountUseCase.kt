package unnamed

/**
 * The delete user account use case over its repository.
 */
class DeleteUserAccountUseCase(val repository: DeleteUserAccountRepository)
