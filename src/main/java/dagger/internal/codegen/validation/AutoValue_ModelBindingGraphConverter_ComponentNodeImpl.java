/*
 * Immutable value for one component node: it holds the node's path, two flags, its entry-point
 * requests, its scopes and the internal ComponentNode as delegate. The constructor rejects null
 * for every reference value, and equals and hashCode cover all six values in the same order. As a
 * result, nodes that wrap different delegates never compare equal, even when every other value
 * agrees.
 */
package dagger.internal.codegen.validation;

import com.google.common.collect.ImmutableSet;

import dagger.internal.codegen.model.BindingGraph;
import dagger.model.ComponentPath;
import dagger.model.DependencyRequest;
import dagger.model.Scope;

import strings2.StringDecoder;

final class AutoValue_ModelBindingGraphConverter_ComponentNodeImpl
    extends ModelBindingGraphConverter.ComponentNodeImpl {

  private final ComponentPath componentPath;
  private final boolean isSubcomponent;
  private final boolean isRealComponent;
  private final ImmutableSet<DependencyRequest> entryPoints;
  private final ImmutableSet<Scope> scopes;
  private final BindingGraph.ComponentNode delegate;

  public AutoValue_ModelBindingGraphConverter_ComponentNodeImpl(
      ComponentPath componentPath,
      boolean isSubcomponent,
      boolean isRealComponent,
      ImmutableSet<DependencyRequest> entryPoints,
      ImmutableSet<Scope> scopes,
      BindingGraph.ComponentNode delegate) {
    // A null path, entryPoints set, scopes set or delegate throws NullPointerException, but empty
    // sets are accepted.
    if (componentPath == null) {
      throw new NullPointerException(StringDecoder.decode(49604));
    }
    this.componentPath = componentPath;
    this.isSubcomponent = isSubcomponent;
    this.isRealComponent = isRealComponent;
    if (entryPoints == null) {
      throw new NullPointerException(StringDecoder.decode(49603));
    }
    this.entryPoints = entryPoints;
    if (scopes == null) {
      throw new NullPointerException(StringDecoder.decode(49602));
    }
    this.scopes = scopes;
    if (delegate == null) {
      throw new NullPointerException(StringDecoder.decode(49601));
    }
    this.delegate = delegate;
  }

  @Override
  public ComponentPath componentPath() {
    return componentPath;
  }

  @Override
  public BindingGraph.ComponentNode delegate() {
    return delegate;
  }

  @Override
  public ImmutableSet<DependencyRequest> entryPoints() {
    return entryPoints;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any instance of the parent ComponentNodeImpl by its accessors, so the exact subclass
    // does not matter; null and unrelated types give false.
    if (o instanceof ModelBindingGraphConverter.ComponentNodeImpl) {
      ModelBindingGraphConverter.ComponentNodeImpl that =
          (ModelBindingGraphConverter.ComponentNodeImpl) o;
      return this.componentPath.equals(that.componentPath())
          && this.isSubcomponent == that.isSubcomponent()
          && this.isRealComponent == that.isRealComponent()
          && this.entryPoints.equals(that.entryPoints())
          && this.scopes.equals(that.scopes())
          && this.delegate.equals(that.delegate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one value; the two flags contribute 1231 for
    // true or 1237 for false, so equal objects always produce equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= componentPath.hashCode();
    h *= 1000003;
    h ^= isSubcomponent ? 1231 : 1237;
    h *= 1000003;
    h ^= isRealComponent ? 1231 : 1237;
    h *= 1000003;
    h ^= entryPoints.hashCode();
    h *= 1000003;
    h ^= scopes.hashCode();
    h *= 1000003;
    h ^= delegate.hashCode();
    return h;
  }

  @Override
  public boolean isRealComponent() {
    return isRealComponent;
  }

  @Override
  public boolean isSubcomponent() {
    return isSubcomponent;
  }

  @Override
  public ImmutableSet<Scope> scopes() {
    return scopes;
  }
}
