package unnamed

// Wraps a single loadFont call in a suspend lambda that returns its result.
fun flowStepLambda(owner: FontFamilyState, request: FontFamilyItem): suspend () -> Any? = {
    owner.loadFont(request)
}
