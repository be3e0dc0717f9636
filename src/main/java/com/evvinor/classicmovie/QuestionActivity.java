/*
 * Reads the client id, item id and type fields as plain strings and passes them in that order to
 * MainActivity's requestMovieInfo, then closes.
 */
package com.evvinor.classicmovie;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Question and error report screen: sends its three fields through MainActivity.requestMovieInfo.
 */
public class QuestionActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
    }

    public void btnSend_click(View view) {
        // This call goes through the static MainActivity.instance, so it relies on that field
        // pointing at a live main screen when Send is tapped.
        MainActivity.instance.requestMovieInfo(textOf(R.id.editClientId), textOf(R.id.editItemId),
                textOf(R.id.editType));
        finish();
    }

    private String textOf(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }
}
