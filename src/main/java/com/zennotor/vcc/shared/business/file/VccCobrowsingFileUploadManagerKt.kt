package com.zennotor.vcc.shared.business.file
