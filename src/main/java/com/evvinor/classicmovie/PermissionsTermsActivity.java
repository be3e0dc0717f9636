/*
 * Builds a checklist from three parallel resource arrays, giving each group a title, an icon and
 * one child text, and shows it through MovieGroupAdapter. The Agree button answers RESULT_OK only
 * when every group's checked flag is set, while the Decline button or any unchecked group answers
 * RESULT_CANCELED. The static instance points at the live screen between onCreate and onDestroy.
 */
package com.evvinor.classicmovie;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.ArrayList;

/**
 * First-run screen: what the app uses (groups 0-3) and the service terms (group 4). It answers
 * RESULT_OK when every group is agreed to, and RESULT_CANCELED otherwise.
 */
public class PermissionsTermsActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Set in onCreate and reset to null in onDestroy, so it is null whenever no screen exists.
     */
    static PermissionsTermsActivity instance = null;

    ArrayList groups = new ArrayList();
    ExpandableListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions_terms);
        instance = this;

        String[] titles = getResources().getStringArray(R.array.perm_group_titles);
        String[] texts = getResources().getStringArray(R.array.perm_group_texts);
        TypedArray icons = getResources().obtainTypedArray(R.array.perm_group_icons);
        // The loop is sized by titles, so the texts array needs at least as many entries or it
        // throws ArrayIndexOutOfBoundsException. A missing icon entry gives id 0, which the
        // adapter treats as no image.
        for (int i = 0; i < titles.length; i++) {
            MovieGroup group = new MovieGroup(titles[i]);
            group.iconRes = icons.getResourceId(i, 0);
            group.children.add(new ChildItem(texts[i]));
            groups.add(group);
        }
        // The TypedArray is returned here, so icons must not be read after this line.
        icons.recycle();

        listView = (ExpandableListView) findViewById(R.id.listPermissions);
        listView.setAdapter(new MovieGroupAdapter(this, R.layout.permission_group_item,
                R.layout.permission_child_item, groups));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    void showTerms() {
        WebView webView = new WebView(this);
        webView.loadUrl("file:///android_asset/ClassicMovie_ServiceTerms.html");
        new AlertDialog.Builder(this)
                .setTitle("서비스 약관")
                .setView(webView)
                .setPositiveButton("확인", new NoOpClickListener(this))
                .setNegativeButton("뒤로 가기", new CancelClickListener(this))
                .show();
    }

    /** Expands or collapses the group to match its expanded flag. */
    void handleGroupClick(int groupPosition) {
        // The expanded flag is only read here, not flipped, so the list follows whatever value the
        // flag already holds.
        if (((MovieGroup) groups.get(groupPosition)).expanded) {
            listView.expandGroup(groupPosition);
        } else {
            listView.collapseGroup(groupPosition);
        }
    }

    public void btnAgree_click(View view) {
        boolean agreed = true;
        // Starts at true and ANDs in each checked flag, so a single unchecked group makes the
        // answer false. For example, flags true, true, false, true, true give false. An empty list
        // gives true.
        for (Object group : groups) {
            agreed &= ((MovieGroup) group).checked;
        }
        answer(agreed);
    }

    public void btnDecline_click(View view) {
        answer(false);
    }

    private void answer(boolean agreed) {
        // The result is set before finish so the starting activity receives it in
        // onActivityResult.
        setResult(agreed ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
