package com.zennotor.vcc.android.architecture.mvp.contracts

/**
 * Interface which is obeyed by any class being a view state in MVP pattern.
 */
interface ViewState
