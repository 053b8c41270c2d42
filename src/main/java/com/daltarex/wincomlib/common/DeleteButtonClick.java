/*
 * Callback for a delete action, reporting the position of the tapped item.
 */
package com.daltarex.wincomlib.common;

public interface DeleteButtonClick {
    void deleteButtonClick(int position);
}
