/*
 * Picks one of two snackbar layouts while composing. The action layout is used only when isActive
 * is true and activeContent is non-null; otherwise the plain layout is used. Both get the same
 * arguments.
 */
package unnamed

class ConditionalContentLambda(val isActive: Boolean, val activeContent: Function2<*, *, *>?, val modifier: SlotLayoutParams, val content: Function2<*, *, *>?, val textStyle: TextStyle, val backgroundColor: Long, val contentColor: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The body is skipped only when flags masked with 3 equal 2 and the composer reports that
        // it may skip.
        if (((flags and 3) != 2 || !(composer as Composer).getSkipping())) {
            val composerImpl = composer as Composer
            if (this.isActive && this.activeContent != null) {
                 // Each branch has its own replace-group key. Switching between branches therefore
                 // replaces the content instead of reusing the other branch's group.
                 composerImpl.startReplaceGroup(-810715387)
                 SnackbarLayouts.actionLayout(this.modifier, activeContent, content, textStyle, backgroundColor, contentColor, composerImpl, 0)
                 composerImpl.endGroup(false)
            } else {
                 composerImpl.startReplaceGroup(-810701708)
                 SnackbarLayouts.plainLayout(this.modifier, activeContent, content, textStyle, backgroundColor, contentColor, composerImpl, 0)
                 composerImpl.endGroup(false)
            }
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }
}
