package unnamed;

import java.io.File;
import java.util.List;

public final class StaleFileCleaner implements SuccessListener
{
    public final CacheFileManager manager;

    public StaleFileCleaner(final CacheFileManager manager)
    {
        this.manager = manager;
    }

    // Deletes every file whose name is not in the result and whose version code differs from the current one.
    @Override
    public final void onSuccess(final Object result)
    {
        // The result must be a List of file names; any other type throws ClassCastException.
        final List names = (List) result;
        final int versionCode = manager.versionSource.getVersionCode();
        for (File file : manager.listFiles())
        {
            // A file survives if its name is listed or its version code matches the current one.
            if (!names.contains(file.getName()) && CacheFileManager.getFileVersionCode(file) != versionCode)
            {
                CacheFileManager.deleteFile(file);
            }
        }
    }
}
