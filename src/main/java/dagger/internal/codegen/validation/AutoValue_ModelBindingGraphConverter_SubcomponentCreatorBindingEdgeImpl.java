/*
 * Immutable value for an edge to a subcomponent creator binding, holding the set of declaring
 * modules and the internal edge as delegate; the set may be empty but not null, and equals and
 * hashCode use both values.
 */
package dagger.internal.codegen.validation;

import com.google.common.collect.ImmutableSet;

import dagger.internal.codegen.model.BindingGraph;

import javax.lang.model.element.TypeElement;

import strings2.StringDecoder;

final class AutoValue_ModelBindingGraphConverter_SubcomponentCreatorBindingEdgeImpl
    extends ModelBindingGraphConverter.SubcomponentCreatorBindingEdgeImpl {

  private final ImmutableSet<TypeElement> declaringModules;
  private final BindingGraph.SubcomponentCreatorBindingEdge delegate;

  public AutoValue_ModelBindingGraphConverter_SubcomponentCreatorBindingEdgeImpl(
      ImmutableSet<TypeElement> declaringModules,
      BindingGraph.SubcomponentCreatorBindingEdge delegate) {
    // Each check happens before its assignment, so a failed check leaves no partly built object.
    if (declaringModules == null) {
      throw new NullPointerException(StringDecoder.decode(45636));
    }
    this.declaringModules = declaringModules;
    if (delegate == null) {
      throw new NullPointerException(StringDecoder.decode(45635));
    }
    this.delegate = delegate;
  }

  @Override
  public ImmutableSet<TypeElement> declaringModules() {
    return declaringModules;
  }

  @Override
  public BindingGraph.SubcomponentCreatorBindingEdge delegate() {
    return delegate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Set equality ignores order, so two edges that list the same modules in a different order
    // still compare equal when their delegates match.
    if (o instanceof ModelBindingGraphConverter.SubcomponentCreatorBindingEdgeImpl) {
      ModelBindingGraphConverter.SubcomponentCreatorBindingEdgeImpl that =
          (ModelBindingGraphConverter.SubcomponentCreatorBindingEdgeImpl) o;
      return this.declaringModules.equals(that.declaringModules())
          && this.delegate.equals(that.delegate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A set's hash is the sum of its element hashes, so it does not depend on iteration order,
    // which keeps hashCode consistent with the order-blind equals.
    int h = 1;
    h *= 1000003;
    h ^= declaringModules.hashCode();
    h *= 1000003;
    h ^= delegate.hashCode();
    return h;
  }
}
