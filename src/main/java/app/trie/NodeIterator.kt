/*
 * Base for read-only iterators over a trie node buffer. Slots before end hold entries walked two
 * at a time as key/value pairs, and slots from end up to the buffer size hold child TrieNode
 * objects. Subclasses point the iterator at a buffer through reset or initialize, then step with
 * skipPair and advance.
 */
package app.trie

import preconditions.Assertions
import strings2.StringDecoder

internal abstract class NodeIterator : MutableIterator<Any?> {
    /**
     * Starts on the empty node's buffer with end 0, so hasNext is false until reset is called.
     */
    protected var buffer: Array<Any?> = TrieNode.EMPTY.buffer

    protected var index: Int = 0

    protected var end: Int = 0

    protected val hasRemaining: Boolean
        get() = index < end

    fun currentElement(): Any? {
        Assertions.assertTrue(condition = hasRemaining)
        return buffer[index]
    }

    override fun hasNext(): Boolean = hasRemaining


    protected fun currentNode(): TrieNode {
        Assertions.assertTrue(condition = hasNode())
        return buffer[index] as TrieNode
    }

    protected fun skipPair() {
        Assertions.assertTrue(condition = hasRemaining)
        // Each entry takes two slots, key then value.
        index += 2
    }

    protected fun advance() {
        Assertions.assertTrue(condition = hasNode())
        index++
    }

    protected fun reset(buffer: Array<Any?>, end: Int) {
        initialize(buffer = buffer, end = end, index = 0)
    }

    protected fun initialize(buffer: Array<Any?>, end: Int, index: Int) {
        this.buffer = buffer
        this.end = end
        this.index = index
    }

    private fun hasNode(): Boolean {
        // Child nodes may only be read once index has passed the entry region.
        Assertions.assertTrue(condition = index >= end)
        return index < buffer.size
    }

    /**
     * Removal through the iterator always throws.
     */
    override fun remove(): Unit = throw UnsupportedOperationException(StringDecoder.decode(47857))
}
