package com.cn.zenrinix.popstar.uc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
