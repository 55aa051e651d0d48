package com.zennotor.vcc.android.events.device
