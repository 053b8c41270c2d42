/*
 * Selects online, offline or combined working; callers compare against these three constants.
 */
package com.daltarex.wincomlib.common;

public enum OffLineMode
{
    ONLINE,
    OFFLINE,
    BOTH
}
