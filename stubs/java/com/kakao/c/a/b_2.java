/*
 * Stand-in for the Kakao link SDK's content object (the Kakao SDK is not served): title, image,
 * link and description of a feed message.
 */
package com.kakao.c.a;

public class b_2 {

    final String title;
    final String imageUrl;
    final g link;
    final String description;

    b_2(Builder builder) {
        title = builder.title;
        imageUrl = builder.imageUrl;
        link = builder.link;
        description = builder.description;
    }

    public static Builder a(String title, String imageUrl, g link) {
        return new Builder(title, imageUrl, link);
    }

    public static class Builder {
        private final String title;
        private final String imageUrl;
        private final g link;
        private String description;

        Builder(String title, String imageUrl, g link) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.link = link;
        }

        public Builder a(String description) {
            this.description = description;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
