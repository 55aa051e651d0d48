/*
 * Callbacks ending a technical verification: either a thrown error, or the problems found together
 * with the network diagnostic results.
 */
package com.zennotor.vcc.android.components.initializing.callbacks

import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem

interface TechnicalVerificationListener
{
	fun onTechnicalVerificationError(error: Throwable)
	fun onTechnicalVerificationFinished(problems: List<TechnicalProblem>, results: NetworkDiagnosticResults)
}
