package unnamed

/**
 * The refresh token use case over its repository.
 */
class RefreshTokenUseCase(val repository: RefreshTokenRepository)
