/*
 * Static helpers for an Android app, with no instance state. Their areas are debug logging, image
 * handling, login persistence and navigation, user feedback views, text and number normalization,
 * list lookups and Gson or OkHttp conversions. Data mostly flows from content URIs or bitmaps,
 * through scaling and JPEG compression, into cache files or multipart request parts. The shared
 * state is the PreferencesManager singleton: setAuthPreferences wipes it and writes the logo URL,
 * which displaySnackBar and displayBottomSheetDialog later read back, falling back to a default
 * URL resource when nothing was stored. Most lookups first pass their input through
 * validateStringValue or validateIntegerValue, so null, empty and the literal text "null" are
 * treated alike.
 */
package pe.com.evvetec.Utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.Models.Country;
import pe.com.evvetec.Models.Department;
import pe.com.evvetec.Models.District;
import pe.com.evvetec.Models.DocumentType;
import pe.com.evvetec.Models.Gender;
import pe.com.evvetec.Models.Province;
import pe.com.evvetec.Models.User;
import pe.com.evvetec.R;
import pe.com.evvetec.databinding.ItemChipBinding;

public class Utils {
  /**
   * Only the exact text "Vigila App" gives true; "Vigila Perú" and any other value give false.
   * Passing null throws NullPointerException, because a switch on a String dereferences it.
   * isVersion(getAppVersionName()) is therefore true.
   */
  public static boolean isVersion(String version) {
    switch (version) {
      case "Vigila App":
        return true;
      case "Vigila Perú":
      default:
        return false;
    }
  }

  public static String getAppVersionName() {
    return "Vigila App";
  }

  public static String getAppAuthorities() {
    return "pe.com.evvetec.vigilaapp.fileprovider";
  }

  /**
   * Writes the shared separator or description text from GlobalVariables. It is only written when
   * both isDebug and isLocalVersion return true, so with both returning false nothing is logged.
   */
  public static void logDesc(String tag) {
    if (isDebug() && isLocalVersion()) Log.d(tag, GlobalVariables.getLogDesc());
  }

  /**
   * Each typed overload below has the same gate and prints "title: value". Because &&
   * short-circuits, a null logTitle is only dereferenced once both flags are true, and an empty
   * title suppresses the line.
   */
  public static void logDesc(String tag, String logTitle, String logValue) {
    if (isDebug() && isLocalVersion() && !logTitle.isEmpty()) {
      Log.d(tag, logTitle + ": " + logValue);
    }
  }

  public static void logDesc(String tag, String logTitle, float logValue) {
    if (isDebug() && isLocalVersion() && !logTitle.isEmpty()) {
      Log.d(tag, logTitle + ": " + logValue);
    }
  }

  public static void logDesc(String tag, String logTitle, int logValue) {
    if (isDebug() && isLocalVersion() && !logTitle.isEmpty()) {
      Log.d(tag, logTitle + ": " + logValue);
    }
  }

  public static void logDesc(String tag, String logTitle, double logValue) {
    if (isDebug() && isLocalVersion() && !logTitle.isEmpty()) {
      Log.d(tag, logTitle + ": " + logValue);
    }
  }

  public static void logDesc(String tag, String logTitle, boolean logValue) {
    if (isDebug() && isLocalVersion() && !logTitle.isEmpty()) {
      Log.d(tag, logTitle + ": " + logValue);
    }
  }

  public static void logDesc(String tag, String logTitle, Parcelable logValue) {
    if (isDebug() && isLocalVersion() && !logTitle.isEmpty()) {
      Log.d(tag, logTitle + ": " + logValue);
    }
  }

  public static void logDesc(String tag, String logTitle, Exception logValue) {
    if (isDebug() && isLocalVersion() && !logTitle.isEmpty()) {
      Log.d(tag, logTitle + ": " + logValue);
    }
  }

  public static void logDesc(String tag, String logTitle, Throwable logValue) {
    if (isDebug() && isLocalVersion() && !logTitle.isEmpty()) {
      Log.d(tag, logTitle + ": " + logValue);
    }
  }

  public static void logDesc(String tag, String logTitle, ResponseBody logResponse) {
    if (isDebug() && isLocalVersion() && !logTitle.isEmpty()) {
      Log.d(tag, logTitle + ": " + logResponse);
    }
  }

  /**
   * Fits the longer side to maxDimension and keeps the aspect ratio, truncating the shorter side.
   * For example, 4000x3000 with a maximum of 1000 gives 1000x750, and 3000x4000 gives 750x1000. A
   * square image becomes maxDimension on both sides. Smaller images are enlarged the same way, and
   * filtering is off.
   */
  public static Bitmap scaleBitmapDown(Bitmap bitmap, int maxDimension) {
    int originalWidth = bitmap.getWidth();
    int originalHeight = bitmap.getHeight();
    int resizedWidth = maxDimension;
    int resizedHeight = maxDimension;
    if (originalHeight > originalWidth) {
      resizedHeight = maxDimension;
      resizedWidth = (int) (resizedHeight * (float) originalWidth / originalHeight);
    } else if (originalWidth > originalHeight) {
      resizedWidth = maxDimension;
      resizedHeight = (int) (resizedWidth * (float) originalHeight / originalWidth);
    }
    // The result is a new bitmap; the input bitmap is left for the caller to recycle or keep.
    return Bitmap.createScaledBitmap(bitmap, resizedWidth, resizedHeight, false);
  }

  /**
   * Resolves a content URI to a file-system path through the MediaStore DATA column. When the
   * resolver returns no cursor, the empty string is returned instead.
   */
  public static String getRealPathFromURI(Uri contentUri, Activity activity) {
    String path = "";
    String[] proj = {MediaStore.Images.Media.DATA};
    Cursor cursor = activity.getContentResolver().query(contentUri, proj, null, null, null);
    if (cursor != null) {
      try {
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        path = cursor.getString(column_index);
      } finally {
        cursor.close();
      }
    }
    return path;
  }

  /**
   * File.createTempFile inserts a generated number between the timestamped prefix and ".jpg", so
   * two calls in the same second still give distinct files. If getExternalFilesDir yields null,
   * createTempFile falls back to the system temp directory.
   */
  public static File createImageFile(Activity activity) throws IOException {
    String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    String imageFileName = "JPEG_" + timestamp + "_";
    File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    return File.createTempFile(imageFileName, ".jpg", storageDir);
  }

  public static Bitmap uriToBitmap(Uri selectedFileUri, Activity activity) throws IOException {
    InputStream inputStream = activity.getContentResolver().openInputStream(selectedFileUri);
    // BitmapFactory returns null when the stream cannot be decoded, so callers must handle a null
    // bitmap.
    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
    if (inputStream != null) inputStream.close();
    return bitmap;
  }

  /**
   * Always writes to the same cache file name, so each call overwrites the previous image. It uses
   * JPEG at quality 100, and the returned File is that fixed path.
   */
  public static File bitmapToFile(Bitmap bitmap, Activity activity) throws IOException {
    File file = new File(activity.getCacheDir(), "resized_image.jpg");
    file.createNewFile();
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
    byte[] bitmapData = stream.toByteArray();
    FileOutputStream outputStream = new FileOutputStream(file);
    outputStream.write(bitmapData);
    outputStream.flush();
    outputStream.close();
    return file;
  }

  /**
   * When preferences is null, the singleton is fetched. A null user does nothing at all: nothing
   * is stored and there is no redirect.
   */
  public static void setAuthPreferences(Activity activity, String tag, PreferencesManager preferences,
      User user, String username, String password, String sendCode) {
    preferences = (preferences == null) ? PreferencesManager.getInstance(activity) : preferences;
    if (user != null) {
      // user
      int id = user.getId();
      // validateText turns empty strings into null, so blank user fields are carried as null
      // rather than "".
      String document = validateText(user.getUsr_document());
      String patName = validateText(user.getUsr_patname());
      String matName = validateText(user.getUsr_matname());
      String userName = validateText(user.getUsr_username());
      String name = validateText(user.getUsr_name());
      String logoUrl = validateText(user.getUsr_dst_logo());
      String logoHorizontalUrl = validateText(user.getUsr_dst_logo_horizontal());
      // config
      String appName = validateText(user.getAppname());
      String appDescription = validateText(user.getApp_description());
      // preferences
      preferences.clear();
      preferences.set(PreferencesManager.RSTR_PREF_AUTH_USERNAME, username);
      preferences.set(PreferencesManager.RSTR_PREF_AUTH_PASSWORD, password);
      preferences.set(PreferencesManager.RSTR_PREF_LOGO_URL, logoUrl);
      preferences.set(PreferencesManager.RSTR_PREF_LOGO_HORIZONTAL, logoHorizontalUrl);
      preferences.set(PreferencesManager.RSTR_PREF_APP_NAME, appName);
      preferences.set(PreferencesManager.RSTR_PREF_APP_DESCRIPTION, appDescription);
      logDesc(tag);
      logDesc(tag, "authUsername", username);
      logDesc(tag, "logoUrl", logoUrl);
      logDesc(tag, "logoHorizontalUrl", logoHorizontalUrl);
      logDesc(tag, "appName", appName);
      logDesc(tag, "appDescription", appDescription);
      logDesc(tag);
      // redirect
      redirectToDrawerActivity(activity, sendCode,
          id, document,
          patName, matName,
          name, userName);
    }
  }

  /**
   * Starts DrawerActivity with the user fields as extras under fixed keys such as "USR_ID" and
   * "SEND_CODE"; the receiving screen must read the same keys. The calling activity is not
   * finished here.
   */
  public static void redirectToDrawerActivity(Activity activity, String sendCode,
      int id, String document,
      String patName, String matName,
      String name, String userName) {
    Intent intent = new Intent(activity, DrawerActivity.class)
        .putExtra("SEND_CODE", sendCode)
        .putExtra("USR_ID", id)
        .putExtra("USR_DOCUMENT", document)
        .putExtra("USR_PATNAME", patName)
        .putExtra("USR_MATNAME", matName)
        .putExtra("USR_USERNAME", userName)
        .putExtra("USR_NAME", name);
    activity.startActivity(intent);
  }

  public static void displayToast(Activity activity, String message) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
  }

  /**
   * The activity must contain a view with id adrw_content_area, because the Snackbar anchors to
   * it. longOrShort is passed straight through as the Snackbar duration.
   */
  public static void displaySnackBar(Activity activity, String message, int longOrShort) {
    PreferencesManager preferences = PreferencesManager.getInstance(activity);
    // The Snackbar's own text is empty because the message is shown in the custom inflated layout
    // instead.
    Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.adrw_content_area),
        "",
        longOrShort);

    LayoutInflater inflater = activity.getLayoutInflater();
    View snackbarLayout = inflater.inflate(R.layout.item_snack_bar, null);
    // The transparent background hides the default Snackbar surface, so only the added
    // item_snack_bar layout is visible.
    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
    Snackbar.SnackbarLayout snackbarMainLayout = (Snackbar.SnackbarLayout) snackbar.getView();

    ImageView logoImage = snackbarLayout.findViewById(R.id.i_sb_imv_logo);
    TextView messageCard = snackbarLayout.findViewById(R.id.i_sb_txv_message);

    messageCard.setText(message);

    // Reads the logo URL stored at login, falling back to the default_image_url string resource.
    String logoUrl = preferences.get(PreferencesManager.RSTR_PREF_LOGO_URL
        , activity.getString(R.string.default_image_url));
    loadImageFromUrl(activity, logoUrl, logoImage, R.drawable.ic_vigilaperu_isotipo_white);
    snackbarMainLayout.addView(snackbarLayout);
    snackbar.show();
  }

  /**
   * Shows the message with the stored logo in a bottom sheet. Because it is not cancelable, back
   * presses and taps outside do not close it, and the close button is the only way to dismiss it.
   */
  public static void displayBottomSheetDialog(Activity activity, String message) {
    PreferencesManager preferences = PreferencesManager.getInstance(activity);
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity
        , R.style.BottomSheetDialogTheme);

    View bottomSheetDialogLayout = LayoutInflater.from(activity)
        .inflate(R.layout.item_bottom_dialog,
            activity.findViewById(R.id.bottomSheetContainer));

    ImageView logoImage = bottomSheetDialogLayout.findViewById(R.id.i_bd_imv_logo);
    TextView messageCard = bottomSheetDialogLayout.findViewById(R.id.i_bd_txv_message);
    ImageButton cancelButton = bottomSheetDialogLayout.findViewById(R.id.i_bd_btn_close);

    messageCard.setText(message);
    String logoUrl = preferences.get(PreferencesManager.RSTR_PREF_LOGO_URL
        , activity.getString(R.string.default_image_url));
    loadImageFromUrl(activity, logoUrl, logoImage, R.drawable.ic_vigilaperu_isotipo_white);

    cancelButton.setOnClickListener(v -> bottomSheetDialog.dismiss());

    bottomSheetDialog.setCancelable(false);
    bottomSheetDialog.setContentView(bottomSheetDialogLayout);
    bottomSheetDialog.show();
  }

  /**
   * An errorImage of zero or less selects img_photo_default for failures. That same drawable is
   * always the placeholder shown while loading. Glide is bound to the application context, so the
   * load is not tied to this activity's lifecycle.
   */
  public static void loadImageFromUrl(Activity activity, String imageUrl,
      ImageView imageView, int errorImage) {
    int error = (errorImage <= 0) ? R.drawable.img_photo_default : errorImage;
    Glide.with(activity.getApplicationContext())
        .load(imageUrl)
        .placeholder(ContextCompat.getDrawable(activity, R.drawable.img_photo_default))
        .error(error)
        .into(imageView);
  }

  /**
   * Same as loadImageFromUrl but takes a Uri, for example a local camera or gallery image.
   */
  public static void loadImageFromUri(Activity activity, Uri imageUri,
      ImageView imageView, int errorImage) {
    int error = (errorImage <= 0) ? R.drawable.img_photo_default : errorImage;
    Glide.with(activity.getApplicationContext())
        .load(imageUri)
        .placeholder(ContextCompat.getDrawable(activity, R.drawable.img_photo_default))
        .error(error)
        .into(imageView);
  }

  /**
   * Maps both null and "" to null and returns any other text unchanged. This is the opposite
   * convention to validateStringValue, which maps them to "".
   */
  public static String validateText(String input) {
    String text = null;
    if (input != null && !input.isEmpty()) text = input;
    return text;
  }

  /**
   * requireNonNull throws NullPointerException if the EditText has no Editable. The text "null"
   * comes back as "".
   */
  public static String getText(EditText editText) {
    return validateStringValue(Objects.requireNonNull(editText
        .getText()).toString());
  }

  /**
   * Turns commas and semicolons into dots, so "3,5;1" becomes "3.5.1". Null, "" and "null" all
   * give "".
   */
  public static String replaceCharacter(String param) {
    String value = "";
    if (param != null && !param.equals("null") && !param.isEmpty()) {
      value = param.replace(",", ".").replace(";", ".");
    }
    return value;
  }

  /**
   * Null, "", "null" and "0" all give 0. Any other text must be a plain integer after
   * replaceCharacter, or Integer.parseInt throws NumberFormatException; "12" gives 12.
   */
  public static int validateIntegerValue(String param) {
    int value = 0;
    param = replaceCharacter(param);
    if (!param.equals("null") && !param.isEmpty() && !param.equals("0")) {
      value = Integer.parseInt(param);
    }
    return value;
  }

  /**
   * Normalizes null, "" and the literal "null" to "", so callers can test with isEmpty() alone.
   */
  public static String validateStringValue(String param) {
    String value = "";
    if (param != null && !param.equals("null") && !param.isEmpty()) {
      value = param;
    }
    return value;
  }

  public static int validateId(int id) {
    // Clamps negative ids to 0, so -5 gives 0 and 7 gives 7.
    id = (id <= 0) ? 0 : id;
    return id;
  }

  /**
   * When newCountry is given, that same object is modified and returned, with its null or "null"
   * name and nationality replaced by "". A null argument yields a new Country with both fields set
   * to "".
   */
  public static Country getCountryData(Activity activity, Country newCountry) {
    String name = "", nationality = "";
    Country country = new Country();
    if (newCountry != null) {
      name = validateStringValue(newCountry.getCnt_name());
      nationality = validateStringValue(newCountry.getCnt_nationality());
      country = newCountry;
    }
    country.setCnt_name(name);
    country.setCnt_nationality(nationality);
    return country;
  }

  public static boolean isCountries(List<Country> countries) {
    return countries != null && !countries.isEmpty();
  }

  /**
   * With no usable id (0 or less) and a blank name, null is returned without scanning. The loop
   * does not stop at a match, so the last entry matching by id or by name wins. The matched list
   * element is changed in place: setPosition records its index.
   */
  public static Country getCountryFromList(List<Country> countries, int id, String name) {
    Country country = null;
    // The round trip through String normalizes the id: a negative id becomes the text "-3", which
    // parses back to -3 and is then ignored by the id > 0 checks.
    id = validateIntegerValue(String.valueOf(id));
    name = validateStringValue(name);
    if (isCountries(countries) && (id > 0 || !name.isEmpty())) {
      for (int i = 0; i < countries.size(); i++) {
        if (id > 0 && countries.get(i).getId() == id) {
          country = countries.get(i);
          country.setPosition(i);
        } else if (!name.isEmpty() && countries.get(i).getCnt_name()
            .equalsIgnoreCase(name)) {
          country = countries.get(i);
          country.setPosition(i);
        }
      }
    }
    return country;
  }

  /**
   * Returns 0 when nothing matches, which cannot be told apart from a match at index 0.
   */
  public static int getCountryPositionFromList(List<Country> countries, int id) {
    int position = 0;
    Country country = getCountryFromList(countries, id, "");
    if (country != null) {
      position = country.getPosition();
    }
    return position;
  }

  /**
   * Same rules as getCountryData: the given object is changed in place, and a null argument yields
   * a new DocumentType with name and description set to "".
   */
  public static DocumentType getDocumentTypeData(Activity activity, DocumentType newDocumentType) {
    String name = "", description = "";
    DocumentType documentType = new DocumentType();
    if (newDocumentType != null) {
      name = validateStringValue(newDocumentType.getDcmt_name());
      description = validateStringValue(newDocumentType.getDcmt_desc());
      documentType = newDocumentType;
    }
    documentType.setDcmt_name(name);
    documentType.setDcmt_desc(description);
    return documentType;
  }

  public static boolean isDocumentTypes(List<DocumentType> documentTypes) {
    return documentTypes != null && !documentTypes.isEmpty();
  }

  /**
   * Same search as getCountryFromList: an id or case-insensitive name match, where the last match
   * wins and its index is stored on the element.
   */
  public static DocumentType getDocumentTypeFromList(List<DocumentType> documentTypes,
      int id, String name) {
    DocumentType documentType = null;
    id = validateIntegerValue(String.valueOf(id));
    name = validateStringValue(name);
    if (isDocumentTypes(documentTypes) && (id > 0 || !name.isEmpty())) {
      for (int i = 0; i < documentTypes.size(); i++) {
        if (id > 0 && documentTypes.get(i).getId() == id) {
          documentType = documentTypes.get(i);
          documentType.setPosition(i);
        } else if (!name.isEmpty() && documentTypes.get(i).getDcmt_name()
            .equalsIgnoreCase(name)) {
          documentType = documentTypes.get(i);
          documentType.setPosition(i);
        }
      }
    }
    return documentType;
  }

  public static boolean isDepartments(List<Department> departments) {
    return departments != null && !departments.isEmpty();
  }

  public static boolean isProvinces(List<Province> provinces) {
    return provinces != null && !provinces.isEmpty();
  }

  public static boolean isDistricts(List<District> districts) {
    return districts != null && !districts.isEmpty();
  }

  public static boolean isGenders(List<Gender> genders) {
    return genders != null && !genders.isEmpty();
  }

  /**
   * When includeIcon is false, countryData is ignored and only chipTitle is shown. With a country,
   * its name replaces chipTitle (possibly "" after getCountryData), and its image replaces the
   * default icon unless it is null.
   */
  public static Chip createChip(Activity activity, Country countryData, String chipTitle,
      boolean includeIcon) {
    ItemChipBinding chipBinding = ItemChipBinding.inflate(activity.getLayoutInflater());
    Chip chip = chipBinding.getRoot();
    if (includeIcon) {
      Drawable chipIcon = ContextCompat.getDrawable(activity, R.drawable.ic_filter_tilt_shift);
      if (countryData != null) {
        Country country = getCountryData(activity, countryData);
        Drawable image = country.getImageBackground();
        chipIcon = (image != null) ? image : chipIcon;
        chipTitle = country.getCnt_name();
      }
      chip.setChipIcon(chipIcon);
      chip.setChipIconVisible(true);
    }
    chip.setText(chipTitle);
    return chip;
  }

  /**
   * A null object gives "" rather than Gson's "null" text.
   */
  public static String getJsonObject(Object object) {
    String data = "";
    if (object != null) {
      Gson gson = new Gson();
      data = gson.toJson(object);
    }
    return data;
  }

  /**
   * Null, "" and "null" give null. Malformed JSON makes Gson throw JsonSyntaxException.
   */
  public static <T> T getObjectFromJson(String jsonData, Class<T> classObject) {
    T type = null;
    jsonData = validateStringValue(jsonData);
    if (!jsonData.isEmpty()) {
      Gson gson = new Gson();
      type = gson.fromJson(jsonData, classObject);
    }
    return type;
  }

  /**
   * Only checks that a non-empty value is stored under the key; the value is not parsed as JSON.
   */
  public static boolean isJson(Activity activity, PreferencesManager preferences, String key) {
    preferences = (preferences == null) ? PreferencesManager.getInstance(activity) : preferences;
    String data = preferences.get(key, "");
    return !data.isEmpty();
  }

  /**
   * Empty or "null" input gives null instead of a part, so callers can skip the field. Otherwise
   * the text is sent with the multipart/form-data media type.
   */
  public static RequestBody convertToRequestBody(String data) {
    RequestBody requestBody = null;
    data = Utils.validateStringValue(data);
    if (!data.isEmpty()) {
      requestBody = RequestBody.create(MultipartBody.FORM, data);
    }
    return requestBody;
  }

  /**
   * Returns null when the key is blank or the image is null. Otherwise the bitmap becomes a JPEG
   * part at quality 100, named "IMG_USR_" plus a timestamp formatted in the default locale.
   */
  public static MultipartBody.Part bitmapToMultipart(String key, Bitmap image) {
    MultipartBody.Part multipart = null;
    key = Utils.validateStringValue(key);
    if (!key.isEmpty() && image != null) {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      image.compress(Bitmap.CompressFormat.JPEG, 100, bos);
      RequestBody requestBody = RequestBody.create(
          bos.toByteArray(),
          MediaType.parse("image/jpeg")
      );
      String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
      String imageFileName = "IMG_USR_" + timeStamp + ".jpg";
      multipart = MultipartBody.Part.createFormData(key, imageFileName, requestBody);
    }
    return multipart;
  }

  /**
   * An empty message keeps the view's current text but still makes it visible. The scheduled task
   * always runs after GlobalVariables.getDelayLongError() milliseconds, and hides the view only
   * when hideText is true.
   */
  public static void displayError(Activity activity, TextView textView2Display,
      String message, boolean hideText, ScheduledExecutorService executor) {
    message = validateStringValue(message);
    if (!message.isEmpty()) {
      textView2Display.setText(message);
    }
    textView2Display.setVisibility(View.VISIBLE);
    // hide the message again after the error delay, if requested
    executor.schedule(
        () -> activity.runOnUiThread(() -> {
              if (hideText) {
                textView2Display.setVisibility(View.INVISIBLE);
              }
            }
        ), GlobalVariables.getDelayLongError(),
        TimeUnit.MILLISECONDS);
  }

  /**
   * An empty message still enables the error state while keeping the previous error text. Focus
   * then moves to the field.
   */
  public static void displayInputError(TextInputLayout til2Display, EditText editText,
      String message) {
    message = validateStringValue(message);
    if (!message.isEmpty()) {
      til2Display.setError(message);
    }
    til2Display.setErrorEnabled(true);
    editText.requestFocus();
  }

  /**
   * Also flashes the message in textView2Display when one is given, and always hides it again
   * after the delay.
   */
  public static void displayInputError(Activity activity, TextInputLayout til2Display,
      EditText editText, String message,
      TextView textView2Display, ScheduledExecutorService executor) {
    displayInputError(til2Display, editText, message);
    if (textView2Display != null) {
      Utils.displayError(activity, textView2Display, message, true,
          executor);
    }
  }

  /**
   * The error is cleared only when the field is clicked, not when the user types.
   */
  public static void setupEditTextClick(EditText editText, TextInputLayout textInputLayout) {
    editText.setOnClickListener(v -> textInputLayout.setErrorEnabled(false));
  }

  /**
   * Together with isLocalVersion, this gates every logDesc overload; both return false here, so no
   * debug lines are written.
   */
  public static boolean isDebug() {
    return false;
  }

  public static boolean isLocalVersion() {
    return false;
  }
}
