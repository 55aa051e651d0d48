package shell;

import android.app.Application;

/**
 * Base Application of the protector shell the app was packed with. The packed code runs as the app itself
 * here, so this base adds nothing to Application.
 */
public class ShellApplication extends Application {
}
