package unnamed


// The restart blocks of the composables in LazyItemProvider2.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of Item. */
fun RestartLambda(receiver: LazyItemProvider2, index: Int, key: Any?, flags: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> receiver.Item(index, key, composer, updateChangedFlags(flags or 1)) }
