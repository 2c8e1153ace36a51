/*
 * Provides two shared Observable transformers that subscribe on the io scheduler and deliver on
 * the Android main thread. The second also inspects errors as they pass through. A 401 posts an
 * AuthExpiredEvent on the default EventBus unless the body gives an AuthenticationFailed reason. A
 * 400, 403 or 500 may toast the server's message. Connection, timeout, unknown-host and network
 * errors toast a fixed notice. The handler only reacts; the error still reaches the subscriber.
 */
package com.zennevel.base.util;

import android.accounts.NetworkErrorException;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zennevel.base.update2.Logger;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.event.AuthExpiredEvent;
import com.zennevel.fittingroom.domain.model.HttpErrorBody;
import com.zennevel.fittingroom.domain.model.HttpErrorMessageBody;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * Transform the scheduler threads.
 */
public class RxTransformers {

  /**
   * A raw type shared by every caller. transformer() casts it to the requested T, which works
   * because it never touches the items.
   */
  private static final ObservableTransformer ioToMain =
          observable -> observable
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread());

  private static final ObservableTransformer ioToMainWithErrors =
          observable -> observable
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnError(new Consumer<Throwable>() {
                    // Runs on the main thread because it comes after observeOn, so the toasts can
                    // be shown directly.
                    @Override
                    public void accept(Throwable error) throws Exception {
                      Logger.error("doOnError: " + error);
                      EventBus eventBus = EventBus.getDefault();

                      // Unwraps one level, except for HttpException. A RuntimeException without a
                      // cause becomes null and matches none of the branches.
                      if (error instanceof RuntimeException && !(error instanceof HttpException)) {
                        error = error.getCause();
                      }

                      if (error instanceof HttpException) {
                        if (((HttpException) error).code() == 401) {
                          HttpException httpException = ((HttpException) error);
                          // A missing response or body counts as expired auth. A body whose
                          // error_reason starts with AuthenticationFailed is skipped. Any other
                          // body, or one that cannot be read, posts AuthExpiredEvent.
                          if(httpException.response()!=null&&httpException.response().errorBody()!=null){
                            try {
                              // string() consumes the OkHttp body, so this text is the only read
                              // of it.
                              String httpErrorBodyStr = httpException.response().errorBody().string();
                              HttpErrorBody httpErrorBody = new Gson().fromJson(httpErrorBodyStr, HttpErrorBody.class);
                              if (httpErrorBody != null&&(httpErrorBody.getError_reason()!=null&&httpErrorBody.getError_reason().startsWith("AuthenticationFailed"))) {
                                return;
                              } else {
                                eventBus.post(new AuthExpiredEvent());
                              }
                            } catch (IOException e) {
                              e.printStackTrace();
                              eventBus.post(new AuthExpiredEvent());
                            }
                          }else{
                            eventBus.post(new AuthExpiredEvent());
                          }

                        } else if (((HttpException) error).code() == 400||((HttpException) error).code() == 403||((HttpException) error).code() == 500) {
                          try{

                            if( ((HttpException) error).response()!=null&& ((HttpException) error).response().errorBody()!=null){
                              String temp =  ((HttpException) error).response().errorBody().string();
                              HttpErrorBody httpErrorBody = new Gson().fromJson(temp, HttpErrorBody.class);
                              HttpErrorMessageBody messageBody = new Gson().fromJson(temp, HttpErrorMessageBody.class);
                              if (httpErrorBody != null&&httpErrorBody.getError_reason()!=null) {
                                return;
                              } else if (messageBody != null && messageBody.getMessage() != null) {
                                Toast.makeText(AppApplication.getContext(), messageBody.getMessage(), Toast.LENGTH_SHORT).show();
                              } else {
                                Toast.makeText(AppApplication.getContext(),"网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                              }
                            }

                          }catch (Exception e){
                            // Read or parse failures for these codes are only logged, and no toast
                            // is shown.
                            e.printStackTrace();
                          }
                        }

                      } else if (error instanceof ConnectException) {
                        Toast.makeText(AppApplication.getContext(), "小搭暂时开小差了，请稍后再试~", Toast.LENGTH_SHORT).show();
                      } else if (error instanceof SocketTimeoutException) {
                        Toast.makeText(AppApplication.getContext(), "小搭暂时开小差了，请稍后再试~", Toast.LENGTH_SHORT).show();
                      } else if (error instanceof UnknownHostException) {
                        Toast.makeText(AppApplication.getContext(), "小搭暂时开小差了，请稍后再试~", Toast.LENGTH_SHORT).show();
                      } else if (error instanceof NetworkErrorException) {
                        Toast.makeText(AppApplication.getContext(), "连线小搭失败，检查网络后再试吧~", Toast.LENGTH_SHORT).show();
                      }
                    }
                  });

  /**
   * An unchecked conversion of the shared raw transformer; the same object is returned on every
   * call.
   */
  public static <T> ObservableTransformer<T, T> transformer() {
    return ioToMain;
  }

  public static <T> ObservableTransformer<T, T> transformerWithErrorHandling() {
    return ioToMainWithErrors;
  }
}
