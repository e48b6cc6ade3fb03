/*
 * A fan-out log tree: each level method passes its arguments unchanged to every tree in trees, in
 * the order they are stored. All logging happens in those trees, so the log() method here should
 * never be reached and throws AssertionError if it is.
 */
package unnamed

// Log tree that forwards each call to every tree in [trees]; log() itself must never be reached.
class Logger : LogTree() {
    /**
     * The spread with * gives each child the same vararg elements rather than one nested array.
     */
    override fun verbose(message: String?, vararg args: Any?) {
        for (t in trees) t.verbose(message, *args)
    }

    override fun debug(message: String?, vararg args: Any?) {
        for (t in trees) t.debug(message, *args)
    }

    override fun error(t: Throwable?) {
        for (tree in trees) tree.error(t)
    }

    /**
     * This warn overload takes a Throwable and forwards it to the matching overload on each child.
     */
    override fun warn(t: Throwable?, message: String?, vararg args: Any?) {
        for (tree in trees) tree.warn(t, message, *args)
    }

    override fun warn(message: String?, vararg args: Any?) {
        for (t in trees) t.warn(message, *args)
    }

    /**
     * This method fails loudly instead of writing output.
     */
    override fun log(priority: Int, tag: String?, message: String) {
        throw AssertionError()
    }

    override fun info(message: String?, vararg args: Any?) {
        for (t in trees) t.info(message, *args)
    }

    override fun wtf(t: IllegalStateException?) {
        for (e in trees) e.wtf(t)
    }

    override fun wtf(message: String?, vararg args: Any?) {
        for (t in trees) t.wtf(message, *args)
    }

    override fun error(t: Throwable?, message: String?, vararg args: Any?) {
        for (tree in trees) tree.error(t, message, *args)
    }
}
