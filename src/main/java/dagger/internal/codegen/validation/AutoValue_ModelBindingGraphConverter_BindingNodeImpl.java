/*
 * Immutable value holder for one binding node: the constructor null-checks and stores eleven
 * values, the accessors return them unchanged, and equals and hashCode combine all eleven, so two
 * nodes match only when every value matches, including the internal Binding kept as delegate.
 * Absent optional data must be passed as an empty Optional, never as null; only the three boolean
 * flags go unchecked.
 */
package dagger.internal.codegen.validation;

import com.google.common.collect.ImmutableSet;

import dagger.internal.codegen.model.Binding;
import dagger.model.BindingKind;
import dagger.model.ComponentPath;
import dagger.model.DependencyRequest;
import dagger.model.Key;
import dagger.model.Scope;

import java.util.Optional;

import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

import strings2.StringDecoder;

final class AutoValue_ModelBindingGraphConverter_BindingNodeImpl
    extends ModelBindingGraphConverter.BindingNodeImpl {

  private final Key key;
  private final ComponentPath componentPath;
  private final ImmutableSet<DependencyRequest> dependencies;
  private final Optional<Element> bindingElement;
  private final Optional<TypeElement> contributingModule;
  private final boolean requiresModuleInstance;
  private final Optional<Scope> scope;
  private final boolean isNullable;
  private final boolean isProduction;
  private final BindingKind kind;
  private final Binding delegate;

  public AutoValue_ModelBindingGraphConverter_BindingNodeImpl(
      Key key,
      ComponentPath componentPath,
      ImmutableSet<DependencyRequest> dependencies,
      Optional<Element> bindingElement,
      Optional<TypeElement> contributingModule,
      boolean requiresModuleInstance,
      Optional<Scope> scope,
      boolean isNullable,
      boolean isProduction,
      BindingKind kind,
      Binding delegate) {
    // Each reference argument is checked in declaration order before it is stored, so the first
    // null one ends construction with a NullPointerException whose message comes from
    // StringDecoder, and no partly built instance escapes.
    if (key == null) {
      throw new NullPointerException(StringDecoder.decode(54437));
    }
    this.key = key;
    if (componentPath == null) {
      throw new NullPointerException(StringDecoder.decode(54436));
    }
    this.componentPath = componentPath;
    if (dependencies == null) {
      throw new NullPointerException(StringDecoder.decode(54435));
    }
    this.dependencies = dependencies;
    if (bindingElement == null) {
      throw new NullPointerException(StringDecoder.decode(54434));
    }
    this.bindingElement = bindingElement;
    if (contributingModule == null) {
      throw new NullPointerException(StringDecoder.decode(54433));
    }
    this.contributingModule = contributingModule;
    // Primitive flags cannot be null, so they are stored without a check.
    this.requiresModuleInstance = requiresModuleInstance;
    if (scope == null) {
      throw new NullPointerException(StringDecoder.decode(54432));
    }
    this.scope = scope;
    this.isNullable = isNullable;
    this.isProduction = isProduction;
    if (kind == null) {
      throw new NullPointerException(StringDecoder.decode(54431));
    }
    this.kind = kind;
    if (delegate == null) {
      throw new NullPointerException(StringDecoder.decode(54430));
    }
    this.delegate = delegate;
  }

  @Override
  public Optional<Element> bindingElement() {
    return bindingElement;
  }

  @Override
  public ComponentPath componentPath() {
    return componentPath;
  }

  @Override
  public Optional<TypeElement> contributingModule() {
    return contributingModule;
  }

  @Override
  public Binding delegate() {
    return delegate;
  }

  @Override
  public ImmutableSet<DependencyRequest> dependencies() {
    return dependencies;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test accepts any instance of the parent BindingNodeImpl type and reads its values
    // through the accessors rather than fields, so a different subclass that reports the same
    // eleven values compares equal; null fails instanceof and yields false.
    if (o instanceof ModelBindingGraphConverter.BindingNodeImpl) {
      ModelBindingGraphConverter.BindingNodeImpl that =
          (ModelBindingGraphConverter.BindingNodeImpl) o;
      return this.key.equals(that.key())
          && this.componentPath.equals(that.componentPath())
          && this.dependencies.equals(that.dependencies())
          && this.bindingElement.equals(that.bindingElement())
          && this.contributingModule.equals(that.contributingModule())
          && this.requiresModuleInstance == that.requiresModuleInstance()
          && this.scope.equals(that.scope())
          && this.isNullable == that.isNullable()
          && this.isProduction == that.isProduction()
          && this.kind.equals(that.kind())
          && this.delegate.equals(that.delegate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in the same order that equals compares them: each step multiplies by
    // 1000003 and XORs in the next hash, wrapping silently on int overflow. The first step gives 1
    // * 1000003 = 1000003, which is then XORed with key.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= componentPath.hashCode();
    h *= 1000003;
    h ^= dependencies.hashCode();
    h *= 1000003;
    h ^= bindingElement.hashCode();
    h *= 1000003;
    h ^= contributingModule.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= requiresModuleInstance ? 1231 : 1237;
    h *= 1000003;
    h ^= scope.hashCode();
    h *= 1000003;
    h ^= isNullable ? 1231 : 1237;
    h *= 1000003;
    h ^= isProduction ? 1231 : 1237;
    h *= 1000003;
    h ^= kind.hashCode();
    h *= 1000003;
    h ^= delegate.hashCode();
    return h;
  }

  @Override
  public boolean isNullable() {
    return isNullable;
  }

  @Override
  public boolean isProduction() {
    return isProduction;
  }

  @Override
  public Key key() {
    return key;
  }

  @Override
  public BindingKind kind() {
    return kind;
  }

  @Override
  public boolean requiresModuleInstance() {
    return requiresModuleInstance;
  }

  @Override
  public Optional<Scope> scope() {
    return scope;
  }
}
