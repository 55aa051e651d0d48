package com.zennotor.vcc.android.activities.kyc
