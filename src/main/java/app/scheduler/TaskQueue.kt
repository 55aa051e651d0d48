/*
 * Holds up to 127 buffered Tasks in a 128-slot ring, plus one separate last-scheduled slot. It
 * also keeps atomic producer and consumer counters and a count of blocking tasks in the ring.
 * Tasks enter through replaceLastScheduled or addToBuffer. They leave in order through
 * pollLastScheduled, drain and pollBuffer, or selectively by blocking kind through stealBlocking,
 * stealInto and pollWithDelay. Buffer slots are claimed by compare-and-set and set back to null,
 * and addToBuffer waits for that before reusing a slot.
 */
package app.scheduler

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.internal.Ref.ObjectRef
import strings2.StringDecoder

internal class TaskQueue {
    /**
     * Slots are addressed by counter AND MASK, so the counters may grow freely and still map into
     * 0..127; for example, position 130 uses slot 2.
     */
    @JvmField val buffer = AtomicReferenceArray<Task?>(BUFFER_CAPACITY)

    // These fields are accessed by name through the updaters in the companion object.
    @Volatile
    private var `lastScheduledTask$volatile`: Any? = null

    @Volatile
    private var `producerIndex$volatile` = 0

    @Volatile
    private var `consumerIndex$volatile` = 0

    @Volatile
    private var `blockingTasksInBuffer$volatile` = 0

    /**
     * With fair true the task goes straight into the buffer. Otherwise it takes the last-scheduled
     * slot, and the task it displaces, if any, moves to the buffer. Returns the task that could
     * not be stored, or null.
     */
    fun replaceLastScheduled(task: Task, fair: Boolean): Task? {
        if (fair) {
            return addToBuffer(task)
        }
        val previous = lastScheduledTaskUpdater.getAndSet(this, task) as Task? ?: return null
        return addToBuffer(previous)
    }

    fun addToBuffer(task: Task): Task? {
        // Counts as full at 127, one below capacity. The task is handed back for the caller to
        // place elsewhere.
        if (size() == BUFFER_CAPACITY - 1) return task
        if (task.taskContext.taskMode() == BLOCKING) {
            blockingTasksInBufferUpdater.incrementAndGet(this)
        }
        val index = producerIndexUpdater.get(this) and MASK
        // pollBuffer advances the consumer counter before nulling the slot, so the slot may
        // briefly still hold its old task. The producer yields until that task is cleared.
        while (buffer[index] != null) {
            Thread.yield()
        }
        // The task is stored first and only then counted, so size and pollBuffer see the new
        // position after its slot is filled.
        buffer.lazySet(index, task)
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    /**
     * Counts only the ring, not the last-scheduled slot. The two counters are read separately, so
     * under concurrent use the value is a snapshot.
     */
    fun size(): Int = producerIndexUpdater.get(this) - consumerIndexUpdater.get(this)

    fun totalSize(): Int {
        val last = lastScheduledTaskUpdater.get(this)
        return size() + if (last != null) 1 else 0
    }

    /**
     * The last-scheduled task goes to the consumer first, then every buffered task, oldest first,
     * until pollBuffer finds none.
     */
    fun drain(consumer: ActionKey) {
        (lastScheduledTaskUpdater.getAndSet(this, null) as Task?)?.let(consumer::accept)
        while (consumeOne(consumer)) {
        }
    }

    /**
     * Prefers the last-scheduled task and falls back to the oldest buffered task.
     */
    fun pollLastScheduled(): Task? =
        lastScheduledTaskUpdater.getAndSet(this, null) as Task? ?: pollBuffer()

    fun stealBlocking(): Task? = stealTask(stealingBlocking = true)

    /**
     * Walks from the oldest position toward the producer counter and takes the first task whose
     * kind matches mode. When stealing blocking tasks, it stops early once the blocking count
     * reads zero.
     */
    fun stealInto(mode: Int): Task? {
        var consumerIndex = consumerIndexUpdater.get(this)
        var producer = producerIndexUpdater.get(this)
        val stealingBlocking = mode == BLOCKING
        while (consumerIndex != producer) {
            if (stealingBlocking && blockingTasksInBufferUpdater.get(this) == 0) return null
            val index = consumerIndex++
            tryStealAt(index, stealingBlocking)?.let { return it }
        }
        return null
    }

    /**
     * Returns TASK_NON_COMPLETED with the task stored in ref, or TASK_DRAINED when nothing fits.
     * It can also return a positive number of nanoseconds left before the last-scheduled task may
     * be taken. Mode ANY takes the oldest buffered task; other modes filter by kind.
     */
    fun pollWithDelay(mode: Int, ref: ObjectRef<Task?>): Long {
        val buffState = if (mode == ANY) pollBuffer() else stealInto(mode)
        if (buffState != null) {
            ref.element = buffState
            return TASK_NON_COMPLETED
        }
        return tryPollLastScheduled(mode, ref)
    }

    private fun pollBuffer(): Task? {
        while (true) {
            val tailCache = consumerIndexUpdater.get(this)
            if (tailCache - producerIndexUpdater.get(this) == 0) return null
            val index = tailCache and MASK
            // The compare-and-set claims the position. If a stealer already cleared that slot, the
            // loop moves on to the next position.
            if (consumerIndexUpdater.compareAndSet(this, tailCache, tailCache + 1)) {
                val value = buffer.getAndSet(index, null) ?: continue
                decrementBlockingCount(value)
                return value
            }
        }
    }

    private fun consumeOne(consumer: ActionKey): Boolean {
        val task = pollBuffer() ?: return false
        consumer.accept(task)
        return true
    }

    /**
     * Tries the last-scheduled slot first, giving up on it as soon as its kind differs, then scans
     * the ring from newest to oldest.
     */
    private fun stealTask(stealingBlocking: Boolean): Task? {
        while (true) {
            val last = lastScheduledTaskUpdater.get(this) as Task? ?: break
            val isBlocking = last.taskContext.taskMode() == BLOCKING
            if (isBlocking != stealingBlocking) break
            if (lastScheduledTaskUpdater.compareAndSet(this, last, null)) return last
        }
        var from = consumerIndexUpdater.get(this)
        var until = producerIndexUpdater.get(this)
        while (from != until) {
            if (stealingBlocking && blockingTasksInBufferUpdater.get(this) == 0) return null
            val result = tryStealAt(--until, stealingBlocking)
            if (result != null) return result
        }
        return null
    }

    private fun tryStealAt(position: Int, stealingBlocking: Boolean): Task? {
        val index = position and MASK
        val task = buffer[index] ?: return null
        val isBlocking = task.taskContext.taskMode() == BLOCKING
        // The compare-and-set lets only one of several competing stealers take the task.
        if (isBlocking != stealingBlocking || !buffer.compareAndSet(index, task, null)) return null
        // Only blocking steals lower the count, because non-blocking tasks are never counted.
        if (stealingBlocking) blockingTasksInBufferUpdater.decrementAndGet(this)
        return task
    }

    private fun decrementBlockingCount(task: Task?) {
        if (task?.taskContext?.taskMode() == BLOCKING) {
            blockingTasksInBufferUpdater.decrementAndGet(this)
        }
    }

    private fun tryPollLastScheduled(mode: Int, ref: ObjectRef<Task?>): Long {
        while (true) {
            val task = lastScheduledTaskUpdater.get(this) as Task? ?: return TASK_DRAINED
            val taskMode = task.taskContext.taskMode()
            val taskKind = if (taskMode == BLOCKING) BLOCKING else NON_BLOCKING
            // mode is a bit set: BLOCKING 1, NON_BLOCKING 2, ANY 3. A blocking task checked
            // against mode 2 gives 1 AND 2 = 0, so nothing is taken.
            if ((taskKind and mode) == 0) return TASK_DRAINED
            val waitingTime = Clock.system.nanoTime() - task.submissionTime
            val stealTimeout = Clock.stealTimeoutNs
            // A task that has waited less than the steal timeout stays put. For example, with a
            // 100000 ns timeout and 30000 ns waited, 70000 is returned.
            if (waitingTime < stealTimeout) return stealTimeout - waitingTime
            // If another thread changed the slot first, the loop reads it again.
            if (lastScheduledTaskUpdater.compareAndSet(this, task, null)) {
                ref.element = task
                return TASK_NON_COMPLETED
            }
        }
    }

    companion object {
        /**
         * A power of two, so AND with MASK replaces a modulo.
         */
        private const val BUFFER_CAPACITY = 128
        private const val MASK = BUFFER_CAPACITY - 1

        // Task mode of blocking tasks, also the steal-mode bit for them.
        private const val BLOCKING = 1

        // Steal-mode bit for non-blocking tasks.
        private const val NON_BLOCKING = 2

        // Steal mode that accepts any task.
        private const val ANY = 3

        // A task was placed into the result reference.
        private const val TASK_NON_COMPLETED = -1L

        // Nothing could be taken.
        private const val TASK_DRAINED = -2L

        private val lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(
            TaskQueue::class.java,
            Any::class.java,
            StringDecoder.decode(41318)
        )
        private val producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(
            TaskQueue::class.java,
            StringDecoder.decode(41319)
        )
        private val consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(
            TaskQueue::class.java,
            StringDecoder.decode(41320)
        )
        private val blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(
            TaskQueue::class.java,
            StringDecoder.decode(41321)
        )
    }
}
