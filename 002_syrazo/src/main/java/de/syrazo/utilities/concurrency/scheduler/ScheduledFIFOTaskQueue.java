package de.syrazo.utilities.concurrency.scheduler;

import de.syrazo.utilities.disposeable.AbstractDisposeable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Scheduled task queue with <em>first-in-first-out</em> (FIFO) ordered
 * execution.
 * <p>
 *
 * When an instance of this task queue is created it expects a task
 * {@link Scheduler} for internal task scheduling and also for queued task
 * execution which is {@link #add(Runnable) added} at a later time. After
 * creation the task queue is <em>empty</em> and has no worker thread.
 * Adding a task is done by {@link #add(Runnable) adding} it to the queue which
 * makes it pending. As long there are <em>pending tasks</em> and there is no
 * worker thread a new worker thread is scheduled using the Scheduler. After
 * scheduling the worker thread, the pending tasks are removed from the queue
 * and passed to the worker thread for scheduled task execution in
 * <em>first-in-first-out</em> (FIFO) ordering.
 * <p>
 *
 * The worker thread only dies when pending tasks are finished. As soon as
 * there are no pending tasks the worker thread terminates itself.
 * <p>
 *
 * The task queue can be disposed to cancel a running worker thread and clear
 * the pending tasks, waiting for execution. */
public final class ScheduledFIFOTaskQueue extends AbstractDisposeable {

    /** Logger used for this task queue. */
    @Nonnull
    private static final Logger LOG = LoggerFactory
            .getLogger(ScheduledFIFOTaskQueue.class);

    /** Task scheduler used for task execution. */
    @Nonnull
    private final Scheduler taskScheduler;

    /** Pending tasks to check for scheduling a worker. */
    @Nonnull
    private final List<Runnable> queue = new LinkedList<Runnable>();

    /** Future of the currently running worker. May be {@code null}. */
    @Nullable
    private Future<?> workerFuture;

    /** Tasks handed to the current worker. */
    @Nonnull
    private List<Runnable> workerTasks = new ArrayList<Runnable>();

    /** Creates an initially empty task queue using the given {@code scheduler}
     * for task execution. Having provided the task {@code scheduler} the
     * {@code ScheduledFIFOTaskQueue} has no worker thread and is initially
     * empty without any pending task.
     *
     * @param scheduler
     *            Scheduler already used or initially used for execution of
     *            tasks added by {@link #add(Runnable)}.
     * @throws IllegalArgumentException
     *             if {@code scheduler} is {@code null}. */
    public ScheduledFIFOTaskQueue(final Scheduler scheduler) {
        if (scheduler == null) {
            throw new IllegalArgumentException(
                    "'scheduler' argument must not be null");
        }

        // accept argument values
        this.taskScheduler = scheduler;
    }

    /** Adds the given {@code task} to the {@link ScheduledFIFOTaskQueue} and
     * returns a {@link Future} to observe task execution. The task will be
     * started asynchronously so that the method returns immediately without
     * waiting for task execution.
     *
     * @param task
     *            Task to execute
     * @return Future of the task.
     * @throws IllegalArgumentException
     *             if {@code task} is {@code null}.
     * @throws IllegalStateException
     *             if {@code ScheduledFIFOTaskQueue} has been {@link #dispose()
     *             disposed}. */
    public synchronized Future<?> add(final Runnable task) {
        // The null check comes before the disposal check, so a null task fails the same way even
        // after dispose.
        if (task == null) {
            throw new IllegalArgumentException(
                    "'task' argument must not be null");
        }
        this.assertNotDisposed();

        // create future for task
        final FutureTask<?> future = new FutureTask<Object>(task, null);

        // add future to queue
        this.queue.add(future);

        // start worker when currently unemployed
        if (this.workerFuture == null) {
            this.scheduleWorker();
        }

        // return future of task
        return future;
    }

    /* (non-Javadoc)
     *
     * @see de.syrazo.utilities.disposeable.AbstractDisposeable#disposeHook() */
    @Override
    protected synchronized void disposeHook() {
        // This runs under the same lock as add and workerFinished, so no new worker can be
        // scheduled while it is being cancelled.
        final Future<?> nonNullworkerFuture = this.workerFuture;
        if ((nonNullworkerFuture != null)
                && !nonNullworkerFuture.isDone()) {
            // stop workers from picking up new tasks.
            nonNullworkerFuture.cancel(true);
        }

        // cancel the worker's tasks, which a worker cancelled before it started never runs
        for (final Runnable pending : this.workerTasks) {
            ((Future<?>) pending).cancel(false);
        }

        // clear the queue
        for (final Runnable pending : this.queue) {
            ((Future<?>) pending).cancel(false);
        }
        this.queue.clear();
    }

    /** Schedules a new worker using the specified task {@link #taskScheduler}.
     * The worker executes the {@link Runnable} tasks received in FIFO order.
     * After the worker has finished executing the tasks (successfully or not)
     * {@link #workerFinished()} is invoked by the worker. */
    private synchronized void scheduleWorker() {
        // The pending tasks are copied out and the queue cleared under the lock, so tasks added
        // later wait for the next worker. Example: with three queued, a fourth add while they run
        // lands in the cleared queue.
        final List<Runnable> tasksForWorker = new ArrayList<Runnable>(
                this.queue);
        this.queue.clear();
        this.workerTasks = tasksForWorker;
        final Logger logger = LOG;

        this.workerFuture = this.taskScheduler.schedule(new Runnable() {
            @Override
            public void run() {
                for (final Runnable runnable : tasksForWorker) {
                    // Thread.interrupted clears the flag; tasks still in this batch are cancelled,
                    // and workerFinished is still called after the loop.
                    if (Thread.interrupted()) {
                        logger.warn("Interrupted, stopping execution immediately."
                                + " Remaining worker tasks taken from the queue will be cancelled.");
                        for (final Runnable pending : tasksForWorker) {
                            ((Future<?>) pending).cancel(false);
                        }
                        break;
                    }
                    try {
                        // Each queued item is a FutureTask, whose run stores any failure in its
                        // future, so one failing task does not stop the batch.
                        runnable.run();
                    } catch (final Exception e) {
                        logger.warn("Execution of scheduled task '{}' failed due to error: {}. Proceeding to next task.",
                                runnable,
                                e.getMessage(),
                                e);
                    }
                }

                // no more tasks to execute
                ScheduledFIFOTaskQueue.this.workerFinished();
            }
        }, 0, TimeUnit.SECONDS);
    }

    /** Callback called by the worker's thread upon completion of given
     * {@link Runnable} tasks. */
    private synchronized void workerFinished() {
        // This holds the same lock as add, so a task added during the batch is either seen here or
        // starts its own worker, never neither.
        if (!this.queue.isEmpty()) {
            // Queue changed meanwhile -> schedule new worker
            this.scheduleWorker();
        } else {
            // Set workerFuture to null (no worker scheduled)
            this.workerFuture = null;
            this.workerTasks = new ArrayList<Runnable>();
        }
    }
}
