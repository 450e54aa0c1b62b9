package unnamed;

public final class DispatchTask implements Runnable {
    public final ExecutorCompleteListener owner;
    public final ReviewTask payload;

    public DispatchTask(ExecutorCompleteListener dispatcher, ReviewTask event) {
        this.owner = dispatcher;
        this.payload = event;
    }

    @Override
    public final void run() {
        // The listener is checked and called under the owner's lock. While the listener is null
        // the event is dropped.
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onComplete(this.payload);
            }
        }
    }
}
