/*
 * Feeds a list of MovieGroup objects to an ExpandableListView, inflating the given group and child
 * layouts and reusing recycled rows. Each group row stores its position as text in the tags of its
 * checkbox and expand button. GroupCheckListener and ExpandClickListener read that tag back to
 * find the group in the shared groups list. Because the list is held by reference, their changes
 * show on the next redraw.
 */
package com.evvinor.classicmovie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MovieGroupAdapter extends BaseExpandableListAdapter {

    private int groupLayoutRes = 0;
    private int childLayoutRes = 0;
    /**
     * Shared with the listeners, which index it by tag position; every element must be a
     * MovieGroup or the casts fail.
     */
    ArrayList groups;
    private LayoutInflater inflater = null;
    private Context context;

	public MovieGroupAdapter(Context _context, int _groupResource, int _childResource, ArrayList _items) {
		groups = _items;
        groupLayoutRes = _groupResource;
        childLayoutRes = _childResource;
        context = _context;
		inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public MovieGroup getGroupItem(int groupPosition) {
		return (MovieGroup) groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		MovieGroup group = (MovieGroup) groups.get(groupPosition);
		// Out-of-range child positions return null rather than throwing.
		if (group != null && childPosition < group.getChildCount()) {
			return group.getChild(childPosition);
		} else {
			return null;
		}
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View view = null;
		try {
			// A recycled row is reused as is; only a null convertView inflates a new one.
			if (convertView == null) {
				convertView = inflater.inflate(childLayoutRes, parent, false);
			}
			view = convertView;
			TextView textView = (TextView) view.findViewById(R.id.txtChild);
			MovieGroup group = (MovieGroup) groups.get(groupPosition);
			if (group != null) {
				ChildItem item = group.getChild(childPosition);
				if (item != null) {
					textView.setText(item.getText());
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		MovieGroup group = (MovieGroup) groups.get(groupPosition);
		if (group != null) {
			return group.getChildCount();
		}
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getGroupItem(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View view = null;
		try {
			if (convertView == null) {
				convertView = inflater.inflate(groupLayoutRes, parent, false);
			}
			// The row is inflated before the bounds check below, so a position past the end still
			// returns null rather than a view.
			view = convertView;
			// id로 resource에 접근
			if (groupPosition >= groups.size())
                return null;
			CheckBox chkGroup = (CheckBox) view.findViewById(R.id.chkGroup);
			ImageView imageView = (ImageView) view.findViewById(R.id.iconGroup);
			TextView textView = (TextView) view.findViewById(R.id.txtGroup);
			ImageButton expandButton = (ImageButton) view.findViewById(R.id.btnExpand);
			String gpStr = "" + groupPosition;
			MovieGroup group = (MovieGroup) groups.get(groupPosition);
			if (group != null) {
				int iconId = group.getIconRes();
				// An id of zero or less clears the image, so a recycled row keeps no old icon.
				if (iconId > 0) {
					imageView.setImageResource(iconId);
				} else {
					imageView.setImageDrawable(null);
				}
				textView.setText(group.getTitle());
				// The tag is set before setChecked because on a recycled row the earlier listener
				// may fire; it then writes the new group's own value back to that group, not to
				// the group the row showed before.
				chkGroup.setTag(gpStr);
				chkGroup.setChecked(group.checked);
				// A fresh listener is attached on every bind; each reads only the tag, so none is
				// tied to a particular group object.
				chkGroup.setOnCheckedChangeListener(new GroupCheckListener(this));
				expandButton.setTag(gpStr);
				expandButton.setOnClickListener(new ExpandClickListener(this));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
            // On failure null is returned in place of the row view.
            view = null;
		}
		return view;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, so an id stays matched to the same group only while the list order
		// does not change.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
