/*
 * Empty subtype of KSNode, returned by KSTypeReference.getElement.
 */
package ksp.model;

public interface KSNodeMarker extends KSNode {
}
