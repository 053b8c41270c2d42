package com.github.mikephil.charting.utils;

/**
 * Stand-in for the chart library's ColorTemplate (its v2 API), which no registry serves: a ready
 * palette of bright colours, as ARGB ints.
 */
public class ColorTemplate {

    public static final int[] JOYFUL_COLORS = {
            0xFFE8577A, 0xFFF5A623, 0xFFF8E71C, 0xFF7ED321, 0xFF4AC6E8
    };
}
