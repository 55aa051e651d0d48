package com.zennotor.vcc.android.components.popup
