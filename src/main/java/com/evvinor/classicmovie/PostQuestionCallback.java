/*
 * Handles the reply to a question post by showing the Frest object's body text in a short toast,
 * and shows the error message as a toast when the request fails.
 */
package com.evvinor.classicmovie;

import android.widget.Toast;

import java.io.IOException;

import org.json.JSONObject;

class PostQuestionCallback implements okhttp3.Callback {

    final MainActivity activity;

    PostQuestionCallback(MainActivity act) {
        activity = act;
    }

    @Override public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        try {
            // string() reads the whole reply body, which OkHttp lets a caller read only once.
            String resp = response.body().string();
            JSONObject object = new JSONObject(resp);
            JSONObject jsonBody = object.getJSONObject("Frest");

            String id = jsonBody.getString("id");
            // A non-numeric id throws here, so no toast is shown even when body is present.
            int id_val = Integer.parseInt(id);
            System.out.println("postQuestion: " + jsonBody.toString());
            ApiClient.showToast(activity.getMainActivity(), "문의하기 결과 : " + jsonBody.getString("body"), Toast.LENGTH_SHORT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public void onFailure(okhttp3.Call call, IOException exception) {
        try {
            ApiClient.showToast(activity.getMainActivity(), exception.getMessage(), Toast.LENGTH_SHORT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
