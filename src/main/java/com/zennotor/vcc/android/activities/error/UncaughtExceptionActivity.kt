/*
 * Serves as the base for error screens. onCreate sets the shared error layout first and then calls
 * the subclass's initViews, so the layout's views exist by the time initViews runs.
 */
package com.zennotor.vcc.android.activities.error

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennotor.vcc.android.R

abstract class UncaughtExceptionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_uncaught_exception)

        initViews()
    }

    abstract fun initViews()
}
