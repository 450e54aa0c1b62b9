/*
 * Binder interface with two remote calls of the same shape. Each takes wrapped call and data
 * objects, a session string and an int handle, and returns a wrapped result.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteCallInterface
        extends IInterface
{
    IObjectWrapper forward(
            IObjectWrapper call,
            String session,
            int handle,
            IObjectWrapper data
    )
            throws RemoteException;

    IObjectWrapper dispatch(
            IObjectWrapper call,
            String session,
            int handle,
            IObjectWrapper data
    )
            throws RemoteException;
}
