/*
 * Stand-in for jp.quamerix.internal.api.Form (part of the QuameRix push SDK that is missing from the
 * tree and served by no registry), written from RegisterDeviceRunnable and PushOpenRunnable: an
 * application/x-www-form-urlencoded body (a null value is sent empty).
 */
package jp.quamerix.internal.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Form {
    private final String charset;
    private final StringBuilder body = new StringBuilder();

    public Form(String charset) {
        this.charset = charset;
    }

    public Form append(String name, String value) {
        try {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(name, charset)).append('=').append(URLEncoder.encode(value == null ? "" : value, charset));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(charset, e);
        }
        return this;
    }

    @Override
    public String toString() {
        return body.toString();
    }
}
