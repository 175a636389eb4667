package com.privovex.howtodrawladybug;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
