/*
 * Copies a group row's checkbox state into its MovieGroup, finding the group by the position
 * stored as text in the checkbox tag.
 */
package com.evvinor.classicmovie;

import android.widget.CompoundButton;

class GroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MovieGroupAdapter adapter;
    GroupCheckListener(MovieGroupAdapter _adapter) {
        adapter = _adapter;
    }
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // A bad tag or position is printed and ignored, leaving the group unchanged.
            int position = Integer.parseInt(buttonView.getTag().toString());
            MovieGroup group = (MovieGroup) adapter.groups.get(position);
            group.setChecked(isChecked);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
};
