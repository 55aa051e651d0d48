package com.zennotor.vcc.android.architecture.mvp.contracts

/**
 * Interface which is obeyed by any class being a model in MVP pattern.
 */
interface Model
