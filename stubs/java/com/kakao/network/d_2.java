/*
 * Stand-in for the Kakao SDK's error result (the Kakao SDK is not served): b() is its message.
 */
package com.kakao.network;

public class d_2 {

    private final String message;

    public d_2(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
