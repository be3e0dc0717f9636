/*
 * Toggles a movie group's expanded flag when its expand button is clicked, swaps the button icon
 * to match, and forwards the group position to the permissions and terms screen; position 4 opens
 * the terms instead and leaves every group untouched.
 */
package com.evvinor.classicmovie;

import android.view.View;
import android.widget.ImageButton;

//
//  MovieGroupAdapter
//
//
// group 에 대한 확장 버튼 클릭 시 확장/축소 처리.
//
class ExpandClickListener implements View.OnClickListener {

    final MovieGroupAdapter adapter;

    ExpandClickListener(MovieGroupAdapter _adapter) {
        adapter = _adapter;
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag holds the group position as text, set by MovieGroupAdapter.getGroupView; a
            // missing or non-numeric tag lands in the catch.
            int groupPosition = Integer.parseInt(v.getTag().toString());
            if (groupPosition == 4) {
                PermissionsTermsActivity.instance.showTerms();
                return;
            }
            MovieGroup group = (MovieGroup) adapter.groups.get(groupPosition);
            ImageButton button = (ImageButton) v;
            if (group.expanded) {
                group.expanded = false;
                button.setImageResource(R.drawable.icon_expand_white);
            } else {
                group.expanded = true;
                button.setImageResource(R.drawable.icon_collapse_white);
            }
            PermissionsTermsActivity.instance.handleGroupClick(groupPosition);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
