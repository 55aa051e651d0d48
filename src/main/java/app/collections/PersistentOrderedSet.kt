package app.collections

import app.immutable.PersistentSet
import app.internal.NullValue
import app.trie.PersistentMap

/**
 * A persistent set that maintains insertion order and supports efficient immutable updates.
 *
 * Insertion order is maintained using a [PersistentMap] with entries pointing
 * to nodes in a doubly-linked list.
 *
 * @param first The first element in the insertion-order linked list.
 * @param last The last element in the insertion-order linked list.
 * @param entries The underlying map holding the set-entries, the links, and the
 * total insertion order.
 * @param E The type of elements in the set.
 */
class PersistentOrderedSet<E> internal constructor(
    val first: Any?, val last: Any?, val entries: PersistentMap<E, LinkNode>,
) : AbstractSet<E>(), PersistentSet<E> {

    /**
     * Re-adding an element that is already present returns this set unchanged, so the element
     * keeps its original position in the order.
     */
    override fun add(element: E): PersistentSet<E> {
        if (entries.containsKey(element)) {
            return this
        }
        // With no elements, first and last both become the new element, and its node has no
        // neighbours.
        if (isEmpty()) {
            // Create a linked list with just this item.
            val newEntries = entries.put(element, LinkNode())
            return PersistentOrderedSet(element, element, newEntries)
        }
        // Add the next item to the linked list.
        val currentLast = last as E
        var newEntries = entries
        // Update the links of [currentLast].
        val currentLastNode = newEntries[currentLast] as LinkNode
        // The old tail must point at the new element so that iteration from [first] reaches it.
        // [first] stays the same.
        newEntries = newEntries.put(currentLast, currentLastNode.withNext(element))
        // Add the link node of the new entry.
        newEntries = newEntries.put(element, LinkNode(previous = currentLast))
        return PersistentOrderedSet(this.first, element, newEntries)
    }

    override fun contains(element: E): Boolean = this.entries.containsKey(element)

    override val size: Int
        get() = this.entries.size

    override fun iterator(): Iterator<E> = PersistentSetIterator(this.first, this.entries)

    override fun remove(element: E): PersistentSet<E> {
        // An element that is not present returns this set unchanged.
        val removeNode = this.entries[element] as? LinkNode ?: return this
        var newEntries = this.entries.remove(element)
        // Unlink the removed entry from the linked list. Without this, prev.next and next.prev
        // will point to elements that are missing in entries.
        if (removeNode.hasPrev()) {
            val prevNode = newEntries[removeNode.previous] as LinkNode
            newEntries = newEntries.put(removeNode.previous as E, prevNode.withNext(removeNode.next))
        }
        if (removeNode.hasNext()) {
            val nextNode = newEntries[removeNode.next] as LinkNode
            newEntries = newEntries.put(removeNode.next as E, nextNode.withPrev(removeNode.previous))
        }
        // Removing the head makes its successor the new first, and removing the tail makes its
        // predecessor the new last. For [a, b, c], removing a gives first b and last c.
        return PersistentOrderedSet(
            if (removeNode.hasPrev()) this.first else removeNode.next,
            if (removeNode.hasNext()) this.last else removeNode.previous,
            newEntries)
    }

    companion object {
        /**
         * NullValue marks first and last of the shared empty set, which is why those fields are
         * typed Any?.
         */
        val EMPTY = PersistentOrderedSet<Any>(
            NullValue,
            NullValue,
            PersistentMap.empty()
        )

        /**
         * Returns an empty ordered set. This method guarantees that no new instances are created.
         */
        fun <T> empty(): PersistentSet<T> {
            // The cast holds for any T because EMPTY contains no elements.
            @Suppress("UNCHECKED_CAST")
            return EMPTY as PersistentSet<T>
        }
    }
}
