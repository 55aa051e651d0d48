/*
 * Declares no members, so implementing it only adds a type.
 */
package com.megvii.liveness;

public interface MarkerInterface {
}
