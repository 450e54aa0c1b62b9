package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; every call may throw RemoteException when the remote side fails or its process
 * dies.
 */
public interface RemoteCallInterface
        extends IInterface
{
    ParcelableWrapper forward(
            ParcelableWrapper call,
            String session,
            int handle,
            ParcelableWrapper data
    )
            throws RemoteException;

    ParcelableWrapper dispatch(
            ParcelableWrapper call,
            String session,
            int handle,
            ParcelableWrapper data
    )
            throws RemoteException;
}
