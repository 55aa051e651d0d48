/*
 * KSNode describing one applied annotation, reached through its type reference, arguments, short
 * name and use-site target.
 */
package ksp.model;

import com.google.devtools.ksp.symbol.AnnotationUseSiteTarget;
import com.google.devtools.ksp.symbol.KSName;

import java.util.List;

public interface KSAnnotation extends KSNode {
   KSTypeReference getAnnotationType();

   List getArguments();

   KSName getShortName();

   AnnotationUseSiteTarget getUseSiteTarget();
}
