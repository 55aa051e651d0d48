/*
 * Copy-on-write edits on trie node buffers, in which a key/value pair takes two slots and a child
 * node takes one. Each edit returns a new array and leaves the input unchanged. Where both a pair
 * index and an element index are given, the pair lies before the node element.
 */
package app.trie

internal object TrieNodes {

    fun insertPair(entries: Array<Any?>, pairIndex: Int, key: Any?, value: Any?): Array<Any?> =
            insertPairAt(entries, pairIndex, key, value)

    fun removePair(entries: Array<Any?>, pairIndex: Int): Array<Any?> = removePairAt(entries, pairIndex)

    fun removeElement(entries: Array<Any?>, elementIndex: Int): Array<Any?> = removeElementAt(entries, elementIndex)

    fun collapseToNode(entries: Array<Any?>, pairIndex: Int, elementIndex: Int, node: TrieNode): Array<Any?> =
            collapseToNodeAt(entries, pairIndex, elementIndex, node)

    fun insertPairIntoNode(
            entries: Array<Any?>,
            elementIndex: Int,
            childElementIndex: Int,
            key: Any?,
            value: Any?
    ): Array<Any?> =
            copyInsertPairAt(
                    entries,
                    elementIndex = elementIndex,
                    pairIndex = childElementIndex,
                    key = key,
                    value = value
            )

    /**
     * Picks 5 bits of the key's hash, giving a slot from 0 to 31; for key 100, level 0 gives 4 and
     * level 5 gives 3.
     */
    fun indexSegment(key: Int, level: Int): Int = (key shr level) and 0x1f

    private fun insertPairAt(entries: Array<Any?>, pairIndex: Int, key: Any?, value: Any?): Array<Any?> =
            arrayOfNulls<Any>(entries.size + 2).also { newBuffer ->
                entries.copyInto(newBuffer, 0, 0, pairIndex)
                // The tail moves right by two to open the gap; for a size-4 buffer and pairIndex
                // 2, old slots 2 and 3 land at 4 and 5.
                entries.copyInto(newBuffer, pairIndex + 2, pairIndex, entries.size)
                newBuffer[pairIndex] = key
                newBuffer[pairIndex + 1] = value
            }

    private fun removePairAt(entries: Array<Any?>, pairIndex: Int): Array<Any?> =
            arrayOfNulls<Any>(entries.size - 2).also { newBuffer ->
                entries.copyInto(newBuffer, 0, 0, pairIndex)
                // The tail moves left by two, closing the gap left by the removed pair.
                entries.copyInto(newBuffer, pairIndex, pairIndex + 2, entries.size)
            }

    private fun removeElementAt(entries: Array<Any?>, elementIndex: Int): Array<Any?> =
            arrayOfNulls<Any>(entries.size - 1).also { newBuffer ->
                entries.copyInto(newBuffer, 0, 0, elementIndex)
                // Drops the single slot at elementIndex, as used for a child node.
                entries.copyInto(newBuffer, elementIndex, elementIndex + 1, entries.size)
            }

    private fun collapseToNodeAt(
            entries: Array<Any?>,
            pairIndex: Int,
            elementIndex: Int,
            node: TrieNode
    ): Array<Any?> =
            arrayOfNulls<Any>(entries.size - 1).also { newBuffer ->
                entries.copyInto(newBuffer, 0, 0, pairIndex)
                // Replaces a pair with a node; for [k0,v0,k1,v1,n0,n1], pairIndex 0 and
                // elementIndex 4 give [k1,v1,node,n0,n1], one slot shorter.
                entries.copyInto(newBuffer, pairIndex, pairIndex + 2, elementIndex)
                newBuffer[elementIndex - 2] = node
                entries.copyInto(newBuffer, elementIndex - 1, elementIndex, entries.size)
            }

    private fun copyInsertPairAt(
            entries: Array<Any?>,
            elementIndex: Int,
            pairIndex: Int,
            key: Any?,
            value: Any?
    ): Array<Any?> =
            entries
                    .copyOf(entries.size + 1)
                    .also { newBuffer ->
                        newBuffer.copyInto(newBuffer, elementIndex + 2, elementIndex + 1, entries.size)
                        // Swaps the node at elementIndex for a pair at pairIndex, growing the
                        // buffer by one. The tail shift runs first because this middle shift
                        // overwrites slot elementIndex+1, which the tail shift still reads. For
                        // [k0,v0,n0,n1], elementIndex 2 and pairIndex 2 give [k0,v0,key,value,n1].
                        newBuffer.copyInto(newBuffer, pairIndex + 2, pairIndex, elementIndex)
                        newBuffer[pairIndex] = key
                        newBuffer[pairIndex + 1] = value
                    }
}
