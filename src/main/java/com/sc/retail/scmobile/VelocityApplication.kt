/*
 * NativeLoader.ensureInitialized runs once, when the class is loaded and before onCreate.
 * CupdIniter.init(false) runs after the superclass's onCreate.
 */
package com.sc.retail.scmobile

import cydavan.example.sdk.application.ZegoApplication
import cydavan.example.sdk.constants.CupdIniter
import proxy.NativeLoader

class VelocityApplication : ZegoApplication() {
    companion object {
        init {
            NativeLoader.ensureInitialized()
        }
    }


    override fun onCreate() {
        super.onCreate()
        CupdIniter.init(false)
    }


}
