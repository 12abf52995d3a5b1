package com.garrator.dydsmj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
