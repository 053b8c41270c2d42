/*
 * One menu or module entry that a user is allowed to see, with IDs, names and a menu code. It also
 * holds three drawable resource ids that the adapters use as icons. The constructor fills the
 * image ids with defaults, so rows always have an icon. Apart from that, the getters return
 * exactly what the setters stored.
 */
package com.pellezo.seabizerp.module.dashboard.model;

import com.pellezo.seabizerp.R;

public class UserMobilePermissionResponseModel {
    /**
     * Drawable resource ids, not image data. They are set in the constructor and can be changed
     * through their setters.
     */
    private int navigationMenuImage;
    private int image;
    private int menuImage;
    private String SubModuleID;
    private String MenuID;
    private String SubModuleName;
    private String $id;
    /**
     * Starts as an empty string, so getMenuCode never returns null unless a caller sets it to
     * null.
     */
    private String MenuCode = "";
    /**
     * Reads false until setMobileMenu is called.
     */
    private boolean MobileMenu;
    private String MenuName;
    private String ModuleID;
    private String ModuleName;

    /**
     * image and menuImage get the same default drawable and navigationMenuImage a different one,
     * so a model made without explicit images still shows icons in both adapters.
     */
    public UserMobilePermissionResponseModel() {
        this.image = R.drawable.sales_automation_ic;
        this.menuImage = R.drawable.sales_automation_ic;
        this.navigationMenuImage = R.drawable.sales_ic_act;
    }

    public String getSubModuleName() {
        return SubModuleName;
    }

    public void setSubModuleName(String value) {
        this.SubModuleName = value;
    }

    public String getMenuName() {
        return MenuName;
    }

    public void setMenuName(String value) {
        this.MenuName = value;
    }

    public String getModuleID() {
        return ModuleID;
    }

    public void setModuleID(String value) {
        this.ModuleID = value;
    }

    public String getSubModuleID() {
        return SubModuleID;
    }

    public void setSubModuleID(String value) {
        this.SubModuleID = value;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String value) {
        this.ModuleName = value;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String value) {
        this.$id = value;
    }

    public String getMenuID() {
        return MenuID;
    }

    public void setMenuID(String value) {
        this.MenuID = value;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getMenuCode() {
        return MenuCode;
    }

    public void setMenuCode(String value) {
        MenuCode = value;
    }

    public int getMenuImage() {
        return menuImage;
    }

    public void setMenuImage(int menuImage) {
        this.menuImage = menuImage;
    }

    public int getNavigationMenuImage() {
        return navigationMenuImage;
    }

    public void setNavigationMenuImage(int navigationMenuImage) {
        this.navigationMenuImage = navigationMenuImage;
    }

    public boolean isMobileMenu() {
        return MobileMenu;
    }

    public void setMobileMenu(boolean value) {
        MobileMenu = value;
    }
}
