package unnamed;

public final class DispatchTask implements Runnable {
    public final EventDispatcher owner;
    public final DispatchEvent payload;

    public DispatchTask(EventDispatcher dispatcher, DispatchEvent event) {
        this.owner = dispatcher;
        this.payload = event;
    }

    @Override
    public final void run() {
        // The listener is checked and called under the owner's lock. While the listener is null
        // the event is dropped.
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.handle(this.payload);
            }
        }
    }
}
