package kr.co.solvivel.caulyplugin;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
