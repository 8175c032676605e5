package com.norvolio.games.barnstory;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
