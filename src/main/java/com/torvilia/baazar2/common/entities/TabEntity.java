package com.torvilia.baazar2.common.entities;

/**
 * A bottom-navigation tab. An image resource of -1 means the tab has no menu item. Compared by
 * identity (used as a map key).
 */
public class TabEntity {

    private String name;
    private int imageResource;
    private String tag;

    public TabEntity() {
    }

    public TabEntity(String name, int imageResource, String tag) {
        this.name = name;
        this.imageResource = imageResource;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }
}
