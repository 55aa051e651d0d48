/*
 * Immutable pair of a child factory method element and the internal ChildFactoryMethodEdge it is
 * built around; both are required non-null, and equality and hashing use both, so two edges with
 * the same method but different delegates are not equal.
 */
package dagger.internal.codegen.validation;

import dagger.internal.codegen.model.BindingGraph;

import javax.lang.model.element.ExecutableElement;

import strings2.StringDecoder;

final class AutoValue_ModelBindingGraphConverter_ChildFactoryMethodEdgeImpl
    extends ModelBindingGraphConverter.ChildFactoryMethodEdgeImpl {

  private final ExecutableElement factoryMethod;
  private final BindingGraph.ChildFactoryMethodEdge delegate;

  public AutoValue_ModelBindingGraphConverter_ChildFactoryMethodEdgeImpl(
      ExecutableElement factoryMethod,
      BindingGraph.ChildFactoryMethodEdge delegate) {
    // Checks run in parameter order, so a null factoryMethod throws before delegate is examined.
    if (factoryMethod == null) {
      throw new NullPointerException(StringDecoder.decode(49045));
    }
    this.factoryMethod = factoryMethod;
    if (delegate == null) {
      throw new NullPointerException(StringDecoder.decode(49044));
    }
    this.delegate = delegate;
  }

  @Override
  public BindingGraph.ChildFactoryMethodEdge delegate() {
    return delegate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ModelBindingGraphConverter.ChildFactoryMethodEdgeImpl) {
      ModelBindingGraphConverter.ChildFactoryMethodEdgeImpl that =
          (ModelBindingGraphConverter.ChildFactoryMethodEdgeImpl) o;
      return this.factoryMethod.equals(that.factoryMethod())
          && this.delegate.equals(that.delegate());
    }
    return false;
  }

  @Override
  public ExecutableElement factoryMethod() {
    return factoryMethod;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold as the other value types, factoryMethod
    // first and then delegate, which matches the order used by equals.
    int h = 1;
    h *= 1000003;
    h ^= factoryMethod.hashCode();
    h *= 1000003;
    h ^= delegate.hashCode();
    return h;
  }
}
