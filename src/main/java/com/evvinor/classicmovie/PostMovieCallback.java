/*
 * Handles the reply to a movie click post: reads the Frest object, parses its id and puid, and
 * prints it; a failed request shows the error message as a short toast.
 */
package com.evvinor.classicmovie;

import android.widget.Toast;

import java.io.IOException;

import org.json.JSONObject;

class PostMovieCallback implements okhttp3.Callback {

    final MainActivity activity;

    PostMovieCallback(MainActivity act) {
        activity = act;
    }

    @Override public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        try {
            String resp = response.body().string();
            JSONObject object = new JSONObject(resp);
            JSONObject jsonBody = object.getJSONObject("Frest");

            // Both fields arrive as strings; a missing field or non-numeric text throws and is
            // only printed.
            int id = Integer.parseInt(jsonBody.getString("id"));
            int puid = Integer.parseInt(jsonBody.getString("puid"));

            System.out.println("postMovieClick: " + jsonBody.toString());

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
