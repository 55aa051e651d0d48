/*
 * Three-state result for wealth-needs loading: Loading, Error, or Success carrying a non-null
 * entity.
 */
package com.sc.connectivity.invest.model

import com.sc.core_model.entities.WealthNeedsEntity

sealed interface WealthNeedsUiState {

    object Loading : WealthNeedsUiState

    object Error : WealthNeedsUiState

    data class Success(val data: WealthNeedsEntity) : WealthNeedsUiState
}
