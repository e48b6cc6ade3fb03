package unnamed

/**
 * The get all user info use case over its repository.
 */
class GetAllUserInfoUseCase(val repository: GetAllUserInfoRepository)
