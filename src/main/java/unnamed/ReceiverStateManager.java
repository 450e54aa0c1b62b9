package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A manager that is responsible for certain states of the device by registering a receiver and
 * keep listening to certain broadcast events to gather changes of the states encapsulated within
 * this {@link ReceiverStateManager}.
 * <p>
 * The internal {@link StateReceiver} of this class will only be registered while there is at
 * least one {@link StateListener} interested in the state changes of the {@link
 * ReceiverStateManager}, or while it is asked to stay registered.
 *
 * @param <StateT>    a generic type of a state class.
 */
public abstract class ReceiverStateManager<StateT>
{
    //---------------Members-------------------
    public final ReceiverRegistrar registrar;
    public final IntentFilter intentFilter;
    public final Context context;
    public final Set<StateListener<StateT>> listeners = new HashSet<>();

    public StateReceiver receiver = null;

    /**
     * Volatile so a write from another thread is seen by the next update(); it takes effect only
     * once update() runs.
     */
    public volatile boolean keepRegistered = false;

    /**
     * Creates an instance of {@link ReceiverStateManager} with a {@link ReceiverRegistrar}, an
     * {@link IntentFilter} that is used to select broadcast events to be received, and an Android
     * {@link Context}.
     *
     * @param registrar      the {@link ReceiverRegistrar} kept by this manager.
     * @param intentFilter   the {@link IntentFilter} that is used to select broadcast events to
     *                       be
     *                       received.
     * @param context        an android {@link Context} for registering the internal {@link
     *                       StateReceiver}; its application context is used when there is one.
     */
    public ReceiverStateManager(final ReceiverRegistrar registrar, final IntentFilter intentFilter,
            final Context context)
    {
        this.registrar = registrar;
        this.intentFilter = intentFilter;

        // The application context outlives activities, so registering on it holds no activity;
        // falls back to the given context when there is none.
        Context appContext = context.getApplicationContext();
        if (appContext == null)
        {
            appContext = context;
        }
        this.context = appContext;
    }

    //---------------Abstract methods-------------------
    public abstract void onReceive(final Context context, final Intent intent);

    //---------------Methods--------------
    public final void update()
    {
        // Registers at most once; a non-null receiver means a registration is already active.
        if (this.keepRegistered || !this.listeners.isEmpty())
        {
            if (this.receiver == null)
            {
                this.receiver = new StateReceiver(this);
                this.context.registerReceiver(this.receiver, this.intentFilter);
            }
        }

        // Unregisters only when nothing needs updates; clearing receiver lets a later update
        // register again.
        if (!this.keepRegistered && this.listeners.isEmpty() && this.receiver != null)
        {
            this.context.unregisterReceiver(this.receiver);

            this.receiver = null;
        }
    }

    public final synchronized void notifyListeners(final StateT state)
    {
        // Iterates over a copy, so onStateUpdate may add or remove listeners without
        // ConcurrentModificationException.
        final Iterator<StateListener<StateT>> iterator = new HashSet<>(this.listeners).iterator();

        while (iterator.hasNext())
        {
            final StateListener<StateT> listener = iterator.next();

            listener.onStateUpdate(state);
        }
    }
}
