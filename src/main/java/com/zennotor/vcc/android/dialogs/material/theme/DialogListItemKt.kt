package com.zennotor.vcc.android.dialogs.material.theme
