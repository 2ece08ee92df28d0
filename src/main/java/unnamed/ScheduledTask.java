/*
 * Task contract: attach an owner and callback, start or cancel, and report an int status and a
 * class.
 */
package unnamed;

public interface ScheduledTask {
    public abstract void attach(TaskOwner owner, TaskCallback callback);

    public abstract void start();

    public abstract void cancel();

    public abstract int getStatus();

    public abstract Class getTaskClass();
}
