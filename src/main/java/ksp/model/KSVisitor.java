/*
 * Visitor with a single callback, for type references, that takes and returns untyped data.
 */
package ksp.model;

public interface KSVisitor {
   Object visitTypeReference(KSTypeReference typeReference, Object data);
}
