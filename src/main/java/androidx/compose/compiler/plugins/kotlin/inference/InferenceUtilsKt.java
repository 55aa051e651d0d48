/*
 * Collects static helpers that each take an InferenceUtilsKt scope as their first argument and
 * read inference data from it or run call resolution against it. Resolution goes through
 * resolveCall, which hands its five arguments to bindCall unchanged, so both return the same
 * CallBindings for the same inputs.
 */
package androidx.compose.compiler.plugins.kotlin.inference;

import callbacks.ThreeArgAction;

import java.util.List;
import java.util.Set;

public abstract class InferenceUtilsKt {
   public static final TypeContext getTypeContext(InferenceUtilsKt inferenceScope) {
      throw null;
   }

   public static final Set getSolvedVariables(InferenceUtilsKt inferenceScope) {
      throw null;
   }

   public static final TypeBindings getBindings(InferenceUtilsKt inferenceScope) {
      throw null;
   }

   public static final List getCandidates(InferenceUtilsKt inferenceScope) {
      throw null;
   }

   public static final Resolution getResolution(InferenceUtilsKt inferenceScope) {
      throw null;
   }

   public static final boolean isApplicable(InferenceUtilsKt inferenceScope, Object candidate, ThreeArgAction action) {
      throw null;
   }

   /**
    * Adds no logic of its own: holder, candidate, action and receiverType reach bindCall in the
    * same order, so changes to how a call is bound belong in bindCall.
    */
   public static final CallBindings resolveCall(InferenceUtilsKt inferenceScope, TypeVariableHolder holder, Object candidate, ThreeArgAction action, Object receiverType) {
      return bindCall(inferenceScope, holder, candidate, action, receiverType);
   }

   public static final boolean isSameBinding(InferenceUtilsKt inferenceScope, TypeVariableHolder first, Object other, CallBindings firstBindings, CallBindings secondBindings) {
      throw null;
   }

   public static final CallBindings bindCall(InferenceUtilsKt inferenceScope, TypeVariableHolder holder, Object candidate, ThreeArgAction action, Object receiverType) {
      throw null;
   }
}
