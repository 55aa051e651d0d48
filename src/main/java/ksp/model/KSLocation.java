package ksp.model;

/**
 * Where a node comes from in the sources; {@link NoLocation} stands for a node with none.
 */
public abstract class KSLocation {
   private final Object source;

   protected KSLocation(Object source) {
      this.source = source;
   }
}
