/*
 * Binary-searches the ascending lineNumbers for i + 1 and returns its index, or else its insertion
 * point. lineOffsets.size bounds the search range.
 */
package unnamed

abstract class LineIndexSearch {
    companion object {
        fun findLineIndex(table: LineTable, i: Int): Int {

            // Example: with lineNumbers 1, 5, 9, i = 4 gives p = 5 and returns 1, while i = 5
            // gives p = 6 and returns 2.
            val p = i + 1
            val l = table.lineOffsets.size
            val lineNums = table.lineNumbers
            var band = 0
            var high = l - 1

            while (band <= high) {
                val b = (band + high) ushr 1
                val thres = lineNums[b]
                if (thres < p) {
                    band = b + 1
                } else {
                    if (thres <= p) {
                        return b
                    }
                    high = b - 1 // 向下逼近
                }
            }
            // Not found: the insertion point
            return band
        }
    }
}
