package unnamed

/**
 * The Google sign-in use case over its repository.
 */
class SignInWithGoogleUseCase(val repository: SignInWithGoogleRepository)
