package com.syterel.sai;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
