package unnamed

// Written from its caller, ObjectHashSet.toString (ElementFormatter(this, 13)): an element's text,
// "(this)" for the set itself, so the set can appear inside its own output.
class ElementFormatter(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(element: Any?): Any? = if (element === owner) "(this)" else element.toString()
}
