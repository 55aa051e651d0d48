/*
 * Node that exposes its modifiers as an untyped Set.
 */
package ksp.model;

import java.util.Set;

public interface KSModifierListOwner extends KSNode {
   Set getModifiers();
}
