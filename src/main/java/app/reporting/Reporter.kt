/*
 * Each reporting function returns at once when scope is LocationScope.Disabled and otherwise calls
 * source.getLocation(). reportFqName turns its descriptor and name into strings and hands them to
 * reportNames.
 */
package app.reporting

import lookup.LocationScope
import lookup.LocationSource
import kotlin.reflect.jvm.internal.impl.descriptors.E_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.name.f_2

/**
 * Only scope decides whether getLocation runs; descriptor and name are not read.
 */
fun reportLocation(scope: LocationScope, source: LocationSource, descriptor: d_2, name: f_2) {
    if (scope === LocationScope.Disabled)
        return
    source.getLocation()
}

/**
 * The string conversion runs before the scope check in reportNames, so it happens even when
 * reporting is Disabled.
 */
fun reportFqName(scope: LocationScope, source: LocationSource, descriptor: E_2, name: f_2) =
    reportNames(
        scope,
        source,
        descriptor.getFqName().b(),
        name.c()
    )

fun reportNames(scope: LocationScope, source: LocationSource, fqName: String, methodName: String) {
    if (scope === LocationScope.Disabled)
        return
    source.getLocation()
}
