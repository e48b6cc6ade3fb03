/*
 * An int stack backed by an array that doubles its storage when full, with pushes of three or four
 * values at once and an in-place quicksort over pushed triples.
 */
package unnamed

class IntStack(capacity: Int = 10) {
    var size: Int = 0
    var data: IntArray = IntArray(capacity)

    fun pop(): Int {
        return data[--size]
    }

    fun push(value: Int) {
        if (size >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        data[size++] = value
    }

    /**
     * Stores a+c, b+c, then c, so pushTriple(1, 2, 10) adds 11, 12, 10; growth is checked once for
     * all three slots.
     */
    fun pushTriple(a: Int, b: Int, c: Int) {
        var top = size
        if ((top + 3) >= data.size) {
            data = data.copyOf(data.size * 2)
        }

        data[top++] = a + c
        data[top++] = b + c
        data[top++] = c

        size = top
    }

    fun pushQuad(w: Int, x: Int, y: Int, z: Int) {
        var top = size
        if ((top + 4) >= data.size) {
            data = data.copyOf(data.size * 2)
        }

        data[top++] = w
        data[top++] = x
        data[top++] = y
        data[top++] = z

        size = top
    }

    /**
     * Quicksorts the triples whose first slots run from startIndex to endIndex inclusive, three
     * apart, ordering by first value then second and using the triple at endIndex as pivot.
     */
    fun sortTriples(startIndex: Int, endIndex: Int) {
        if (startIndex < endIndex) {
            var i: Int
            var p = startIndex - 3
            i = startIndex
            while (i < endIndex) {
                val ai = data[i]
                val ae = data[endIndex]
                if (ai < ae || ai == ae && data[i + 1] <= data[endIndex + 1]) {
                    // p marks the last triple placed at or below the pivot.
                    p += 3
                    swapTriples(p, i)
                }
                i += 3
            }

            swapTriples(p + 3, endIndex)

            sortTriples(startIndex, p)
            sortTriples(p + 3 + 3, endIndex)
        }
    }

    fun swapTriples(i: Int, j: Int) {
        var t: Int = data[i]
        data[i] = data[j]
        data[j] = t

        t = data[i + 1]
        data[i + 1] = data[j + 1]
        data[j + 1] = t

        t = data[i + 2]
        data[i + 2] = data[j + 2]
        data[j + 2] = t
    }
}
