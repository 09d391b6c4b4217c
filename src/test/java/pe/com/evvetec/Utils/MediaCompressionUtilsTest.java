/*
 * Robolectric tests of MediaCompressionUtils, with native graphics so that bitmaps really encode
 * and decode. They cover image scaling with JPEG output, the size check behind needsCompression,
 * stream closing on success and on failure, the video capture limits and video metadata.
 * compressPhoto writes a blank PNG of a chosen size, compresses it in place and decodes only its
 * bounds and MIME type. registerCounted serves content URIs through the shadow content resolver
 * and counts the streams left open.
 */
package pe.com.evvetec.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaCompressionUtilsTest {

  private final Context context = RuntimeEnvironment.getApplication();

  /** Compresses a photo of the given size in place, as the photo result does, and reads it back. */
  private BitmapFactory.Options compressPhoto(int width, int height) throws IOException {
    File photo = new File(context.getCacheDir(), "photo.png");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Source and target are the same file, so the PNG is overwritten by the compressed output.
    MediaCompressionUtils.compressImage(context, Uri.fromFile(photo), photo);
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    // Decodes only the header: size and MIME type, with no pixels.
    bounds.inJustDecodeBounds = true;
    try (FileInputStream in = new FileInputStream(photo)) {
      BitmapFactory.decodeStream(in, null, bounds);
    }
    return bounds;
  }

  @Test
  public void largePhotosShrinkUnderTheMaximumAndAllBecomeJpeg() throws IOException {
    BitmapFactory.Options large = compressPhoto(4000, 2000);
    assertTrue(large.outWidth <= MediaCompressionUtils.MAX_IMAGE_DIMENSION);
    // 4000x2000 is scaled down with its 2:1 aspect ratio kept.
    assertEquals(2 * large.outHeight, large.outWidth);
    assertEquals("image/jpeg", large.outMimeType);

    // A photo within the maximum keeps its size and is still re-encoded.
    BitmapFactory.Options small = compressPhoto(1200, 1920);
    assertEquals(1200, small.outWidth);
    assertEquals(1920, small.outHeight);

    File file = new File(context.getCacheDir(), "sized");
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[100]);
    }
    // A 100-byte file at a limit of 100 needs no compression and at 99 it does, so only a size
    // above the limit counts.
    assertFalse(MediaCompressionUtils.needsCompression(file, 100));
    assertTrue(MediaCompressionUtils.needsCompression(file, 99));
  }

  @Test
  public void compressionClosesTheStreamsItOpensEvenWhenDecodingFails() throws IOException {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    Uri photo = Uri.parse("content://media/external/images/media/3");
    Uri notAPhoto = Uri.parse("content://media/external/images/media/4");
    // A one-element array, so the lambdas can change the count.
    int[] open = {0};
    registerCounted(photo, png.toByteArray(), open);
    // Three bytes are no image, so decoding them fails.
    registerCounted(notAPhoto, new byte[] {1, 2, 3}, open);

    MediaCompressionUtils.compressImage(context, photo, new File(context.getCacheDir(), "out.jpg"));
    // Zero means every stream the compression opened was closed.
    assertEquals(0, open[0]);
    // The undecodable input surfaces as IOException, and the count below shows its stream was
    // still closed.
    assertThrows(IOException.class, () -> MediaCompressionUtils.compressImage(context, notAPhoto, new File(context.getCacheDir(), "bad.jpg")));
    assertEquals(0, open[0]);
  }

  /** The uri opens streams of these bytes; open counts those not closed yet. */
  private void registerCounted(Uri uri, byte[] bytes, int[] open) {
    shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> {
      open[0]++;
      return new ByteArrayInputStream(bytes) {
        @Override
        public void close() {
          open[0]--;
        }
      };
    });
  }

  @Test
  public void videoIntentLimitsAndMediaInfo() throws IOException {
    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    MediaCompressionUtils.configureVideoIntent(intent);
    assertEquals(30, intent.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
    // Quality 0 and a 30-second limit are set as plain extras; the maximum width goes in a nested
    // bundle.
    assertEquals(0, intent.getIntExtra(MediaStore.EXTRA_VIDEO_QUALITY, -1));
    assertEquals(1920, intent.getBundleExtra("android.media.intent.extra.VIDEO_PARAMETERS").getInt("android.media.intent.extra.MAX_WIDTH"));

    // Only the duration is known: the missing sizes read as 0.
    Uri video = Uri.parse("content://media/external/video/media/7");
    // Only the duration is registered for this URI's data source.
    ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, video), MediaMetadataRetriever.METADATA_KEY_DURATION, "45000");
    MediaCompressionUtils.MediaInfo info = MediaCompressionUtils.getMediaInfo(context, video);
    assertEquals(45000, info.durationMs);
    assertEquals(0, info.width);
    assertEquals(0, info.height);
  }
}
