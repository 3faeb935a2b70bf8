// Stand-in for Play Billing's internal precondition check.
package com.google.android.gms.internal.play_billing;

public final class zzaa {
    public static <T> T zzc(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
