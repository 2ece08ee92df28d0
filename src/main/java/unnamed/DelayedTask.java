/*
 * Abstract Runnable base that stores a mutable delay in milliseconds and a listener; subclasses
 * supply run.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {

    public long delayMillis;

    public TaskListener listener;

    public DelayedTask(long delayMillis, TaskListener listener) {
        this.delayMillis = delayMillis;
        this.listener = listener;
    }
}
