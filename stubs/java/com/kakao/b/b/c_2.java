/*
 * Stand-in for the Kakao link SDK's link service (the Kakao SDK is not served). Sending a template
 * starts KakaoTalk (package com.kakao.talk) with the composed message and reports a result; when
 * KakaoTalk is not installed it reports an error result instead.
 */
package com.kakao.b.b;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.kakao.network.d_2;

import java.util.Map;

public class c_2 {

    static final String KAKAOTALK_PACKAGE = "com.kakao.talk";
    private static final c_2 instance = new c_2();

    public static c_2 a() {
        return instance;
    }

    public void a(Context context, com.kakao.c.a.e template, Map<String, String> serverCallbackArgs,
            com.kakao.network.a.a_2 callback) {
        try {
            context.getPackageManager().getPackageInfo(KAKAOTALK_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            callback.a(new d_2("카카오톡이 설치되어 있지 않습니다."));
            return;
        }
        String message = template.toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(KAKAOTALK_PACKAGE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        callback.a(new a_2(message));
    }
}
