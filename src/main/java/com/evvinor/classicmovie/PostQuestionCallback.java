package com.evvinor.classicmovie;

import android.widget.Toast;

import java.io.IOException;

import org.json.JSONObject;

class PostQuestionCallback implements b.h {

    final MainActivity activity;

    PostQuestionCallback(MainActivity act) {
        activity = act;
    }

    /**
     * The reply must hold a "Frest" object with a numeric "id" string. A non-numeric id throws
     * before the toast, so nothing is shown.
     */
    @Override public void a(b.g call, b.av response) {
        try {
            String resp = response.f().e();
            JSONObject object = new JSONObject(resp);
            JSONObject jsonBody = object.getJSONObject("Frest");

            String id = jsonBody.getString("id");
            int id_val = Integer.parseInt(id);
            System.out.println("postQuestion: " + jsonBody.toString());
            // Shows the server's body text after the Korean result label.
            ApiClient.showToast(activity.getMainActivity(), "문의하기 결과 : " + jsonBody.getString("body"), Toast.LENGTH_SHORT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public void a(b.g call, IOException exception) {
        try {
            ApiClient.showToast(activity.getMainActivity(), exception.getMessage(), Toast.LENGTH_SHORT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
