package unnamed;

public final class DispatchTask implements Runnable {
    public final ExecutorCompleteListener owner;
    public final ReviewTask task;

    public DispatchTask(ExecutorCompleteListener owner, ReviewTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is checked and called under the owner's lock. While the listener is null
        // the task is dropped.
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onComplete(this.task);
            }
        }
    }
}
