/*
 * Gson fills the private fields directly from the JSON keys named in @SerializedName, and the
 * getters only read them back. subMenu nests the same type, so an entry can hold groups of groups.
 */
package br.com.velrerix.data.network.model.institutionalpage;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the institutional pages menu: a page, or a group of pages when it has a sub menu.
 */
public class InstitutionalPageGroupMenu {
    @SerializedName("title")
    private String title;

    @SerializedName("has_sub_menu")
    private boolean hasSubMenu;

    @SerializedName("resource_uri")
    private String resourceUri;

    @SerializedName("content")
    private String content;

    @SerializedName("sub_menu")
    private java.util.List<InstitutionalPageGroupMenu> subMenu;

    public String getTitle() {
        return title;
    }

    /**
     * This getter is not get-prefixed; it returns false when the JSON omits has_sub_menu, because
     * that is the primitive default.
     */
    public boolean hasSubMenu() {
        return hasSubMenu;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public String getContent() {
        return content;
    }

    public java.util.List<InstitutionalPageGroupMenu> getSubMenu() {
        return subMenu;
    }
}
