package shell;

/**
 * The protector shell's loader, called when the Application class loads. The app's classes are loaded as
 * they are here, so there is nothing to unpack or load.
 */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static void load() {
    }
}
