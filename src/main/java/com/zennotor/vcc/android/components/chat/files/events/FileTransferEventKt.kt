package com.zennotor.vcc.android.components.chat.files.events
