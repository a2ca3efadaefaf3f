/*
 * Holds the custom permission name for JPush messages as a constant.
 */
package com.torrolix;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.mywebview.permission.JPUSH_MESSAGE";
    }
}
