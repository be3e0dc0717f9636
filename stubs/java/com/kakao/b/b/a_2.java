/*
 * Stand-in for the Kakao link SDK's send result (the Kakao SDK is not served): the message that was
 * handed to KakaoTalk.
 */
package com.kakao.b.b;

public class a_2 {

    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
