/*
 * Value object holding one install's status, the bytes downloaded against the total, an error code
 * and the package name, all fixed at construction. The constructor rejects a null package name,
 * which lets equals, hashCode and toString use it without null checks. equals and hashCode both
 * cover all five fields, so equal states hash alike.
 */
package unnamed;

public final class InstallState extends InstallStateBase
{
    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installErrorCode;
    public final String packageName;

    @Override
    public final boolean equals(final Object o)
    {
        return (o == this) || (o instanceof InstallStateBase && this.installStatus == ((InstallState)o).installStatus && this.bytesDownloaded == ((InstallState)o).bytesDownloaded && this.totalBytesToDownload == ((InstallState)o).totalBytesToDownload && this.installErrorCode == ((InstallState)o).installErrorCode && this.packageName.equals(((InstallState)o).packageName));
    }

    public InstallState(final int installStatus, final long bytesDownloaded, final long totalBytesToDownload, final int installErrorCode, final String packageName)
    {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // This check runs after the numeric fields are assigned, but a null name still throws
        // before the constructor returns, so no instance is left holding a null name.
        if (packageName == null)
        {
            throw new NullPointerException("Null packageName");
        }

        this.packageName = packageName;
    }

    @Override
    public final int hashCode()
    {
        // This uses the multiply-by-1000003-then-XOR pattern. Each long is folded to an int by
        // XORing its high and low 32 bits: bytesDownloaded = 0x1_0000_0002 folds to 1 ^ 2 = 3.
        return ((((((this.installStatus ^ 1000003) * 1000003 ^ (int)(this.bytesDownloaded ^ this.bytesDownloaded >>> 32)) * 1000003 ^ (int)(this.totalBytesToDownload >>> 32 ^ this.totalBytesToDownload)) * 1000003 ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode());
    }

    @Override
    public final String toString()
    {
        // The capacity of 164 plus the name length only presizes the builder for the labels and
        // numbers; longer output still grows the buffer.
        return (new StringBuilder(164 + this.packageName.length())
                .append("InstallState{installStatus=")
                .append(this.installStatus)
                .append(", bytesDownloaded=")
                .append(this.bytesDownloaded)
                .append(", totalBytesToDownload=")
                .append(this.totalBytesToDownload)
                .append(", installErrorCode=")
                .append(this.installErrorCode)
                .append(", packageName=")
                .append(this.packageName)
                .append("}")).toString();
    }
}
