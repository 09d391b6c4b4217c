/*
 * Robolectric tests of the food-safety screens in the drawer: an options fragment of six type
 * cards, and a details fragment filled from the local test backend. A test opens a card, waits for
 * that type's title, and checks the date, the source and the link buttons with the intents they
 * start. It then goes back and checks that the cards return. The second test checks that each type
 * shows only its own social button, and that a type with no information leaves the details blank
 * without any toast.
 */
package pe.com.evvetec.Activities.Module_area.Fragments.FoodSafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.R;
import pe.com.evvetec.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class FoodSafetyFragmentsTest {

  @BeforeClass
  public static void backend() throws Exception {
    TestBackend.start();
  }

  /** The drawer as a login opens it, showing the food-safety cards. */
  private DrawerActivity options() {
    DrawerActivity drawer = TestBackend.drawer();
    drawer.showFoodSafetyOptionsFragment();
    // Runs the queued fragment transaction, so the cards exist when the test looks them up.
    shadowOf(Looper.getMainLooper()).idle();
    return drawer;
  }

  private static String text(DrawerActivity drawer, int id) {
    return ((TextView) drawer.findViewById(id)).getText().toString();
  }

  @Test
  public void cardOpensDetailsOfItsTypeAndBackReturns() throws Exception {
    DrawerActivity drawer = options();
    drawer.findViewById(R.id.ffso_btn_3).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The details arrive asynchronously; the title identifies type 3, whose data has a source URL
    // and a video link.
    TestBackend.waitFor(() -> text(drawer, R.id.ffsd_title).equals("Lee la etiqueta"));
    assertEquals("2024-04-23", text(drawer, R.id.ffsd_date));
    assertEquals("Autoridad Sanitaria", text(drawer, R.id.ffsd_source));

    // The source text is itself clickable and opens its URL.
    drawer.findViewById(R.id.ffsd_source).performClick();
    assertEquals("https://salud.example/etiqueta", shadowOf(drawer).getNextStartedActivity().getDataString());
    // The third link button opens the video URL.
    drawer.findViewById(R.id.ffsd_btn_3).performClick();
    assertEquals("https://youtube.example/etiqueta", shadowOf(drawer).getNextStartedActivity().getDataString());

    drawer.findViewById(R.id.ffsd_btn_back).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Null proves the details fragment was removed, and the loop confirms all six cards are back.
    assertNull(drawer.findViewById(R.id.ffsd_title));
    for (int card : new int[] {R.id.ffso_btn_1, R.id.ffso_btn_2, R.id.ffso_btn_3, R.id.ffso_btn_4, R.id.ffso_btn_5, R.id.ffso_btn_6}) {
      assertNotNull(drawer.findViewById(card));
    }
  }

  @Test
  public void socialButtonOfEachTypeAndEmptyType() throws Exception {
    DrawerActivity drawer = options();
    // Type 1 has Facebook, 2 Instagram, 4 no social link.
    int[] cards = {R.id.ffso_btn_1, R.id.ffso_btn_2, R.id.ffso_btn_4};
    // 0 is never a resource id, so for type 4 all three buttons are expected to be GONE.
    int[] shown = {R.id.ffsd_btn_1, R.id.ffsd_btn_2, 0};
    String[] titles = {"L\u00e1vate las manos", "Cadena de fr\u00edo", "Agua segura"};
    for (int i = 0; i < cards.length; i++) {
      drawer.findViewById(cards[i]).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Copied into an effectively final local so the lambda can capture it.
      String title = titles[i];
      TestBackend.waitFor(() -> text(drawer, R.id.ffsd_title).equals(title));
      for (int button : new int[] {R.id.ffsd_btn_1, R.id.ffsd_btn_2, R.id.ffsd_btn_3}) {
        assertEquals(button == shown[i] ? View.VISIBLE : View.GONE, drawer.findViewById(button).getVisibility());
      }
      // Going back each time puts the options screen up again, so the next card can be clicked.
      drawer.findViewById(R.id.ffsd_btn_back).performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }

    // Type 5 has no information: its reply, which changes nothing on screen and so is given a
    // moment, leaves the details blank and shows no error.
    int toasts = ShadowToast.shownToastCount();
    drawer.findViewById(R.id.ffso_btn_5).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // No view change exists for waitFor to poll, so a fixed pause is used; the second idle runs
    // any UI work the reply posted during that pause.
    Thread.sleep(300);
    shadowOf(Looper.getMainLooper()).idle();
    // An empty title shows the details were left blank and not filled with data from an earlier
    // type.
    assertEquals("", text(drawer, R.id.ffsd_title));
    assertEquals(toasts, ShadowToast.shownToastCount());
  }
}
