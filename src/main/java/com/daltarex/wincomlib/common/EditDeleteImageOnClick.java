/*
 * Adds an edit callback to the delete one, both keyed by item position.
 */
package com.daltarex.wincomlib.common;

public interface EditDeleteImageOnClick extends DeleteButtonClick {
    void editButtonClick(int position);
}
