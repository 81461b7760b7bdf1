/*
 * STAND-IN, not the real class. The real hg6 hides the app's own strings; this one decodes nothing:
 * b returns its string argument unchanged, and a returns a fixed non-zero seed.
 */
package com.indaam.secretconfig;

public final class hg6 {
    private hg6() {
    }

    public static int a() {
        return 1;
    }

    public static String b(int key, String text) {
        return text;
    }
}
