/*
 * A single-method callback that reports a click at an integer position.
 */
package com.daltarex.wincomlib.commonModelClass;

public interface IRecyclerViewClick {
    public void clickPosition(int pos);
}
