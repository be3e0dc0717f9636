/*
 * Stand-in for the one Play-services helper the app calls (not served): a(Runnable) runs the
 * runnable on the main thread.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

public final class td {

    public static void a(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
