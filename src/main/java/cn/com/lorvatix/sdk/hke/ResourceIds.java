/*
 * Holds no members, and its private constructor prevents instantiation.
 */
package cn.com.lorvatix.sdk.hke;

public final class ResourceIds {


    private ResourceIds() {
    }


}
