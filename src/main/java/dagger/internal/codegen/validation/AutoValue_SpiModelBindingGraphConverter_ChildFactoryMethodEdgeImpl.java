/*
 * Immutable value pairing a DaggerExecutableElement factory method with the internal
 * ChildFactoryMethodEdge, here named internalDelegate; both are required, and equality and hashing
 * use both.
 */
package dagger.internal.codegen.validation;

import dagger.internal.codegen.model.BindingGraph;
import dagger.spi.model.DaggerExecutableElement;

import strings2.StringDecoder;

final class AutoValue_SpiModelBindingGraphConverter_ChildFactoryMethodEdgeImpl
    extends SpiModelBindingGraphConverter.ChildFactoryMethodEdgeImpl {

  private final DaggerExecutableElement factoryMethod;
  private final BindingGraph.ChildFactoryMethodEdge internalDelegate;

  public AutoValue_SpiModelBindingGraphConverter_ChildFactoryMethodEdgeImpl(
      DaggerExecutableElement factoryMethod,
      BindingGraph.ChildFactoryMethodEdge internalDelegate) {
    // Either null argument throws NullPointerException at construction, with factoryMethod checked
    // first.
    if (factoryMethod == null) {
      throw new NullPointerException(StringDecoder.decode(33139));
    }
    this.factoryMethod = factoryMethod;
    if (internalDelegate == null) {
      throw new NullPointerException(StringDecoder.decode(33138));
    }
    this.internalDelegate = internalDelegate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other object only through factoryMethod() and internalDelegate(), so any instance
    // of this parent type with equal values matches.
    if (o instanceof SpiModelBindingGraphConverter.ChildFactoryMethodEdgeImpl) {
      SpiModelBindingGraphConverter.ChildFactoryMethodEdgeImpl that =
          (SpiModelBindingGraphConverter.ChildFactoryMethodEdgeImpl) o;
      return this.factoryMethod.equals(that.factoryMethod())
          && this.internalDelegate.equals(that.internalDelegate());
    }
    return false;
  }

  @Override
  public DaggerExecutableElement factoryMethod() {
    return factoryMethod;
  }

  @Override
  public int hashCode() {
    // The fold is 1 times 1000003, XOR the factoryMethod hash, times 1000003, XOR the
    // internalDelegate hash, so objects that are equal always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= factoryMethod.hashCode();
    h *= 1000003;
    h ^= internalDelegate.hashCode();
    return h;
  }

  @Override
  public BindingGraph.ChildFactoryMethodEdge internalDelegate() {
    return internalDelegate;
  }
}
