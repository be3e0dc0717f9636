/*
 * Holds one group row for the expandable list: a title, an icon resource, checked and expanded
 * flags, and an untyped list of ChildItem children.
 */
package com.evvinor.classicmovie;

import java.util.ArrayList;

public class MovieGroup {

    public String title;
    public ArrayList children;
    public int iconRes = 0;
    public boolean checked = true;
    public boolean expanded = false;

    MovieGroup(String group) {
        title = group;
        children = new ArrayList();
    }

    /**
     * Positions past the end give null instead of throwing; a negative position still throws from
     * ArrayList.get.
     */
    public ChildItem getChild(int childPosition) {
        if (children.size() > childPosition)
            return (ChildItem) children.get(childPosition);
        else
            return null;
    }

    public String getTitle() { return title; }

    public void setChecked(boolean ischecked) {
        checked = ischecked;
    }

    public int getIconRes() { return iconRes; }

    public int getChildCount() {
        return children.size();
    }
}
