/*
 * Stand-in for the Kakao link SDK's feed template (the Kakao SDK is not served). toString() is the
 * message handed to KakaoTalk: the content's title, description, image and link, then each button.
 */
package com.kakao.c.a;

import java.util.ArrayList;
import java.util.List;

public class e {

    final b_2 content;
    final List<a_2> buttons;

    e(b_2 content, List<a_2> buttons) {
        this.content = content;
        this.buttons = buttons;
    }

    public static Builder a(b_2 content) {
        return new Builder(content);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(content.title).append('\n').append(content.description).append('\n')
                .append(content.imageUrl).append('\n').append(content.link.webUrl);
        for (a_2 button : buttons) {
            sb.append('\n').append(button.title).append(": ").append(button.link.webUrl);
        }
        return sb.toString();
    }

    public static class Builder {
        private final b_2 content;
        private final List<a_2> buttons = new ArrayList<>();

        Builder(b_2 content) {
            this.content = content;
        }

        public Builder a(a_2 button) {
            buttons.add(button);
            return this;
        }

        public e a() {
            return new e(content, buttons);
        }
    }
}
