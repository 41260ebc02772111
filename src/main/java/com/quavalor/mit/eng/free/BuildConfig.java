package com.quavalor.mit.eng.free;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
