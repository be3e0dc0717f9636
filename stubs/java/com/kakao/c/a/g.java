/*
 * Stand-in for the Kakao link SDK's link object (the Kakao SDK is not served): a web URL.
 */
package com.kakao.c.a;

public class g {

    final String webUrl;

    g(String webUrl) {
        this.webUrl = webUrl;
    }

    public static Builder b() {
        return new Builder();
    }

    public static class Builder {
        private String webUrl;

        public Builder a(String webUrl) {
            this.webUrl = webUrl;
            return this;
        }

        public g a() {
            return new g(webUrl);
        }
    }
}
