/*
 * Uploads saved report files from the app's files/report directory, one at a time, on the
 * IntentService worker thread. Each pass reads the first listed file, compresses its text, posts
 * it as JSON and deletes the file when the server replies with code 0. It then repeats until the
 * directory is empty, a reply has a non-zero code, or a step throws.
 */
package com.zennevel.baselibrary.sensors;

import android.app.IntentService;
import android.content.Intent;

import com.zennevel.base.util.GsonUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.data.util.FileUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ReportIntentService extends IntentService {
  public ReportIntentService() {
    super("LogReportIntentService");
  }

  @Override protected void onHandleIntent(Intent intent) {
    uploadReports();
  }

  private void uploadReports(){
    try {
      File reportDir = new File(AppApplication.getContext().getFilesDir(), "report");
      // listFiles returns null when the directory does not exist, so nothing is sent. Its order is
      // not fixed, so "first" means whichever file the system lists first.
      File[] files = reportDir.listFiles();
      if(files!=null&&files.length>0){
        String content = FileUtils.readFileToString(files[0]);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .build();
        RequestBody requestBody = RequestBody.create(JSON, CompressUtils.compress(content));
        // The call blocks, which is acceptable here because onHandleIntent runs off the main
        // thread.
        Response response = okHttpClient.newCall(new Request.Builder().post(requestBody).url("https://report.example/report?t=2").build()).execute();
        String responseStr = response.body().string();
        ReportResponse reportResponse = GsonUtils.getGson().fromJson(responseStr, ReportResponse.class);
        if(reportResponse.getCode()==0){
          // If the delete leaves the file in place, the exists check ends the recursion instead of
          // uploading the same file again.
          FileUtils.deleteFile(files[0].getPath());
          // continue with the remaining reports only after a successful upload
          if(!files[0].exists()) uploadReports();
        }
      }
    }catch (Exception ex){
      // Any failure, including an empty or unparsable reply, ends this run and leaves the
      // remaining files for the next time the service starts.
      ex.printStackTrace();
    }
  }
}
