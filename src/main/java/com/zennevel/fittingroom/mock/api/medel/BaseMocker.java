/*
 * Serves canned JSON responses from the app's assets for matched URLs, answering with status 200
 * and type application/json. A subclass names an asset file and a path/query test. accept(URL)
 * requires that file to be listed at the assets root before it delegates to that test, and
 * content(URL) then reads the whole file as the body.
 */
package com.zennevel.fittingroom.mock.api.medel;

import android.content.Context;

import com.zennevel.fittingroom.common.IoUtils;
import com.zennevel.fittingroom.common.httpmock.Mocker;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class BaseMocker implements Mocker {

    private Context context;

    public BaseMocker(Context context) {
        this.context = context;
    }

    @Override
    public String content(URL url) {
        // Any failure to open or read the asset is swallowed and leaves null as the body. Closing
        // is attempted regardless, and a failure there is ignored too.
        String content = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets().open(getContentFileName());
            content = IoUtils.getContent(inputStream);
        } catch (Exception ignore) {
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
            }
        }
        return content;
    }

    @Override
    public String contentType(URL url) {
        return "application/json";
    }

    @Override
    public boolean accept(URL url) {
        // The file check runs first, so a subclass test never sees a URL whose asset is absent.
        return isContentFileExists() && accept(url.getPath(), url.getQuery());
    }

    protected abstract boolean accept(String urlPath, String urlQuery);

    private boolean isContentFileExists() {
        boolean isExists = false;
        try {
            String[] fNames = context.getResources().getAssets().list("");
            if (fNames != null) {
                isExists = isTextCovered(fNames, getContentFileName().trim());
            }
        } catch (Exception ignore) {
        }
        return isExists;
    }

    private boolean isTextCovered(String[] texts, String text) {
        boolean isCover = false;
        for (String t : texts) {
            if (t.equals(text)) {
                isCover = true;
                break;
            }
        }
        return isCover;
    }

    protected abstract String getContentFileName();

    @Override
    public int httpCode(URL url) {
        return HttpURLConnection.HTTP_OK;
    }

}
