/*
 * Immutable value for a dependency edge: it holds the request the edge carries, whether the edge
 * is an entry point, and the internal DependencyEdge as delegate, with equality and hashing over
 * all three.
 */
package dagger.internal.codegen.validation;

import dagger.internal.codegen.model.BindingGraph;
import dagger.model.DependencyRequest;

import strings2.StringDecoder;

final class AutoValue_ModelBindingGraphConverter_DependencyEdgeImpl
    extends ModelBindingGraphConverter.DependencyEdgeImpl {

  private final DependencyRequest dependencyRequest;
  private final boolean isEntryPoint;
  private final BindingGraph.DependencyEdge delegate;

  public AutoValue_ModelBindingGraphConverter_DependencyEdgeImpl(
      DependencyRequest dependencyRequest,
      boolean isEntryPoint,
      BindingGraph.DependencyEdge delegate) {
    // Only the two references are checked; isEntryPoint is a primitive and is stored as given.
    if (dependencyRequest == null) {
      throw new NullPointerException(StringDecoder.decode(21431));
    }
    this.dependencyRequest = dependencyRequest;
    this.isEntryPoint = isEntryPoint;
    if (delegate == null) {
      throw new NullPointerException(StringDecoder.decode(21430));
    }
    this.delegate = delegate;
  }

  @Override
  public BindingGraph.DependencyEdge delegate() {
    return delegate;
  }

  @Override
  public DependencyRequest dependencyRequest() {
    return dependencyRequest;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any DependencyEdgeImpl with the same three values is
    // equal; the isEntryPoint flag alone is enough to separate two edges that share a request and
    // a delegate.
    if (o instanceof ModelBindingGraphConverter.DependencyEdgeImpl) {
      ModelBindingGraphConverter.DependencyEdgeImpl that =
          (ModelBindingGraphConverter.DependencyEdgeImpl) o;
      return this.dependencyRequest.equals(that.dependencyRequest())
          && this.isEntryPoint == that.isEntryPoint()
          && this.delegate.equals(that.delegate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, with a request hash r the first step gives 1000003 ^ r; after the next
    // multiply, the flag adds 1231 or 1237.
    int h = 1;
    h *= 1000003;
    h ^= dependencyRequest.hashCode();
    h *= 1000003;
    h ^= isEntryPoint ? 1231 : 1237;
    h *= 1000003;
    h ^= delegate.hashCode();
    return h;
  }

  @Override
  public boolean isEntryPoint() {
    return isEntryPoint;
  }
}
