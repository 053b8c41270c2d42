/*
 * Holds a template's preview image and a flag telling whether it is selected.
 */
package com.daltarex.wincomlib.module.settingsInfo.model;

/**
 * One product-entry template in the template picker: its preview image and whether it is chosen.
 */
public class TemplateModel {
    /**
     * Drawable resource id, fixed once built, while select can be toggled through setSelect.
     */
    private int image;
    private boolean select;

    public TemplateModel(int image, boolean select) {
        this.image = image;
        this.select = select;
    }

    public int getImage() {
        return image;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
