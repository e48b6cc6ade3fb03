package unnamed


// The restart blocks of the composables in LazyItemProvider.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of Item. */
fun ItemRestartLambda(receiver: LazyItemProvider, index: Int, key: Any?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> receiver.Item(index, key, composer, updateChangedFlags(changed or 1)) }
