/*
 * Views styled from a view state implement this; texts and colors also receive a parametrization
 * value.
 */
package com.zennotor.vcc.android.view.common

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState

interface Styleable<VS : ViewState, P> {
    var parametrization: P

    fun setupTexts(viewState: VS, parametrization: P)

    fun setupColors(viewState: VS, parametrization: P)

    fun setupViews(viewState: VS)
}
