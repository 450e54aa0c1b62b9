package unnamed;

/** The state of an app update being installed. */
public abstract class InstallStateBase {
}
