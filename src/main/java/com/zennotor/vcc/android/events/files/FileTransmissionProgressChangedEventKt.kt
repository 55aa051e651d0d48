package com.zennotor.vcc.android.events.files
