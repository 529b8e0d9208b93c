/*
 * Builds a table indexed by PullToRefreshBase.Mode ordinal that gives PULL_FROM_END the value 1
 * and PULL_FROM_START the value 2, while every other mode keeps 0.
 */
package com.ixratia.ucar.widget.PullToRefresh;

import com.lorvalix.singledex.SingleDex;

final class PullToRefreshAdapterViewBase$1 {
    static final int[] $SwitchMap$com$szzc$ucar$widget$PullToRefresh$PullToRefreshBase$Mode = new int[PullToRefreshBase.Mode.values().length];

    static {
        try {
            // If that Mode constant is absent, the NoSuchFieldError is swallowed so that the rest
            // of the table still loads.
            $SwitchMap$com$szzc$ucar$widget$PullToRefresh$PullToRefreshBase$Mode[PullToRefreshBase.Mode.PULL_FROM_END.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$szzc$ucar$widget$PullToRefresh$PullToRefreshBase$Mode[PullToRefreshBase.Mode.PULL_FROM_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
