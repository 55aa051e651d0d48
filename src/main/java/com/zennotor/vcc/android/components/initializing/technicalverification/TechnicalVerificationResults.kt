package com.zennotor.vcc.android.components.initializing.technicalverification

import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem

/**
 * Provides technical verification test results with possibly found technical problems and network diagnostic results
 */
data class TechnicalVerificationResults
/**
 * A TechnicalVerificationResults, contains collected information from technical verification test.
 * @param networkDiagnosticResults contains information about network diagnostic results.
 * @param technicalProblems The results of technical problems from last test.
 */
(val networkDiagnosticResults: NetworkDiagnosticResults, val technicalProblems: List<TechnicalProblem>)
