/*
 * Value holder for five load states (refresh, prepend and append holders plus source states and
 * optional mediator states), with equality, hashing and a string form that each cover all five
 * fields.
 */
package unnamed

class CombinedLoadStates {

    val refresh: LoadStateHolder
    val prepend: LoadStateHolder
    val append: LoadStateHolder
    val source: LoadStates
    val mediator: LoadStates?

    constructor(
        refresh: LoadStateHolder,
        prepend: LoadStateHolder,
        append: LoadStateHolder,
        source: LoadStates,
        mediator: LoadStates?
    ) {
        this.refresh = refresh
        this.prepend = prepend
        this.append = append
        this.source = source
        this.mediator = mediator
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so an instance of a subclass never equals this one even
        // when every field matches.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as CombinedLoadStates
        if (refresh != other.refresh) {
            return false
        }
        if (prepend != other.prepend) {
            return false
        }
        if (append != other.append) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (mediator != other.mediator) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in declaration order, and a null mediator adds 0, so
        // two instances with null mediators and equal other fields hash alike, which keeps
        // hashCode consistent with equals.
        var result = refresh.hashCode()
        result = 31 * result + prepend.hashCode()
        result = 31 * result + append.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (mediator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CombinedLoadStates(refresh=" + refresh + ", prepend=" + prepend + ", append=" + append +
                ", source=" + source + ", mediator=" + mediator + ")"
    }
}
