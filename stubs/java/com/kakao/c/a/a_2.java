/*
 * Stand-in for the Kakao link SDK's button object (the Kakao SDK is not served).
 */
package com.kakao.c.a;

public class a_2 {

    final String title;
    final g link;

    public a_2(String title, g link) {
        this.title = title;
        this.link = link;
    }
}
