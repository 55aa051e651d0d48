/*
 * An empty final class that declares no fields, methods or constructors of its own.
 */
package com.zennotor.vcc.android.components.survey;

public final class SurveyPlaceholder {
}
