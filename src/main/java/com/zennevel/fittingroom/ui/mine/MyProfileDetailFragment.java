/*
 * Profile screen that shows the avatar, nickname, phone and WeChat binding state, and lets the
 * user change the avatar, edit the name, bind a phone or bind WeChat. An avatar change runs as a
 * chain of activity results: a permission check, then the camera or gallery, then a crop activity
 * that writes to cropPath, then an upload followed by an account-info update. WeChat binding spans
 * two moments: onWechatClick sends an auth request, and a later onResumeView reads a code left in
 * the wechat_token preferences and binds with it. mCurrentPhotoUri and cropPath carry state
 * between result steps. The account field, needed by upload and onNameClick, is filled
 * asynchronously by updateCustomer.
 */
package com.zennevel.fittingroom.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppInstallChecker;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.exception.DetailException;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.usecase2.AccountLoginUseCase;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UpdateAccount;
import com.zennevel.fittingroom.domain.usecase2.WxLoginInteractor;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.BindPhoneActivity;
import com.zennevel.fittingroom.ui.mine.widget.ConfirmPopupWindow;
import com.zennevel.fittingroom.widget.PickPhotoPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyProfileDetailFragment extends AppBaseFragment {

  /**
   * In onActivityResult CAMERA and PICK_PHOTO have their own branches. Only REQUEST_CROP goes to
   * the upload branch.
   */
  private static final int CAMERA = 10, PICK_PHOTO = 11, REQUEST_CROP = 12, NAME = 13;
  /**
   * Source image for the crop. takePhoto sets it before the camera opens, and the gallery branch
   * sets it from the resolved file; onCrop does nothing while it is null.
   */
  private Uri mCurrentPhotoUri;
  /**
   * Absolute path of the file the crop activity was asked to write; it is set in onCrop and
   * uploaded when the REQUEST_CROP result arrives.
   */
  private String cropPath;
  private ConfirmPopupWindow mConfirmPopupWindow;
  private PickPhotoPopupWindow mPickPhotoWindow;
  private Customer mCustomer;
  private Account account;
  private IWXAPI wechatApi;
  private boolean isPermissionFailed;

  @Inject
  AccountUseCase2 getCurrentAccount;
  @Inject
  AccountLoginUseCase uploadAvatar;
  @Inject
  CustomerUseCase2 getAccountInfo;
  @Inject
  CustomerUseCase updateAccountInfo;
  @Inject
  UpdateAccount setCurrentAccount;
  @Inject
  WxLoginInteractor bindByWechat;
  @BindView(R.id.image_avatar)
  SimpleDraweeView imageAvatar;
  @BindView(R.id.text_name)
  TextView textName;
  @BindView(R.id.text_phone)
  TextView textPhone;
  @BindView(R.id.layout_phone)
  LinearLayout mLayoutPhone;
  @BindView(R.id.text_wechat)
  TextView textWechat;

  @Override
  protected int getTitleResId() {
    return R.string.user_info;
  }

  @Override
  protected int getContentViewId() {
    return R.layout.fragment_my_profile_detail;
  }

  @Override
  protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
    appComponent2.inject(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    isPermissionFailed = true;
  }

  @OnClick(R.id.image_avatar)
  void onAvatarClick() {
    // RxPermissions emits a single boolean that is true only when both permissions are granted.
    new RxPermissions(mBaseActivity)
        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(permission -> {
          if (permission) {
            // The popup is built once and reused; its first callback opens the gallery and its
            // second opens the camera.
            if (mPickPhotoWindow == null) {
              mPickPhotoWindow = new PickPhotoPopupWindow(getContext(), view -> {
                pickPhoto();
              }, view -> {
                takePhoto();
              });
            }
            mPickPhotoWindow.showAtLocation((View) mBaseActivity.getWindow().getDecorView().findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
          } else {
            ToastUtils.makeToast(context, "要修改头像，请授予拍照和读写手机存储的权限", 1).show();
          }
        });
  }

  private void pickPhoto() {
    Intent intent = new Intent(Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    startActivityForResult(intent, PICK_PHOTO);
  }

  private void takePhoto() {
    // The file name is the current time in milliseconds, under a Medel folder in external storage,
    // so each capture gets a new file.
    File file = new File(Environment.getExternalStorageDirectory(), File.separator
        + "Medel" + File.separator
        + System.currentTimeMillis() + ".jpg");
    if (file.getParentFile() != null && !file.getParentFile().exists())
      file.getParentFile().mkdirs();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      mCurrentPhotoUri = FileProvider.getUriForFile(getActivity(), "com.zennevel.fittingroom.fileProvider", file);
    } else {
      mCurrentPhotoUri = Uri.fromFile(file);
    }
    Intent intent = new Intent();
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoUri);
    startActivityForResult(intent, CAMERA);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any result other than RESULT_OK is ignored for every request code; NAME has no branch at
    // all.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == CAMERA) {
        onCrop();
      } else if (requestCode == PICK_PHOTO) {
        // The gallery returns a content URI, so its DATA column is queried for a file path. If the
        // cursor is null or empty, or the column is absent, img_path stays null and the flow stops
        // without feedback.
        Uri uri = data.getData();
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = mBaseActivity.getContentResolver().query(uri, proj, null, null,
            null);
        String img_path = null;
        if (actualimagecursor != null) {
          try {
            int actual_image_column_index = actualimagecursor
                .getColumnIndex(proj[0]);
            if (actualimagecursor.moveToFirst() && actual_image_column_index >= 0) {
              img_path = actualimagecursor.getString(actual_image_column_index);
            }
          } finally {
            // The cursor is closed in finally, so it is released even when reading a row throws.
            actualimagecursor.close();
          }
        }
        if (img_path == null) {
          return;
        }
        File file = new File(img_path);
        // The picked file is wrapped the same way as in takePhoto so the crop activity receives a
        // URI it can open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          mCurrentPhotoUri = FileProvider.getUriForFile(getActivity(), "com.zennevel.fittingroom.fileProvider", file);
        } else {
          mCurrentPhotoUri = Uri.fromFile(file);
        }
        onCrop();
      } else if (requestCode == REQUEST_CROP) {
        upload(cropPath);
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Every pause posts a ModUserInfoEvent on the default bus, whether or not anything changed.
    EventBus.getDefault().post(new ModUserInfoEvent());
  }

  private void upload(String path) {
    showProgressDialog();

    // Depends on account having been set by updateCustomer. uploadAvatar receives the path as its
    // session key; the value it yields is then passed with the nickname, key and an empty verify
    // code to updateAccountInfo. The progress dialog is hidden on the inner success, the inner
    // error and the outer error paths.
    uploadAvatar
        .setAccount(account)
        .setSessionKey(path)
        .execute(avator ->
                updateAccountInfo.setToken(account.getNickName())
                    .setUsername(avator)
                    .setPassword(account.getKey())
                    .setVerifyCode("")
                    .execute(
                        customer -> {
                          hideProgressDialog();
                          // Shows the avatar returned by the update, requested at the width of the
                          // d50 dimension.
                          ImageLoader.loadFresco(imageAvatar, ImageUrlResolver.toDpWidthUrl(context, customer.getAvatar(), getResources().getDimensionPixelSize(R.dimen.d50)));
                        }, throwable -> {
                          throwable.printStackTrace();
                          hideProgressDialog();
                          // Only a DetailException produces a toast, showing its detail text;
                          // other errors are just printed.
                          if (throwable instanceof DetailException) {
                            DetailException detailException = (DetailException) throwable;
                            ToastUtils.makeToast(context, detailException.getDetail(), 0).show();
                          }
                        }), throwable -> {
              throwable.printStackTrace();
              hideProgressDialog();
            }
        );
  }

  @OnClick(R.id.text_name)
  void onNameClick() {
    // account stays null until updateCustomer's subscription delivers, so taps before that do
    // nothing.
    if (account != null) {
      startActivityForResult(new Intent(mBaseActivity, EditUserNameActivity.class), NAME);
    }
  }

  @OnClick(R.id.text_wechat)
  void onWechatClick() {
    // Acts only once customer info has loaded and the customer is not yet bound to WeChat.
    if (mCustomer != null && !mCustomer.is_bind_wechat) {
      showProgressDialog();
      if (wechatApi == null) {
        wechatApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        wechatApi.registerApp("YOUR_WECHAT_APP_ID");
      }
      if (!wechatApi.isWXAppInstalled()) {
        ToastUtils.showShort("没有检测到微信客户端");
        hideProgressDialog();
      }
      // apply writes to disk asynchronously, but the new value is visible at once to readers of
      // the same preferences in this process.
      SharedPreferences.Editor editor = context.getSharedPreferences("wechatActivity", 0).edit();
      editor.putInt("wechatType", 2);
      editor.apply();
      SendAuth.Req req = new SendAuth.Req();
      req.scope = "snsapi_userinfo";
      req.state = "";
      wechatApi.sendReq(req);
      hideProgressDialog();
    }
  }

  @OnClick(R.id.text_phone)
  public void onTextPhoneClick() {
    BindPhoneActivity.start(getActivity(), false, true);
  }

  @Override
  public void onResumeView() {
    super.onResumeView();
    // Every resume reloads the profile and then checks for a pending WeChat result.
    updateCustomer();
    hideProgressDialog();
    SharedPreferences sharedPreferences = context.getSharedPreferences("wechat_token", 0);
    // An empty default means nothing is pending. The entries are cleared before the value is acted
    // on, so each code is handled only once.
    String token = sharedPreferences.getString("token", "");
    if (!TextUtils.isEmpty(token)) {
      SharedPreferences.Editor edit = sharedPreferences.edit();
      edit.clear();
      edit.apply();
      Logger.debug("wechat login code received");
      // The strings denied and cancel mark a refusal or a cancellation; any other non-empty value
      // is treated as the auth code.
      if ("denied".equals(token)) {
        hideProgressDialog();
        ToastUtils.showShort("您拒绝了微信的绑定");
      } else if ("cancel".equals(token)) {
        hideProgressDialog();
        ToastUtils.showShort("您取消了微信的绑定");
      } else {
        bindByWechat.setCode(token).execute(
            response -> {
              hideProgressDialog();
              // After binding succeeds, executeSync reads the current account, which is marked as
              // having WeChat info and as bound, then saved. Only after the save is the label set
              // and disabled. This local variable shadows the account field.
              Account account = getCurrentAccount.executeSync();
              account.has_wechat_info = true;
              account.setIs_bind_wechat(true);
              setCurrentAccount.setAccount(account).execute(account1 -> {
                textWechat.setText("已绑定");
                textWechat.setTextColor(getResources().getColor(R.color.medel_text_third));
                textWechat.setEnabled(false);
              });
            }, throwable -> {
              hideProgressDialog();
            });
      }
    }
  }

  private void updateCustomer() {
    // For each account emission, customer info is requested and used to fill the views.
    // this.account is set right after that request is made, not inside its callback.
    getCurrentAccount.getObservable().subscribe(account1 -> {
      getAccountInfo.execute(result -> {
        mCustomer = result;
        // Glide loads the avatar as a centre-cropped bitmap, and the overridden setResource
        // replaces it with a circular drawable.
        Glide.with(MyProfileDetailFragment.this.getActivity()).load(result.getAvatar()).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageAvatar) {
          @Override
          protected void setResource(Bitmap resource) {
            super.setResource(resource);
            RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(getResources(), resource);
            circularBitmapDrawable.setCircular(true);
            imageAvatar.setImageDrawable(circularBitmapDrawable);
          }
        });
        textName.setText(result.getNickName());
        // With no phone, the row becomes clickable and shows a bind prompt; otherwise it shows the
        // number and the row's clicks are turned off.
        if (TextUtils.isEmpty(result.phone)) {
          mLayoutPhone.setClickable(true);
          textPhone.setText("绑定手机");
        } else {
          mLayoutPhone.setClickable(false);
          textPhone.setText(result.phone);
        }
        // An unbound account shows the bind label in the main colour; a bound one shows the bound
        // label in the third text colour.
        if (!result.is_bind_wechat) {
          textWechat.setText("绑定");
          textWechat.setTextColor(getResources().getColor(R.color.medel_main_color));
        } else {
          textWechat.setText("已绑定");
          textWechat.setTextColor(getResources().getColor(R.color.medel_text_third));
        }
      });
      this.account = account1;
    });
  }

  private void onCrop() {
    File file = new File(Environment.getExternalStorageDirectory(), File.separator
        + "Medel" + File.separator
        + System.currentTimeMillis() + ".jpg");
    if (file.getParentFile() != null && !file.getParentFile().exists())
      file.getParentFile().mkdirs();
    Uri outputUri = Uri.fromFile(file);
    // Without a source URI no crop starts, and cropPath keeps its earlier value.
    if (mCurrentPhotoUri != null) {
      cropPath = file.getAbsolutePath();
      cropPhoto(mCurrentPhotoUri, outputUri);
    }
  }

  public void cropPhoto(Uri uri, Uri outUri) {
    Intent intent = new Intent();
    // This action is not part of the public SDK; if no installed app handles it,
    // startActivityForResult throws ActivityNotFoundException.
    intent.setAction("com.android.camera.action.CROP");
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    intent.setDataAndType(uri, "image/*");
    intent.putExtra("crop", "true");
    // both branches ask for a square crop; 998:998 is used where 1:1 is not suitable
    if (AppInstallChecker.needsCropAspectWorkaround()) {
      intent.putExtra("aspectY", 998);
      intent.putExtra("aspectX", 998);
    } else {
      intent.putExtra("aspectY", 1);
      intent.putExtra("aspectX", 1);
    }
    // The output is 192 by 192, and because return-data is false the crop activity writes to
    // outUri, the file cropPath points to, instead of returning a bitmap in the result intent.
    intent.putExtra("outputX", 192);
    intent.putExtra("outputY", 192);
    intent.putExtra("scale", true);
    intent.putExtra("return-data", false);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    intent.putExtra("noFaceDetection", true);
    // The result comes back to onActivityResult as REQUEST_CROP, which uploads cropPath.
    startActivityForResult(intent, REQUEST_CROP);
  }
}
