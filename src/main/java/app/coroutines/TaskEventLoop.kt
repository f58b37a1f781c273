package app.coroutines

import kotlinx.coroutines.internal.ArrayQueue

/**
 * Dispatcher base that counts its users and runs queued tasks itself.
 */
abstract class TaskEventLoop : CoroutineDispatcher() {

    // unconfined uses are counted in the upper 32 bits
    @JvmField
    var useCount = 0L
    @JvmField
    var shutdownRequested = false
    @JvmField
    var taskQueue: ArrayQueue<QueuedTask<*>>? = null

    fun decrementUseCount() {
        // Each unconfined release takes 2^32 off the count. Shutdown runs only when the whole
        // count, confined uses included, is zero or below.
        useCount -= 4294967296L
        if (useCount > 0) {
            return
        }

        if (shutdownRequested) {
            shutdown()
        }
    }

    fun enqueue(task: QueuedTask<*>) {
        // The queue is created on the first enqueue, so a loop that never queues allocates none.
        val taskQueue = taskQueue ?: ArrayQueue<QueuedTask<*>>().also {
            taskQueue = it
        }
        taskQueue.addLast(task)
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 4294967296L else 1

        if (!unconfined) {
            shutdownRequested = true
        }
    }

    /**
     * Runs at most one task. False means the queue is absent or empty.
     */
    fun processNextTask(): Boolean {
        return taskQueue?.removeFirstOrNull()?.let {
            it.run()
            true
        } ?: false
    }

    open fun shutdown() {
        // Override in subclass for cleanup
    }
}
