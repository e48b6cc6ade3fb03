/*
 * Serves as a key pairing a nullable Int with any value: equality compares both parts, and the
 * hash adds right (an enum's ordinal) to 31 times left's hash; both throw when left is null.
 */
package unnamed

class JoinedKey(val left: Int?, val right: Any?) {
    override fun toString(): String = "JoinedKey(left=$left, right=$right)"

    override fun hashCode(): Int =
        (if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0) + (left!!.hashCode() * 31)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinedKey) return false
        if (left!! != other.left) return false
        if (right != other.right) return false
        return true
    }
}
