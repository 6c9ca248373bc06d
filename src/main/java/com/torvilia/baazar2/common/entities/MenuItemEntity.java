/*
 * A menu row holding a title, an int icon value and a menuType. All three are set in the
 * constructor and there are no setters, so they stay fixed afterwards.
 */
package com.torvilia.baazar2.common.entities;

public class MenuItemEntity {

    public enum menuType {
        TITLE, SUBLIST, DETAILS
    }

    private String title;
    private int icon;
    private menuType type;

    public MenuItemEntity(String title, int icon, menuType type) {
        this.title = title;
        this.icon = icon;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public menuType getType() {
        return type;
    }
}
