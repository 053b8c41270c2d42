/*
 * Callback interface with a single method that receives an int position.
 */
package com.daltarex.wincomlib.common;

public interface CheckBoxPosition {

    void position(int position);
}
