package com.zennevel.fittingroom.data.internal;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zennevel.fittingroom.data.internal.model.HttpErrorModel;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import retrofit2.HttpException;

public abstract class HttpErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        handleError(throwable);
    }

    /**
     * Only HttpException is handled; other errors are dropped. onHttpError runs only after the
     * error body is read; a Gson parse failure is logged and onHttpError is not called.
     */
    public void handleError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException ex = (HttpException) e;
            Gson gson = new Gson();
            HttpErrorModel errorModel = null;
            try {
                errorModel = gson.fromJson(ex.response().errorBody().string(), HttpErrorModel.class);
                onHttpError(errorModel);
            } catch (IOException | JsonParseException e1) {
                e1.printStackTrace();
            }
        }
    }

    public abstract void onHttpError(HttpErrorModel error);
}
