/*
 * Source of fake HTTP responses: says whether a URL is handled and gives its status, content type
 * and body.
 */
package com.zennevel.fittingroom.common.httpmock;

import java.net.URL;

public interface Mocker {

    boolean accept(URL url);

    int httpCode(URL requestUrl);

    String contentType(URL requestUrl);

    String content(URL requestUrl);
}
