/*
 * STAND-IN, not the real class. The real bu3 hides the app's own strings; this one decodes nothing:
 * b returns its string argument unchanged, and a returns a fixed non-zero seed.
 */
package com.indaam.secretconfig;

public final class bu3 {
    private bu3() {
    }

    public static int a() {
        return 1;
    }

    public static String b(String text, int key) {
        return text;
    }
}
