package com.zennotor.vcc.android.view.chat.recycler
