/*
 * Holds a single no-argument callback for a reached-end event.
 */
package com.torvilia.baazar2.interfaces;

public interface OnRecyclerReachToEnd {

    void onReached();
}
