/*
 * Sends start and deferred install requests for this package to a bound service and returns each
 * as a Task. serviceConnector is created only when c1_2.a(context) returns true. Without it, both
 * request methods return a task already failed with SplitInstallException(-14). Otherwise a
 * StartInstallTask or DeferredInstallTask with a new TaskSource goes to serviceConnector.c. A
 * service callback later completes the returned task.
 */
package app.splitinstall2;

import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.internal.bt;
import com.google.android.play.core.internal.c1_2;
import com.google.android.play.core.internal.h_2;
import com.google.android.play.core.internal.x_2;
import com.google.android.play.core.internal.z0_2;
import com.google.android.play.core.splitinstall.SplitInstallException;

import java.util.Collection;
import java.util.List;

import contexts.ContextUtils;
import tasks.Task;
import tasks.TaskSource;
import tasks.Tasks;

import static strings.StringLookup.lookup;

final class SplitInstallClient {
    static final h_2 logger = new h_2(lookup(24135));
    private static final Intent serviceIntent;
    final String packageName;
    /**
     * Stays null when c1_2.a fails. The task and callback classes read it directly, so it is
     * package-visible.
     */
    x_2<z0_2> serviceConnector;

    static {
        // setPackage limits the service intent to the single package from lookup(24137).
        serviceIntent = new Intent(lookup(24136)).setPackage(lookup(24137));
    }

    public SplitInstallClient(Context context) {
        this.packageName = context.getPackageName();
        if (c1_2.a(context)) {
            this.serviceConnector = new x_2<>(ContextUtils.resolveContext(context), logger, lookup(24138), serviceIntent, bt::a);
        }
    }

    private static <T> Task<T> createErrorTask() {
        logger.e(lookup(24142), -14);
        return Tasks.forException(new SplitInstallException(-14));
    }

    public final Task<Integer> startInstall(Collection<String> splitNames, Collection<String> languageNames) {
        if (this.serviceConnector == null) {
            return createErrorTask();
        }
        logger.f(lookup(24143), splitNames, languageNames);
        TaskSource tcs = new TaskSource();
        // The same TaskSource is passed twice: once as the i_2 constructor argument, and once as
        // the callback that DeferredIntegerCallback completes.
        this.serviceConnector.c(new StartInstallTask(this, tcs, splitNames, languageNames, tcs));
        return tcs.getTask();
    }

    public final Task<Void> deferInstall(List<String> list) {
        if (this.serviceConnector == null) {
            return createErrorTask();
        }
        logger.f(lookup(24144), list);
        TaskSource tcs = new TaskSource();
        this.serviceConnector.c(new DeferredInstallTask(this, tcs, list, tcs));
        return tcs.getTask();
    }
}
