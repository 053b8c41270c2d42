/*
 * Immutable label-and-icon pair that ListEditDialogAdapter binds to one action row.
 */
package com.daltarex.wincomlib.commonModelClass;

/**
 * One action of a listing row's action dialog: its label and icon.
 */
public class EditDialogResponseModel {
    private final String text;
    /**
     * A drawable resource id, passed to setImageResource.
     */
    private final int image;

    public EditDialogResponseModel(String text, int image) {
        this.text = text;
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }
}
