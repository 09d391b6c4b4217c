/*
 * Checks ZoomOutTransformation.transformPage on a bare view. Each listed position within [-1, 1]
 * has an expected scale and alpha, symmetric around 0, and positions just beyond ±1 must make the
 * page fully transparent.
 */
package pe.com.evvetec.Transformations;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomOutTransformationTest {

  @Test
  public void scaleAndAlphaWithinBoundsAndHiddenBeyond() {
    ZoomOutTransformation zoom = new ZoomOutTransformation();
    View page = new View(RuntimeEnvironment.getApplication());
    // position, scale, alpha
    float[][] cases = {{0f, 1f, 1f}, {-0.2f, 0.8f, 0.8f}, {0.5f, 0.65f, 0.5f}, {1f, 0.65f, 0.3f}, {-1f, 0.65f, 0.3f}};
    for (float[] c : cases) {
      zoom.transformPage(page, c[0]);
      assertEquals(c[1], page.getScaleX(), 0.001f);
      assertEquals(c[1], page.getScaleY(), 0.001f);
      assertEquals(c[2], page.getAlpha(), 0.001f);
    }
    zoom.transformPage(page, 1.01f);
    assertEquals(0f, page.getAlpha(), 0f);
    // Alpha is reset to 1, so the next check shows that transformPage sets 0 itself rather than
    // keeping the previous call's value.
    page.setAlpha(1f);
    zoom.transformPage(page, -1.01f);
    assertEquals(0f, page.getAlpha(), 0f);
  }
}
