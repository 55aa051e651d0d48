package cn.com.lorvatix.sdk.hke.util;

/** Marks the SDK's public API. */
public @interface PublicApi {
}
