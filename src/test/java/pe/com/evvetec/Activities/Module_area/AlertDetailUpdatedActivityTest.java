/*
 * Robolectric tests of the screen that adds a photo, a video and a comment to an existing alert.
 * Each test creates a real alert on the shared backend through ApiService, opens the screen with
 * the extras DrawerActivity sends, plays the user's taps and the results of the camera and gallery
 * intents, and then reads the alert back from the backend as JSON to check what was stored.
 * PhoneMedia serves as the phone's media store under the authority "media", mapping content uris
 * to files the tests write, and setup registers a camera activity so the capture intents resolve.
 * Native graphics mode lets Bitmap really encode the JPEG photos.
 */
package pe.com.evvetec.Activities.Module_area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.TestBackend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlertDetailUpdatedActivityTest {

  /** The phone's media store: content uris of picked or recorded media, backed by files. */
  public static class PhoneMedia extends ContentProvider {
    /**
     * Static and never cleared, so entries outlive each test; media adds them, and a uri that was
     * never added makes query throw NullPointerException.
     */
    static final Map<Uri, File> FILES = new HashMap<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // Only the DATA column is offered, holding the absolute path of the mapped file, whatever
      // projection was asked for.
      MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
      cursor.addRow(new Object[] {FILES.get(uri).getAbsolutePath()});
      return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      // The file is always opened read-only, whatever mode the caller requests.
      return ParcelFileDescriptor.open(FILES.get(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  private Application app;

  @BeforeClass
  public static void backend() throws Exception {
    TestBackend.start();
  }

  @Before
  public void phone() {
    // Taken before each test, because Robolectric gives each test a new application.
    app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(PhoneMedia.class, "media");
    // One camera activity is registered for both capture actions, so image and video capture
    // intents both resolve through the package manager.
    ResolveInfo camera = new ResolveInfo();
    camera.activityInfo = new ActivityInfo();
    camera.activityInfo.packageName = "com.example.camera";
    camera.activityInfo.name = "com.example.camera.Capture";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
  }

  @Test
  public void photoVideoAndCommentReachTheAlert() throws Exception {
    // Camera permission is granted up front, so no permission request comes between the click and
    // the capture intent.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    int id = newAlert();
    AlertDetailUpdatedActivity activity = start(id);
    ShadowActivity shadow = shadowOf(activity);

    assertTrue(activity.findViewById(R.id.a_altdu_btn_take_picture).isShown());
    activity.findViewById(R.id.a_altdu_btn_take_picture).performClick();
    ShadowActivity.IntentForResult capture = started(shadow);
    // The capture intent carries an output uri from the app's file provider, and the test writes a
    // JPEG to it as a camera app would.
    Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    assertEquals("pe.com.evvetec.fileprovider", output.getAuthority());
    try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
      photo().compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // No result data is sent: for a photo the result is the file already written to EXTRA_OUTPUT.
    shadow.receiveResult(capture.intent, Activity.RESULT_OK, null);

    // The video chip swaps the buttons, so the record button shows and the picture button hides.
    activity.findViewById(R.id.a_altdu_chp_video).performClick();
    assertTrue(activity.findViewById(R.id.a_altdu_btn_record_video).isShown());
    assertFalse(activity.findViewById(R.id.a_altdu_btn_take_picture).isShown());
    activity.findViewById(R.id.a_altdu_btn_record_video).performClick();
    ShadowActivity.IntentForResult record = started(shadow);
    assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.intent.getAction());
    // The video comes back as a content uri in the result data; video writes 2048 bytes, which the
    // stored alt_video_bytes must equal.
    shadow.receiveResult(record.intent, Activity.RESULT_OK, new Intent().setData(media("video/media/1", video())));

    ((EditText) activity.findViewById(R.id.a_altdu_edt_commentary)).setText("Dos personas sospechosas");
    activity.findViewById(R.id.a_altdu_btn_add).performClick();
    // The screen finishes once the upload succeeds, and the wait covers the asynchronous request.
    TestBackend.waitFor(activity::isFinishing);

    JsonObject stored = stored(id);
    // The camera photo gets a name from the screen, so the test checks only the .jpg ending and a
    // size above zero.
    assertTrue(stored.get("alt_img").getAsString().endsWith(".jpg"));
    assertTrue(stored.get("alt_img_bytes").getAsInt() > 0);
    assertEquals(2048, stored.get("alt_video_bytes").getAsInt());
    assertEquals("Dos personas sospechosas", stored.get("alt_comentary").getAsString());
  }

  @Test
  public void pickedPhotoAndVideoReachTheAlert() throws Exception {
    // Both media permissions are granted, so the gallery pickers open without a permission
    // request.
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    int id = newAlert();
    AlertDetailUpdatedActivity activity = start(id);
    ShadowActivity shadow = shadowOf(activity);
    // The picked photo is a file in the cache directory, later served through PhoneMedia as
    // images/media/1.
    File picture = new File(app.getCacheDir(), "photo.jpg");
    try (OutputStream out = new FileOutputStream(picture)) {
      photo().compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    activity.findViewById(R.id.a_altdu_btn_search_image).performClick();
    shadow.receiveResult(started(shadow).intent, Activity.RESULT_OK, new Intent().setData(media("images/media/1", picture)));
    activity.findViewById(R.id.a_altdu_chp_video).performClick();
    activity.findViewById(R.id.a_altdu_btn_search_video).performClick();
    shadow.receiveResult(started(shadow).intent, Activity.RESULT_OK, new Intent().setData(media("video/media/2", video())));
    activity.findViewById(R.id.a_altdu_btn_add).performClick();
    TestBackend.waitFor(activity::isFinishing);

    JsonObject stored = stored(id);
    // Picked files keep their own names and exact sizes on the backend, unlike the camera photo.
    assertEquals("photo.jpg", stored.get("alt_img").getAsString());
    assertEquals(picture.length(), stored.get("alt_img_bytes").getAsLong());
    assertEquals("clip.mp4", stored.get("alt_video").getAsString());
    // No comment was typed, so the stored alert must lack the alt_comentary key entirely.
    assertFalse(stored.has("alt_comentary"));
  }

  @Test
  public void videoOverThirtySecondsIsNotKept() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    AlertDetailUpdatedActivity activity = start(newAlert());
    ShadowActivity shadow = shadowOf(activity);
    Uri clip = media("video/media/3", video());
    // Robolectric's metadata retriever reports 45000 ms for this uri, above the 30000 ms that the
    // 30-second limit in the toast allows.
    ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, clip), MediaMetadataRetriever.METADATA_KEY_DURATION, "45000");

    activity.findViewById(R.id.a_altdu_chp_video).performClick();
    activity.findViewById(R.id.a_altdu_btn_record_video).performClick();
    shadow.receiveResult(started(shadow).intent, Activity.RESULT_OK, new Intent().setData(clip));
    assertEquals("El video excede la duración máxima de 30 segundos", ShadowToast.getTextOfLatestToast());
    // With the only video rejected nothing is left to send, so Add shows the same error as an
    // empty form.
    activity.findViewById(R.id.a_altdu_btn_add).performClick();
    assertEquals(app.getString(R.string.alert_error_create_data), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void nothingChosenIsNotSent() throws Exception {
    AlertDetailUpdatedActivity activity = start(newAlert());
    activity.findViewById(R.id.a_altdu_btn_add).performClick();
    assertEquals(app.getString(R.string.alert_error_create_data), ShadowToast.getTextOfLatestToast());
    // Neither a dialog nor a finish may follow: the empty form is rejected before any request
    // starts.
    assertNull(ShadowDialog.getLatestDialog());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void unknownAlertKeepsTheScreen() throws Exception {
    // The id 999999 is not an alert created by these tests, so the upload must fail and the screen
    // must stay open with its error toast.
    AlertDetailUpdatedActivity activity = start(999999);
    ((EditText) activity.findViewById(R.id.a_altdu_edt_commentary)).setText("Sin alerta");
    activity.findViewById(R.id.a_altdu_btn_add).performClick();
    TestBackend.waitFor(() -> "Error al subir los archivos".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(activity.isFinishing());
  }

  @Test
  public void deniedCameraStartsNoCapture() throws Exception {
    // The rationale flag is set for CAMERA, and the permission is never granted in this test.
    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
    AlertDetailUpdatedActivity activity = start(newAlert());
    ShadowActivity shadow = shadowOf(activity);

    activity.findViewById(R.id.a_altdu_btn_take_picture).performClick();
    deny(activity);
    activity.findViewById(R.id.a_altdu_chp_video).performClick();
    activity.findViewById(R.id.a_altdu_btn_record_video).performClick();
    deny(activity);

    TestBackend.waitFor(() -> true);
    // Every intent started for a result must be a permission request, so neither a photo nor a
    // video capture may have started.
    for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
      assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next.intent.getAction());
    }
    assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.puppermission_btn_understood).isShown());
  }

  /** Answers the last permission request as the user who refuses it. */
  private static void deny(Activity activity) {
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    // Both refused requests must have asked for CAMERA as their first permission.
    assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    // The refusal goes straight to onRequestPermissionsResult with the request's own code, as the
    // framework would deliver it.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
  }

  /** Starts the screen with the extras DrawerActivity sends after an alert is created. */
  private AlertDetailUpdatedActivity start(int alertId) {
    Intent intent = new Intent(app, AlertDetailUpdatedActivity.class)
        .putExtra("SEND_CODE", "CODE_DA")
        .putExtra("USR_ID", 1)
        .putExtra("ALT_ID", alertId)
        .putExtra("ALT_ID_ALTT", 1);
    return Robolectric.buildActivity(AlertDetailUpdatedActivity.class, intent).setup().get();
  }

  /** The activity the screen starts for a result, once the permission answer has been delivered. */
  private static ShadowActivity.IntentForResult started(ShadowActivity shadow) throws Exception {
    TestBackend.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
    return shadow.getNextStartedActivityForResult();
  }

  private static int newAlert() throws Exception {
    // The alert is created synchronously with execute, and the id the backend assigned is
    // returned; a reply without a body throws NullPointerException and fails the test.
    return ApiServiceGenerator.createService(ApiService.class)
        .createAlert(1, 1, "Jr. Prueba 100, Miraflores", "-12.1200", "-77.0300", 1)
        .execute().body().getAlert().getId();
  }

  private static JsonObject stored(int id) throws Exception {
    // The base URL comes from the api.base.url system property, and the alert is read back with a
    // plain GET outside the app's service.
    URL url = new URL(System.getProperty("api.base.url") + "alerts/" + id);
    try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(in).getAsJsonObject();
    }
  }

  private static Bitmap photo() {
    // A solid red 64 by 48 bitmap, enough for JPEG compression to write a non-empty file.
    Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    return bitmap;
  }

  private File video() throws Exception {
    File file = new File(app.getCacheDir(), "clip.mp4");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // 2048 zero bytes: the upload checks only the length, and the duration test supplies its own
      // metadata.
      out.write(new byte[2048]);
    }
    return file;
  }

  private static Uri media(String path, File file) {
    Uri uri = Uri.parse("content://media/external/" + path);
    PhoneMedia.FILES.put(uri, file);
    return uri;
  }
}
