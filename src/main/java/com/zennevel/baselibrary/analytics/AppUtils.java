/*
 * Static Android helpers with no state of their own beyond the app's preferences. They cover
 * SharedPreferences access, loading JSON config from assets, bitmap scaling and saving, dp/px
 * conversion, view geometry and hit testing, soft keyboard and clipboard control, a hashed device
 * identifier, and price and duration text. The flag, string and int preference helpers all read
 * and write one private file named "global", so any key written through one helper is visible to
 * the others. The asset getters all go through readJsonAsset, which yields null on failure rather
 * than throwing. The price formatters build SpannableStrings that shrink the currency sign
 * relative to the digits.
 */
package com.zennevel.baselibrary.analytics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.fittingroom.data.util.FileUtils;
import com.zennevel.fittingroom.domain.model.facerebuild.FaceMaterial;

import io.reactivex.functions.BiFunction;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class AppUtils {
    /**
     * Tolerance used by isEqualPrice when comparing double prices.
     */
    public static final double EPSILON = 1e-6;

    /**
     * Renders the drawable at its intrinsic size. It needs a positive intrinsic width and height,
     * because Bitmap.createBitmap rejects a zero or negative size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable)
    {
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawables paint into their bounds, so without setting them to the full bitmap size
        // nothing would be drawn onto the canvas.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }
    public static Spanned getFormattedHtml(Context context, int formatId, Object... args) {
        // The arguments are substituted into the string resource before HTML parsing, so any
        // markup inside the arguments is interpreted as well.
        return Html.fromHtml(context.getString(formatId, args));
    }

    public static String getFileUrl(File image) {
        return "file://" + image.getAbsolutePath();
    }

    /**
     * Stores true under the key in the shared "global" preferences; apply() writes asynchronously,
     * so the call returns before the write reaches disk.
     */
    public static void setFlag(Context activity, String flag) {
        SharedPreferences prefs = getGlobalPreferences(activity);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(flag, true);
        edit.apply();
    }

    public static void saveString(Context context, String key, String value){
        SharedPreferences prefs = getGlobalPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static String getStringPref(Context context, String key){
        SharedPreferences prefs = getGlobalPreferences(context);
        // A key that was never saved reads as an empty string rather than null.
        return prefs.getString(key, "");
    }

    public static void saveInt(Context context, String key, int value){
        SharedPreferences prefs = getGlobalPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public static int getIntPref(Context context, String key){
        SharedPreferences prefs = getGlobalPreferences(context);
        // A key that was never saved reads as 0.
        return prefs.getInt(key, 0);
    }

    /**
     * Writes false instead of removing the key; getFlag returns false either way.
     */
    public static void clearFlag(Context activity, String flag) {
        SharedPreferences prefs = getGlobalPreferences(activity);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(flag, false);
        edit.apply();
    }

    public static boolean getFlag(Context activity, String flag) {
        SharedPreferences prefs = getGlobalPreferences(activity);
        return prefs.getBoolean(flag, false);
    }

    private static SharedPreferences getGlobalPreferences(Context activity) {
        // Every preference helper in this class goes through here, so all of them share one
        // private file and one key space.
        return activity.getSharedPreferences("global", Context.MODE_PRIVATE);
    }

    /**
     * Looks each name up as a drawable in this app's package; the result array has the same length
     * and order as the input.
     */
    public static int[] getDrawableIds(Context activity, String[] values) {
        int[] ids = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            ids[i] = getDrawableId(activity, values[i]);
        }
        return ids;
    }

    public static int getDrawableId(Context activity, String name) {
        return getResourceId(activity, name, "drawable");
    }

    public static int getStringId(Context activity, String name) {
        return getResourceId(activity, name, "string");
    }

    private static int getResourceId(Context activity, String name, String defType) {
        // getIdentifier returns 0 when no resource of that name and type exists, so callers
        // receive 0 instead of an exception.
        return activity.getResources().getIdentifier(name, defType, activity.getPackageName());
    }

    /**
     * Each element must be readable as a string; otherwise the Gson accessor throws partway
     * through the loop.
     */
    public static String[] toStringArray(JsonArray jsonArray) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            strings.add(jsonArray.get(i).getAsString());
        }
        return strings.toArray(new String[0]);
    }

    public static int[] toIntArray(JsonArray jsonArray) {
        int[] ints = new int[jsonArray.size()];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = jsonArray.get(i).getAsInt();
        }
        return ints;
    }

    public static JsonArray getBodyDataConfig(Context context) {
        // readJsonAsset returns null when the asset is missing or unparsable, and then this
        // accessor call throws a NullPointerException; the same holds for the other asset getters.
        return readJsonAsset(context, "body_data_config.json").getAsJsonArray();
    }

    public static JsonObject getBodyFeaturePrefsConfig(Context context) {
        return readJsonAsset(context, "body_feature_prefs_config.json").getAsJsonObject();
    }

    public static JsonObject getBodyDescConfig(Context context) {
        return readJsonAsset(context, "body_desc_config.json").getAsJsonObject();
    }

    public static JsonObject getBodyFeatureDiagnosisConfig(Context context) {
        return readJsonAsset(context, "body_feature_diagnosis_config.json").getAsJsonObject();
    }

    /**
     * Expects the asset to be a JSON array of plain strings, each becoming one FaceMaterial.
     */
    public static List<FaceMaterial> getFaceMaterials(Context context) {
        JsonArray urls = readJsonAsset(context, "face_materials.json").getAsJsonArray();
        List<FaceMaterial> materials = new ArrayList<>();
        for (JsonElement url : urls) {
            materials.add(new FaceMaterial(url.getAsString()));
        }
        return materials;
    }

    /**
     * Unlike getFaceMaterials, each element here must be an object with a "url" field.
     */
    public static List<FaceMaterial> toFaceMaterials(JsonArray urls) {
        List<FaceMaterial> materials = new ArrayList<>();
        for (JsonElement url : urls) {
            materials.add(new FaceMaterial(url.getAsJsonObject().get("url").getAsString()));
        }
        return materials;
    }

    public static JsonObject getSuggestionValueMap(Context context) {
        return readJsonAsset(context, "suggestion_value_map.json").getAsJsonObject();
    }

    /**
     * Opens the asset, parses it with Gson, and closes the reader in finally. Any open or parse
     * failure is printed and the method returns null.
     */
    private static JsonElement readJsonAsset(Context context, String jsonAssetPath) {
        JsonElement json = null;
        Reader reader = null;
        try {
            reader = new InputStreamReader(context.getAssets().open(jsonAssetPath));
            JsonParser parser = new JsonParser();
            json = parser.parse(reader);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Sums getLeft() up the parent chain, because each getLeft() is relative only to the direct
     * parent. It stops at the child of the root view, so the root's own offset is not added. The
     * cast assumes every parent below the root is a View.
     */
    public static int getAbsoluteLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getAbsoluteLeft((View) myView.getParent());
    }


    /**
     * Same walk as getAbsoluteLeft, summing each view's top offset up to the child of the root
     * view.
     */
    public static int getAbsoluteTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getAbsoluteTop((View) myView.getParent());
    }

    public static String getDeviceId2(Context activity) {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // Unlike getDeviceUniqueId, this does not catch exceptions, so any exception from
        // getDeviceId reaches the caller.
        return tm.getDeviceId();

    }

    /**
     * Replaces any existing file and creates missing parent directories. It returns true only
     * after the write and flush succeed; any exception returns false.
     */
    public static boolean writeBytesToFile(byte[] bytes, File file) {
        if (file.exists()) {
            file.delete();
        }
        file.getParentFile().mkdirs();
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bos.write(bytes);
            bos.flush();
            return true;
        } catch (Exception ignored) {
        } finally {
            try {
                // Close failures are swallowed. This includes the NullPointerException when the
                // stream never opened, because bos is still null then.
                bos.close();
            } catch (Exception e) {
            }
        }

        return false;
    }

    /**
     * Combines the telephony device id, a digit string derived from Build fields, and ANDROID_ID.
     * It hashes the result with MD5 and returns the digest as uppercase hex, 32 characters long.
     */
    public static String getDeviceUniqueId(Context activity) {
        final TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

        String tmDevice = "";
        final String androidId;
        try {
            // If reading the telephony id throws, tmDevice stays empty and the other two parts
            // still feed the hash.
            tmDevice = tm.getDeviceId();
        } catch (Exception e) {
        }

        // Each Build field contributes the last digit of its length; for example, a 6-character
        // BRAND adds "6" and a 12-character MODEL adds "2". The result is "35" followed by 13
        // digits.
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) +
                (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) +
                (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) +
                (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) +
                (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) +
                (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10); //13 位


        androidId = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // String concatenation turns a null androidId into the text "null", so the hash is still
        // computed.
        String serialRet = tmDevice + m_szDevIDShort +
                androidId;
        //md5 hash
        StringBuilder mdUniqueId = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(serialRet.getBytes(), 0, serialRet.length());
            byte[] p_md5Data = messageDigest.digest();
            for (byte m_szUniqueID : p_md5Data) {
                // Masking with 0xFF turns the signed byte into 0..255. Values up to 0xF get a
                // leading zero, so each byte always takes two hex digits; for example, 10 becomes
                // "0a" rather than "a".
                int b = (0xFF & m_szUniqueID);
                if (b <= 0xF)
                    mdUniqueId.append("0");
                mdUniqueId.append(Integer.toHexString(b));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }


        // If MD5 is unavailable the builder stays empty and this returns an empty string.
        return mdUniqueId.toString().toUpperCase(Locale.getDefault());
    }


    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values; for
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        // Alias of dpToPx with identical rounding.
        return dpToPx(context, dp);
    }

    /**
     * Huawei and Honor phones, whose navigation bar can be shown and hidden while an app runs.
     */
    public static boolean isHuaWeiHonorPhones() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static int spToPx(Context context, float sp) {
        // scaledDensity also includes the user's font-size setting, so sp values grow when the
        // system font is enlarged.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * density + 0.5f);
    }

    public static int pxToDp(Context context, float pxValue) {
        // Uses the physical horizontal dpi over 160 rather than the logical density, so results
        // can differ from the inverse of dpToPx; for example, xdpi 320 gives a scale of 2, and
        // 100px becomes 50.
        final float scale = context.getResources().getDisplayMetrics().xdpi / 160.0f;
        return Math.round(pxValue / scale);
    }

    /**
     * Writes the bitmap as a full-quality PNG under a fixed file name inside the given directory,
     * replacing any earlier file; IO errors propagate to the caller.
     */
    public static void saveBitmapToDir(Bitmap bitmap, String path) throws IOException {

        File f = new File(path, "fuck.png");
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream out = new FileOutputStream(f);
        BufferedOutputStream bos = new BufferedOutputStream(out);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);

        bos.flush();
        bos.close();

    }

    public static void scanMediaFromPath(Context context, String file) {
        String realPath = FileUtils.getFilePathFromUri(context, Uri.parse(file));
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(realPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Broadcasts the given URI unchanged to the media scanner.
     */
    public static void scanMediaFile(Context context, Uri file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(file);
        context.sendBroadcast(mediaScanIntent);
    }

    public static int getScreenWidth(Context context) {
        // Returns the same value as getDisplayWidth and getWidthPx; the float local is only a
        // pass-through.
        float densityDpi = context.getResources().getDisplayMetrics().widthPixels;
        return (int) densityDpi;
    }

    public static int getScreenHeight(Context context) {
        float densityDpi = context.getResources().getDisplayMetrics().heightPixels;
        return (int) densityDpi;
    }

    /**
     * contentLength is a target size in KB. The method repeatedly scales the bitmap down until its
     * byte count fits, and returns the original when it already fits, or null for a null or
     * recycled input.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, double contentLength) {
        Bitmap newBitmap = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            // The int division truncates to whole KB before the value becomes a double.
            double bitmapByteCount = bitmap.getByteCount() / 1024;
            newBitmap = bitmap;
            while (bitmapByteCount > contentLength) {
                // Dividing both sides by sqrt(rate) shrinks the area, and so the byte count, by
                // about rate; for example, 4000 KB against 1000 KB gives rate 4, halves each side,
                // and gives about 1000 KB.
                double rate = bitmapByteCount / contentLength;
                newBitmap = scaleBitmap(newBitmap,
                        newBitmap.getWidth() / Math.sqrt(rate),
                        newBitmap.getHeight() / Math.sqrt(rate));
                bitmapByteCount = newBitmap.getByteCount() / 1024;
            }
        }
        return newBitmap;
    }

    /**
     * Returns null for a null or recycled bitmap or a non-positive target size; otherwise it
     * returns a new filtered bitmap of about the requested size.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, double reqWidth, double reqHeight) {
        if (bitmap == null || bitmap.isRecycled() ||
                reqWidth <= 0 || reqHeight <= 0) {
            return null;
        }

        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // CALCULATE THE SCALE
        Matrix matrix = new Matrix();
        // Separate x and y factors, so the aspect ratio changes when the requested ratio differs
        // from the source.
        matrix.postScale((float) reqWidth / width,
                (float) reqHeight / height);
        // RECREATE THE NEW BITMAP
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height,
                matrix, true);
    }

    public static void enableFullscreen(BaseActivity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void disableFullscreen(BaseActivity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static String getStackTraceString(Throwable tr) {
        Writer errors = new StringWriter();
        PrintWriter pw = new PrintWriter(errors);
        // Prints the full trace, including causes, into an in-memory writer so it can be returned
        // as text.
        tr.printStackTrace(pw);
        return errors.toString();
    }

    public static int getDisplayWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Reads the status bar dimension id through reflection on the platform's internal resource
     * class. Any failure is printed and the method returns 0.
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        java.lang.reflect.Field field = null;
        int x = 0, sbar = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }

    public static void showKeyboard(Context context, EditText editText) {
        // The view is focused first, because the input method attaches to the focused view.
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 1);
    }

    /**
     * All exceptions are swallowed, so calling this without a window or service has no effect.
     */
    public static void hideKeyboard(Context context, EditText editText) {
        try {
            InputMethodManager manager = ((InputMethodManager)
                    context.getSystemService(Activity.INPUT_METHOD_SERVICE));
            if (manager != null) {
                manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    public static void hideKeyboardFromWindow(Context context, IBinder binder) {
        try {
            InputMethodManager manager = ((InputMethodManager)
                    context.getSystemService(Activity.INPUT_METHOD_SERVICE));
            if (manager != null) {
                manager.hideSoftInputFromWindow(binder, 0);
            }
        } catch (Exception ignored) {
        }
    }

    public static void toggleKeyboard(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is toggled only when the input method is active for some view.
            if (imm.isActive()) {
                imm.toggleSoftInput(0
                        , InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void copyToClipboard(Context c, String text) {
        ClipboardManager clip = (ClipboardManager) c
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets an empty label; copyText is the variant that takes a label and shows a
        // toast.
        ClipData textCd = ClipData.newPlainText("", text);
        clip.setPrimaryClip(textCd);
    }

    /**
     * Captures the root view through its drawing cache and writes it as a PNG; returns false if
     * compressing or writing throws.
     */
    public static boolean saveScreenshot(Activity activity, File file) {
        Bitmap bmp = Bitmap.createBitmap(activity.getWindow().getDecorView().getRootView().getWidth(),
                activity.getWindow().getDecorView().getRootView()
                        .getHeight(), Bitmap.Config.ARGB_4444);
        View screenView = activity.getWindow().getDecorView()
                .getRootView();
        // Enabling and building the cache is what makes getDrawingCache return the rendered view
        // on the next line.
        screenView.setDrawingCacheEnabled(true);
        screenView.buildDrawingCache();
        bmp = screenView.getDrawingCache();
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * A new Gson instance with default settings is made on each call.
     */
    public static <T> String toJson3(T object) {
        return new Gson().toJson(object);
    }

    public static <T> String toJson(T object) {
        // Plain alias for toJson3.
        return toJson3(object);
    }

    /**
     * Checks whether a screen coordinate lies inside the view's on-screen bounds. The point is
     * first moved into the parent's coordinates; for example, with left 10, screen x 110 and raw x
     * 150, relativeX = 10 + 150 - 110 = 50, which is then checked against left and right.
     */
    public static boolean isPointInView(View view, float rawX, float rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Point relative to the view
        float relativeX = view.getLeft() + rawX - location[0];
        float relativeY = view.getTop() + rawY - location[1];
        //左上，右上，底部
        return (relativeX >= view.getLeft() && relativeX <= view.getRight()
                && relativeY >= view.getTop() && relativeY <= view.getBottom());
    }

    /**
     * Shrinks only the last character to 70% size. The string must be non-empty, or the span would
     * start at -1.
     */
    public static SpannableString makeSmallSuffix(String string) {
        int start = string.length();
        SpannableString spannableString = new SpannableString(string);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        spannableString.setSpan(sizeSpan, start - 1, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static boolean isTouchInView(View view, MotionEvent event) {
        return isPointInView(view, event.getRawX(), event.getRawY());
    }

    public static int[] getLocationOnScreen(View view) {
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        return locations;
    }

    /**
     * Returns true at the first element for which compare returns true. An exception from compare
     * is printed and the method returns false.
     */
    public static <T1, T2> boolean anyMatch(List<T1> list, T2 key, BiFunction<T1, T2, Boolean> compare) {
        try {
            for (T1 t1 : list) {
                if (compare.apply(t1, key)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Removes through the iterator, so the list is not changed under an active loop. If compare
     * throws, the elements already removed stay removed and the rest are left in place.
     */
    public static <T1, T2> void removeMatching(List<T1> list, T2 key, BiFunction<T1, T2, Boolean> compare) {
        try {
            Iterator<T1> iterator = list.iterator();
            while (iterator.hasNext()) {
                T1 t1 = iterator.next();
                if (compare.apply(t1, key)) {
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the usable display height with the real one; the difference is the space taken by
     * the navigation bar, and 0 when none is shown.
     */
    public static int getNavigationBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int use = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int real = metrics.heightPixels;
        return real > use ? real - use : 0;
    }

    public static int lerp(int start, int end, double fraction) {
        // The cast truncates toward zero; for example, start 0, end 10 and fraction 0.55 give 5.
        return (int) (start + (end - start) * fraction);
    }

    public static void setStrikeThrough(TextView textView) {
        // OR-ing the flag keeps other paint flags and is idempotent; the clear methods below AND
        // with its complement.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void clearStrikeThrough(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void setUnderline(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void clearUnderline(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * time is in seconds and is rounded up to whole minutes before splitting into hours and
     * minutes; for example, 3661 s gives 62 minutes, which prints as 01 and 02.
     */
    public static String formatMinutesSeconds(long time) {
        //秒数转分钟向上取整
        int totalMinutes = (int) Math.ceil(time / 60d);
        int hours = (int) (totalMinutes / 60);
        int minutes = Math.max(totalMinutes - hours * 60, 0);
        return String.format("%02d\uff1a%02d", Math.max(hours, 0), minutes);
    }

    @SuppressLint("DefaultLocale")
    public static String formatHourMinute(long time) {
        //秒数转分钟向下取整
        int totalMinutes = (int) (time / 60d);
        int hours = (int) (totalMinutes / 60);
        int minutes = Math.max(totalMinutes - hours * 60, 0);
        return String.format("%02d小时%02d分钟", Math.max(hours, 0), minutes);
    }

    @SuppressLint("DefaultLocale")
    public static void bindPrice(TextView textView, double price, double originalPrice) {
        textView.setText(formatPriceSpan(originalPrice));
        setStrikeThrough(textView);
        textView.setVisibility(isEqualPrice(price, originalPrice) ? View.GONE : View.VISIBLE);
    }

    @SuppressLint("DefaultLocale")
    public static SpannableString formatPriceSpan(double price) {
        String priceString = formatPrice(price);
        SpannableString spannableString = new SpannableString(priceString);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Whole amounts print without decimals; others print with two decimals, then trailing zeros
     * and a bare dot are stripped; for example, 12.50 becomes "¥ 12.5", and 12.0 becomes "¥ 12".
     */
    public static String formatPrice(double price)
    {
        String result;
        if (price - (int) price == 0) {
            result = String.format("¥ %d", (int) price);
        } else {
            result = String.format("¥ %.2f", price);
        }
        if (result.contains(".")) {
            // The guard limits stripping to strings with a decimal point, so zeros in a whole
            // number such as "¥ 100" are kept.
            result = result.replaceAll("0*$", "").replaceAll("\\.$", "");
        }
        return result;
    }

    @SuppressLint("DefaultLocale")
    public static SpannableString formatNegativePriceSpan(Double priceNum) {
        String priceString = "- " + formatPrice(priceNum);
        SpannableString spannableString = new SpannableString(priceString);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
        spannableString.setSpan(sizeSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @SuppressLint("DefaultLocale")
    public static SpannableString formatFloatPriceSpan(Float priceNum) {
        // Always keeps two decimals, unlike formatPrice; a null Float is printed as "null" by
        // String.format.
        String priceString = String.format("¥ %.2f", priceNum);
        SpannableString spannableString = new SpannableString(priceString);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @SuppressLint("DefaultLocale")
    public static SpannableString formatFloatNegativePriceSpan(Float priceNum) {
        String priceString = String.format("- ¥ %.2f", priceNum);
        SpannableString spannableString = new SpannableString(priceString);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
        spannableString.setSpan(sizeSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @SuppressLint("DefaultLocale")
    public static SpannableString formatIntegerPriceSpan(Integer priceNum){
        // A null Integer passes null to the formatter, giving the text "¥ null" instead of an
        // exception.
        String priceString = String.format("¥ %.2f", priceNum == null ? null : priceNum.doubleValue());
        SpannableString spannableString = new SpannableString(priceString);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Prints the integer without decimals; the caller chooses the size of the currency sign.
     */
    public static SpannableString formatIntPriceSpan(int priceNum, float relativeSize){
        String priceString = "¥ " + priceNum;
        SpannableString spannableString = new SpannableString(priceString);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(relativeSize);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The string is appended as given, with no number formatting.
     */
    public static SpannableString formatStringPriceSpan(String priceNum, float relativeSize){
        String priceString = "¥ " + priceNum;
        SpannableString spannableString = new SpannableString(priceString);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(relativeSize);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @SuppressLint("DefaultLocale")
    public static SpannableString formatIntegerNegativePriceSpan(Integer priceNum) {
        // Same null handling as formatIntegerPriceSpan, with the sign span moved to index 2 after
        // the "- " prefix.
        String priceString = String.format("- ¥ %.2f", priceNum == null ? null : priceNum.doubleValue());
        SpannableString spannableString = new SpannableString(priceString);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
        spannableString.setSpan(sizeSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static boolean isEqualPrice(double a, double b) {
        return a == b || b - a < EPSILON;
    }

    /**
     * The separator goes only between elements, so an empty list gives an empty string and a
     * single element is returned alone.
     */
    public static String joinWithSeparator(List<String> strings, String separator) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            if (i == 0) {
                stringBuilder.append(strings.get(i));
            } else {
                stringBuilder.append(separator).append(strings.get(i));
            }
        }
        return stringBuilder.toString();
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context or no active network both return false.
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    public static int getWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightDp(Context context) {
        // Gives the same result as getHeightDp, through pxToDp's xdpi-based scale.
        return pxToDp(context, getHeightPx(context));
    }

    public static int getHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getHeightDp(Context context) {
        return pxToDp(context, getHeightPx(context));
    }

    public static int getLocationInWindowX(View view) {
        int[] locations = new int[2];
        // Coordinates are relative to the window, not the screen, so they can differ from
        // getLocationOnScreen.
        view.getLocationInWindow(locations);
        return locations[0];
    }

    public static int getLocationInWindowY(View view) {
        int[] locations = new int[2];
        view.getLocationInWindow(locations);
        return locations[1];
    }

    public static void copyOrderNumber(Context context, String orderNumber) {
        // Copies under a fixed clip label, and copyText shows a toast.
        copyText(context, "haoda_order_number", orderNumber);
    }

    public static void copyText(Context context,
                                String label,
                                String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(label, text);
        clipboardManager.setPrimaryClip(clipData);
        // The toast appears after the clip is set, confirming the copy to the user.
        ToastUtils.showShort("已复制");
    }

    public static long getDataAvailableMb(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSizeLong = stat.getBlockSizeLong();
        long blockCountLong = stat.getAvailableBlocksLong();
        // Available blocks times block size, in bytes, is divided twice by 1024 with integer
        // truncation to give whole megabytes; the context is not used.
        return blockCountLong * blockSizeLong / 1024 / 1024;

    }

    public static long getExternalAvailableMb(Context context) {
        // Same calculation as getDataAvailableMb, applied to the external storage root.
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSizeLong = stat.getBlockSizeLong();
        long blockCountLong = stat.getAvailableBlocksLong();
        return blockCountLong * blockSizeLong / 1024 / 1024;
    }
}
