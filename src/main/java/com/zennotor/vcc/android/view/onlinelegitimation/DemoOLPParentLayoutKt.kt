package com.zennotor.vcc.android.view.onlinelegitimation
