package com.garrodex.carlaandroid.tinder.internal;

import android.content.Context;

/**
 * Converts density-independent pixels into screen pixels.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** For example 32 dp at density 3 gives 96 px. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
