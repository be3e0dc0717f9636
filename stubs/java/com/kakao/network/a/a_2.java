/*
 * Stand-in for the Kakao SDK's response callback (the Kakao SDK is not served): a(d_2) gets an
 * error, a(Object) a result.
 */
package com.kakao.network.a;

import com.kakao.network.d_2;

public abstract class a_2 {

    public abstract void a(d_2 errorResult);

    public abstract void a(Object result);
}
