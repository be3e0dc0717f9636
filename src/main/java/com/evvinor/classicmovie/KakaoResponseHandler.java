package com.evvinor.classicmovie;

import android.widget.Toast;

import com.kakao.network.d_2;

    /**
     * Kakao API response handler
     *
     */
    class KakaoResponseHandler extends com.kakao.network.a.a_2 {

        final MainActivity activity;

        KakaoResponseHandler(MainActivity act) {
            activity = act;
        }

        /**
         * A successful response does nothing.
         */
        public void onResponse(com.kakao.b.b.a_2 result) {

        }

        @Override
        public void a(d_2 errorResult) {
            // The error message is shown as a long toast on the activity's appContext.
            String message = errorResult.b();
            Toast.makeText(activity.appContext, message, Toast.LENGTH_LONG).show();
        }

        /**
         * Every response is cast to the link result type, so any other type throws ClassCastException.
         */
        @Override
        public void a(Object apiResponse) {
            onResponse((com.kakao.b.b.a_2) apiResponse);
        }

    }
