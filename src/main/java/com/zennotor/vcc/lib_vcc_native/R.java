package com.zennotor.vcc.lib_vcc_native;

public final class R {
  private R() {
  }
}
