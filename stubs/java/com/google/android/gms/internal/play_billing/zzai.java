// Stand-in for Play Billing's internal immutable list: zzj copies a list, zzk is the empty one.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzai {
    public static <E> List<E> zzj(Collection<E> elements) {
        return Collections.unmodifiableList(new ArrayList<>(elements));
    }

    public static <E> List<E> zzk() {
        return Collections.emptyList();
    }
}
