package com.sc.retail.scmobile;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host side of Retrofit's platform check: on a device java.vm.name is "Dalvik", and Retrofit 2.9 (Platform)
 * then hands enqueued calls' callbacks to the main thread, as the screens that take them expect. Before each
 * sandbox's application starts (so before any Retrofit use), Retrofit's platform is chosen with the device's VM
 * name; the name is put back at once, so OkHttp and the rest keep seeing the JVM they run on.
 */
public final class DeviceVmName implements TestEnvironmentLifecyclePlugin {
    private static final String VM_NAME = "java.vm.name";

    @Override
    public void onSetupApplicationState() {
        String jvm = System.getProperty(VM_NAME);
        System.setProperty(VM_NAME, "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, DeviceVmName.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty(VM_NAME, jvm);
        }
    }
}
