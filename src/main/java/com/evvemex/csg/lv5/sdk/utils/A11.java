/*
 * An immutable holder: the constructor assigns its twelve arguments to public final fields in the
 * same order and does nothing else. Acdd reads an instance by reflection, so each field name
 * becomes a key in a JSON object, status stays a number and the rest are strings.
 */
package com.evvemex.csg.lv5.sdk.utils;

/**
 * Device description sent with the SDK's requests (RequestBuilder.buildDeviceInfo).
 */
public class A11 {
    public final String prefix;
    public final String release;
    public final String model;
    public final String brand;
    public final String sdkVersion;
    public final String cpuAbi;
    public final String upperLimit;
    public final String lowerLimit;
    public final String networkInfo;
    public final int status;
    public final String deviceId;
    public final String hardware;

    /**
     * Any string argument may be null; Acdd writes a null field as JSON null.
     */
    public A11(String prefix, String release, String model, String brand, String sdkVersion, String cpuAbi,
               String upperLimit, String lowerLimit, String networkInfo, int status, String deviceId, String hardware) {
        this.prefix = prefix;
        this.release = release;
        this.model = model;
        this.brand = brand;
        this.sdkVersion = sdkVersion;
        this.cpuAbi = cpuAbi;
        this.upperLimit = upperLimit;
        this.lowerLimit = lowerLimit;
        this.networkInfo = networkInfo;
        this.status = status;
        this.deviceId = deviceId;
        this.hardware = hardware;
    }
}
