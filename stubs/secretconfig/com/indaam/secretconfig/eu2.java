/*
 * STAND-IN, not the real class. The real eu2 works on the app's hidden strings with a context;
 * this one does nothing.
 */
package com.indaam.secretconfig;

import android.content.Context;

public final class eu2 {
    private eu2() {
    }

    public static void h(Context context, String text) {
    }
}
