/*
 * Abstract base for named color spaces with a model value and an id, checked at construction: the
 * name must not be empty and the id must be in -1..63. Two spaces are equal only when they have
 * the same concrete class, id and name and ColorModelUtils.sameModel accepts their models.
 * hashCode combines name, model and id.
 */
package unnamed

abstract class ColorSpace(  val name: String,  val model: Long,  id: Int) {
      val id: Int
 
    init {
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        require(id in -1..63) { "The id must be between -1 and 63" }
        this.id = id
    }

    open fun c(): Boolean {
        return false
    }

    abstract fun a(component: Int): Float

    abstract fun b(component: Int): Float

    abstract fun d(r: Float, g: Float, b: Float): Long

    abstract fun e(r: Float, g: Float, b: Float): Float

    abstract fun f(r: Float, g: Float, b: Float, a: Float, destinationColorSpace: ColorSpace): Long

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Instances of different subclasses never compare equal, even when all their fields match.
        if (other == null || this::class != other::class) {
            return false
        }

        val colorSpace = other as ColorSpace

        if (id != colorSpace.id) {
            return false;
        }

        return if (name != colorSpace.name) {
            false
        } else ColorModelUtils.sameModel(model, colorSpace.model)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode();
        result = 31 * result + id;
        return result
    }

    final override fun toString(): String {
        // Being final, toString prints the same form for every subclass: the name, then the id and
        // the model described by ColorModelUtils.
        return "$name (id=$id, model=${ColorModelUtils.describe(model)})"
    }
}
