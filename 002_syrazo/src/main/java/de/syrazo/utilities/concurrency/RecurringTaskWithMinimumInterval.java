package de.syrazo.utilities.concurrency;

import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import de.syrazo.utilities.disposeable.AbstractDisposeable;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents a task which scans for a given minimum tim interval ({@code timeout}) if there was a request
 * to start a new execution of the task by a call to {@code scheduleExecution}. If there was a request to
 * schedule a task during the time interval, then the execution will be scheduled to start right after the timeout
 * expires. If there was no request, the task will not be scheduled for execution again.
 */
public class RecurringTaskWithMinimumInterval extends AbstractDisposeable {

    /**
     * Specific state of a scheduler task.
     */
    private interface TaskState {

        /**
         * Cancels a task which was scheduled but not yet executed.
         * Makes no distinction between cancels during approve, cancels during re-scheduling
         * and cancels during running the task.
         */
        void cancel();

        /**
         * Schedules the execution of the task. If the state requires, the task will be delayed to meet the
         * minimum time interval between executions.
         */
        void scheduleExecution();
    }

    /**
     * Schedules a task and calls back {@link RunnableExecutionCallback#executionStarted()} before the task is
     * executed and {@link RunnableExecutionCallback#executionFinished() executionFinished()} after the task is
     * finished.
     */
    private static final class RunnableWrapper implements Runnable {

        /**
         * Tells the owning state when the task starts and ends, and the state may then switch to
         * another state.
         */
        private final RunnableExecutionCallback executionCallback;
        private final Runnable runnable;

        RunnableWrapper(Runnable task, RunnableExecutionCallback callback) {

            if (task == null) {
                throw new IllegalArgumentException("'task' argument must not be null");
            }

            if (callback == null) {
                throw new IllegalArgumentException("'callback' argument must not be null");
            }

            this.runnable = task;
            this.executionCallback = callback;
        }

        @Override
        public void run() {
            // Called before the task runs; ExecutionScheduled moves to ExecutionOngoing here.
            executionCallback.executionStarted();
            try {
                runnable.run();
            } catch (Throwable e) {
                LOGGER.error("Failed to execute task due to an unexpected error: {}", e.getMessage(), e);
            } finally {
                // Always runs; it moves the context on to ExecutionFinished or ExecutionScheduled.
                executionCallback.executionFinished();
            }
        }
    }

    /**
     * Specific interface for signalling the {@link TaskState state} about the progress of a scheduled task.
     */
    private interface RunnableExecutionCallback {

        /**
         * Should be called after the scheduled task is finished.
         */
        void executionFinished();

        /**
         * Should be called before the scheduled task is executed.
         */
        void executionStarted();
    }

    /**
     * Interface for {@link TaskState State} objects which change their state.
     */
    private interface TaskStateContext {

        void setTaskState(TaskState newState);
    }

    /**
     * Abstract {@link TaskState State} class which initializes common attributes of all states.
     * Concrete subclasses implement {@link #cancel()}, {@link #scheduleExecution()} and {@link RunnableExecutionCallback}
     * for handling temporally expected behavior of tasks.
     */
    private abstract static class SchedulerTaskState implements TaskState, RunnableExecutionCallback {

        private final TaskStateContext context;
        private final Scheduler scheduler;
        private final long timeout;
        private final Runnable runnable;

        SchedulerTaskState(SchedulerTaskState previousState) {
            // The null check is inside the this(...) call because no statement may come before a
            // constructor call.
            this(validateNotNull(previousState, "'previousState' must not be null").context, previousState.scheduler, previousState.timeout, previousState.runnable);
        }

        SchedulerTaskState(TaskStateContext stateContext, Scheduler taskScheduler, long interval, Runnable task) {

            if (stateContext == null) {
                throw new IllegalArgumentException("'stateContext' argument must not be null");
            }

            if (taskScheduler == null) {
                throw new IllegalArgumentException("'taskScheduler' argument must not be null");
            }

            // A zero or negative interval would make the minimum-spacing logic meaningless.
            if (interval <= 0) {
                throw new IllegalArgumentException("'interval' argument must be greater than zero");
            }

            if (task == null) {
                throw new IllegalArgumentException("'task' argument must not be null");
            }

            scheduler = taskScheduler;
            timeout = interval;
            runnable = task;
            context = stateContext;
        }

        @Nonnull
        private static <E> E validateNotNull(@Nullable E object, @Nonnull String message) {

            if (object == null) {
                throw new IllegalArgumentException(message);
            }

            return object;
        }

        final long getInterval() {
            return timeout;
        }

        @Nonnull
        final ScheduledFuture<?> schedule(long timeoutMillisecods) {
            return schedule(runnable, timeoutMillisecods);
        }

        @Nonnull
        final ScheduledFuture<?> schedule(Runnable task, long timeoutMillisecods) {

            // Zero is allowed and means execute immediately.
            if (timeoutMillisecods < 0) {
                throw new IllegalArgumentException("'timeoutMillisecods' argument must not be less than zero");
            }

            // This state is wrapped as the callback, so the state that scheduled a run is the one
            // that receives its start and finish events.
            return scheduler.schedule(new RunnableWrapper(task, this), timeoutMillisecods, TimeUnit.MILLISECONDS);
        }

        final void setTaskState(TaskState newState) {

            if (newState == null) {
                throw new IllegalArgumentException("'newState' argument must not be null");
            }

            context.setTaskState(newState);
        }
    }

    /**
     * {@link RecurringTaskWithMinimumInterval#SchedulerTaskState SchedulerTaskState} which manages that the task is schuduled indefinitely
     * but only if {@link SchedulerTaskState#scheduleExecution()} was called during the last execution or scheduling time interval.
     */
    private static final class ExecutionFinished extends SchedulerTaskState {

        /**
         * Time when the last run ended; 0 for the initial state, so the first request always runs
         * at once.
         */
        private final long executionFinishTimestamp;

        ExecutionFinished(SchedulerTaskState previousState, long finishTimestamp) {
            super(previousState);

            this.executionFinishTimestamp = finishTimestamp;
        }

        ExecutionFinished(TaskStateContext stateContext, Scheduler taskScheduler, long interval, Runnable task, long finishTimestamp) {
            super(stateContext, taskScheduler, interval, task);

            this.executionFinishTimestamp = finishTimestamp;
        }

        @Override
        public void cancel() {
        }

        @Override
        public void executionFinished() {
        }

        @Override
        public void executionStarted() {
        }

        @Override
        public void scheduleExecution() {

            // Example: interval 1000, last run finished 300 ms ago, so the request is delayed by
            // 700 ms.
            final long timeSinceLastExecution = System.currentTimeMillis() - executionFinishTimestamp;

            if (timeSinceLastExecution >= getInterval()) {
                // Constructing ExecutionOngoing schedules the task immediately.
                setTaskState(new ExecutionOngoing(this));
            } else {
                // The delay is always greater than zero here because timeSinceLastExecution is
                // less than the interval.
                setTaskState(new ExecutionScheduled(this, getInterval() - timeSinceLastExecution));
            }
        }
    }

    /**
     * {@link RecurringTaskWithMinimumInterval#SchedulerTaskState SchedulerTaskState} which manages that the task's execution
     * is currently ongoing but will be rescheduled immediately if {@link SchedulerTaskState#scheduleExecution()} was called
     * before {@link RunnableExecutionCallback#executionFinished()} is called.
     */
    private static final class ExecutionOngoing extends SchedulerTaskState {

        @Nonnull
        private final ScheduledFuture<?> taskFuture;
        /**
         * Volatile because requests come from the caller's thread while executionFinished is
         * called on the scheduler thread.
         */
        private volatile boolean scheduleNextExecution;

        ExecutionOngoing(SchedulerTaskState previousState) {
            super(previousState);

            scheduleNextExecution = false;
            // Scheduled with no delay; the constructor itself starts the run.
            taskFuture = schedule(0L);
        }

        @Override
        public void cancel() {

            scheduleNextExecution = false;
            if (!taskFuture.isDone()) {
                taskFuture.cancel(true);
            }
        }

        @Override
        public void executionFinished() {

            synchronized (super.context) {
                // we need to schedule another execution?
                if (scheduleNextExecution) {
                    // A request arrived during the run, so the next run waits a full interval after
                    // this one ends.
                    setTaskState(new ExecutionScheduled(this, getInterval()));
                } else {
                    setTaskState(new ExecutionFinished(this, System.currentTimeMillis()));
                }
            }
        }

        @Override
        public void executionStarted() {
        }

        @Override
        public synchronized void scheduleExecution() {
            scheduleNextExecution = true;
        }
    }

    /**
     * {@link RecurringTaskWithMinimumInterval#SchedulerTaskState SchedulerTaskState} which manages that the task's execution
     * is currently scheduled but {@link SchedulerTaskState#scheduleExecution()} won't affect the schedule.
     */
    private static final class ExecutionScheduled extends SchedulerTaskState {

        /**
         * A placeholder that only serves as a timer; its wrapper's executionStarted switches to
         * ExecutionOngoing, which then schedules the real task.
         */
        private static final Runnable EMPTY_RUNNABLE = new Runnable() {

            @Override
            public void run() {
            }
        };
        private final ScheduledFuture<?> taskFuture;

        ExecutionScheduled(SchedulerTaskState previousState, long timeoutForSchedule) {
            super(previousState);

            // Nothing real is run here; when the delay is over, the wrapper's start callback
            // triggers the actual execution.
            taskFuture = schedule(EMPTY_RUNNABLE, timeoutForSchedule);
        }

        @Override
        public void cancel() {

            if (!taskFuture.isDone()) {
                taskFuture.cancel(true);
            }
        }

        @Override
        public void executionFinished() {
        }

        @Override
        public void executionStarted() {
            // Replaces this state before the empty runnable runs; the executionFinished that
            // follows therefore goes to this old state, where it is ignored.
            synchronized (super.context) {
                setTaskState(new ExecutionOngoing(this));
            }
        }

        @Override
        public synchronized void scheduleExecution() {
        }
    }

    /**
     * Simple {@link TaskStateContext}.
     */
    private static final class SimpleTaskStateContext implements TaskStateContext {

        /**
         * Holds the current state; it is replaced on every transition and is never null after
         * construction.
         */
        private TaskState state;

        @Override
        public synchronized void setTaskState(TaskState newState) {
            if (newState == null) {
                throw new IllegalArgumentException("'newState' argument must not be null");
            }
            state = newState;
        }

        /**
         * Get the current {@link TaskState}.
         *
         * @return The current state.
         */
        synchronized TaskState getState() {
            return state;
        }
    }

    /**
     * Logger.
     */
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(RecurringTaskWithMinimumInterval.class);
    @Nonnull
    private final SimpleTaskStateContext stateContext;
    private final boolean executeTaskOnDispose;
    @Nonnull
    private final Runnable wrappedTask;

    /**
     * Creates a new instance of RecurringTaskWithMinimumInterval which does not execute the task when it was
     * scheduled but not yet executed by the time the task is disposed.
     *
     * @param task The task to execute indefinitly
     * @param interval The minimum interval between scheduled execution of the task
     * @param taskScheduler The scheduler which is not disposed when this task is disposed
     */
    public RecurringTaskWithMinimumInterval(Runnable task, long interval, Scheduler taskScheduler) {
        this(task, interval, taskScheduler, false);
    }

    /**
     * Creates a new instance of RecurringTaskWithMinimumInterval.
     *
     * @param task The task to execute indefinitly
     * @param interval The minimum interval between scheduled execution of the task
     * @param taskScheduler The scheduler which is not disposed when this task is disposed
     * @param executeScheduledTaskOnDispose If a scheduled execution request is pending when this task is disposed,
     * indicates whether the task should be executed during {@link #dispose()} or not.
     */
    public RecurringTaskWithMinimumInterval(Runnable task, long interval, Scheduler taskScheduler, boolean executeScheduledTaskOnDispose) {

        if (task == null) {
            throw new IllegalArgumentException("'task' argument must not be null");
        }

        if (interval < 1) {
            throw new IllegalArgumentException("'interval' must be greater than zero");
        }

        if (taskScheduler == null) {
            throw new IllegalArgumentException("'taskScheduler' argument must not be null");
        }

        this.wrappedTask = task;
        this.executeTaskOnDispose = executeScheduledTaskOnDispose;
        this.stateContext = new SimpleTaskStateContext();

        // Starts idle, with a finish timestamp of 0, so the first request executes immediately.
        this.stateContext.setTaskState(new ExecutionFinished(stateContext, taskScheduler, interval, task, 0L));
    }

    /**
     * Schedules an execution of the task.
     *
     * @return {@code true} if an execution of the task is ongoing after the request; {@code false} otherwise.
     */
    public final boolean scheduleExecution() {

        assertNotDisposed();

        final boolean ongoing;

        // Holds the context lock, so the state cannot change between the request and the check
        // that follows it.
        synchronized (stateContext) {
            stateContext.getState().scheduleExecution();
            // Reports a run only when the state is ongoing afterwards; a delayed schedule returns
            // false.
            ongoing = stateContext.getState() instanceof ExecutionOngoing;
        }

        return ongoing;
    }

    @Override
    protected final void disposeHook() {

        synchronized (stateContext) {

            // A pending delayed run executes synchronously on the disposing thread while the lock
            // is held.
            if (executeTaskOnDispose && stateContext.getState() instanceof ExecutionScheduled) {
                wrappedTask.run();
            }

            // Cancels any pending future; an ongoing run may be interrupted.
            stateContext.getState().cancel();
        }
    }
}
