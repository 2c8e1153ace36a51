/*
 * Error consumer for RxJava streams that parses an HTTP error response body as JSON with Gson into
 * an HttpErrorModel and passes it to the subclass's solveError. A throwable that is not an
 * HttpException is ignored.
 */
package com.zennevel.fittingroom.data.internal;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zennevel.fittingroom.data.internal.model.HttpErrorModel;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import retrofit2.HttpException;

public abstract class HttpErrorAction1 implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        if (throwable instanceof HttpException) {
            try {
                solveError(new Gson().fromJson(((HttpException) throwable).response().errorBody().string(), HttpErrorModel.class));
            } catch (IOException | JsonParseException e1) {
                // If the body cannot be read or parsed, solveError is not called.
                e1.printStackTrace();
            }
        }
    }

    public abstract void solveError(HttpErrorModel model);

}
