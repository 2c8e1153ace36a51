/*
 * Looks up the Mocker that answers requests to a given URL.
 */
package com.zennevel.fittingroom.common.httpmock;

import java.net.URL;

public interface MockerPool {

    Mocker getMocker(URL requestUrl);
}
