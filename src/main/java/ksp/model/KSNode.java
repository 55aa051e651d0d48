/*
 * Root node type that accepts a KSVisitor and reports its location, origin and parent.
 */
package ksp.model;

import com.google.devtools.ksp.symbol.Origin;

public interface KSNode {
   Object accept(KSVisitor visitor, Object data);

   KSLocation getLocation();

   Origin getOrigin();

   KSNode getParent();
}
