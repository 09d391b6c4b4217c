/*
 * Robolectric tests of the news screens that the drawer opens, run against the stub backend that
 * TestBackend.start points the app at. Each test builds a DrawerActivity through the drawer
 * helper, may feed a GPS position, and selects the news menu item. It then drives the bottom tabs,
 * the district search and the rows, and reads each outcome from the message of the latest dialog.
 * Every wait goes through TestBackend.waitFor, which runs the main looper until no backend request
 * is running and the condition holds, so assertions see the screen after all replies have landed.
 * The last test drives NewsAdapter directly on one row.
 */
package pe.com.evvetec.Activities.Module_area.Fragments.News;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.Adapters.NewsAdapter;
import pe.com.evvetec.Models.District;
import pe.com.evvetec.Models.News;
import pe.com.evvetec.R;
import pe.com.evvetec.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

  /**
   * Runs before any activity is built, so the app's Retrofit client targets the stub and posts its
   * callbacks to the main looper, where waitFor can run them.
   */
  @BeforeClass
  public static void backend() throws Exception {
    TestBackend.start();
  }

  /** The drawer as a login opens it, with a fix from the location manager when lat/lon are given. */
  private DrawerActivity drawer(Double lat, Double lon) {
    DrawerActivity drawer = TestBackend.drawer();
    // With a null latitude no position is simulated, so the district lookup has nothing to work
    // from; the second half of the second test relies on this.
    if (lat != null) {
      TestBackend.locate(lat, lon);
    }
    ((NavigationView) drawer.findViewById(R.id.adrw_navigationview)).getMenu().performIdentifierAction(R.id.nv_item_02, 0);
    shadowOf(Looper.getMainLooper()).idle();
    return drawer;
  }

  /**
   * Returns the message of the most recent dialog, or null before any dialog was shown; an older
   * sheet keeps counting until a newer dialog replaces it.
   */
  private static String sheet() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog == null ? null : ((TextView) dialog.findViewById(R.id.i_bd_txv_message)).getText().toString();
  }

  private static void waitForSheet(String message) throws Exception {
    // equals is called on the expected message, so a null sheet simply keeps the loop polling
    // instead of throwing.
    TestBackend.waitFor(() -> message.equals(sheet()));
  }

  @Test
  public void newsTabsListTheirNewsAndCardLinkOpensBrowser() throws Exception {
    // The local tab's sheet below names Miraflores, so this position must resolve to that district
    // in the stub.
    DrawerActivity drawer = drawer(-12.1215, -77.0300);
    // The first tab shown on opening lists national news without any tap.
    waitForSheet("2 noticias nacionales oficiales registradas");

    // The second tab lists the local news of the district resolved from the position.
    drawer.findViewById(R.id.nbv_item_02).performClick();
    waitForSheet("2 noticias locales distritales registradas en Miraflores.");
    drawer.findViewById(R.id.flnws_btn_show).performClick();
    Spinner districts = drawer.findViewById(R.id.flnws_spinner_districts);
    View progress = drawer.findViewById(R.id.flnws_progressbar);
    // The shown spinner selects the user's district, whose news come again before the choice.
    TestBackend.waitFor(() -> districts.getCount() == 3 && progress.getVisibility() == View.GONE);
    // Index 1 of the three listed districts is expected to be San Isidro.
    districts.setSelection(1);
    waitForSheet("1 noticia local distrital registrada en San Isidro.");
    // The all button drops the district filter, so the count covers every district's local news.
    drawer.findViewById(R.id.flnws_btn_all).performClick();
    waitForSheet("4 noticias locales distritales registradas");

    // The third and fourth tabs each show their own count; the fourth, fake news, has a single row
    // used below.
    drawer.findViewById(R.id.nbv_item_03).performClick();
    waitForSheet("1 noticia mundial registrada");
    drawer.findViewById(R.id.nbv_item_04).performClick();
    waitForSheet("1 noticia fake registrada.");

    RecyclerView list = drawer.findViewById(R.id.ffnws_recyclerview);
    TestBackend.waitFor(() -> list.getChildCount() == 1);
    // The source link starts an ACTION_VIEW intent, which Robolectric records instead of opening a
    // browser.
    list.getChildAt(0).findViewById(R.id.inws_source).performClick();
    Intent browser = shadowOf(drawer).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    // This link already has a scheme and comes through unchanged, unlike the scheme-less link in
    // the last test.
    assertEquals("https://verifica.example/noticias/8", browser.getDataString());
  }

  @Test
  public void localNewsOfEmptyDistrictOrWithoutPosition() throws Exception {
    // Santiago de Surco has no local news.
    DrawerActivity drawer = drawer(-12.1459, -76.9913);
    drawer.findViewById(R.id.nbv_item_02).performClick();
    waitForSheet("No se registraron noticias locales distritales en Santiago de Surco.");
    // Opening the search shows that district, the last of its province, and keeps its news.
    drawer.findViewById(R.id.flnws_btn_show).performClick();
    View loading = drawer.findViewById(R.id.flnws_progressbar);
    TestBackend.waitFor(() -> loading.getVisibility() == View.GONE);
    // The spinner holds the resolved district, not the first of the list.
    assertEquals("Santiago de Surco", ((Spinner) drawer.findViewById(R.id.flnws_spinner_districts)).getSelectedItem());
    assertEquals("No se registraron noticias locales distritales en Santiago de Surco.", sheet());

    // Without a fix the district lookup fails: the progress bar goes, no list and no new sheet.
    DrawerActivity noFix = drawer(null, null);
    // The national tab loads without a position, so its sheet is the baseline that must not
    // change.
    waitForSheet("2 noticias nacionales oficiales registradas");
    noFix.findViewById(R.id.nbv_item_02).performClick();
    // Runs the tab switch before the progress bar is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    View progress = noFix.findViewById(R.id.flnws_progressbar);
    TestBackend.waitFor(() -> progress.getVisibility() == View.GONE);
    // An empty adapter, not a missing one, shows that the list stayed unfilled.
    assertEquals(0, ((RecyclerView) noFix.findViewById(R.id.flnws_recyclerview)).getAdapter().getItemCount());
    // The national message still being latest proves no local sheet was shown.
    assertEquals("2 noticias nacionales oficiales registradas", sheet());
  }

  @Test
  public void leftNewsStayGoneAfterRecreation() throws Exception {
    DrawerActivity drawer = drawer(null, null);
    waitForSheet("2 noticias nacionales oficiales registradas");
    ((NavigationView) drawer.findViewById(R.id.adrw_navigationview)).getMenu().performIdentifierAction(R.id.nv_item_08, 0);
    // Dialog count before the rotation; any news tab restored by recreate would show a new sheet
    // and raise it.
    int shown = ShadowDialog.getShownDialogs().size();
    // A rotation on the about page restores the drawer's fragments; no news tab is among them.
    drawer.recreate();
    // Waits only for running requests and posted callbacks to finish, so a late sheet would
    // already be counted.
    TestBackend.waitFor(() -> true);
    assertEquals(shown, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void newsLinkIsPrefixedOrMissing() throws Exception {
    DrawerActivity drawer = drawer(null, null);
    // The adapter is used without the backend; the drawer only serves as context and as the
    // activity that records started intents.
    NewsAdapter adapter = new NewsAdapter(drawer);
    News news = new News();
    news.setNws_date("2024-05-02 08:00:00");
    news.setNws_url("www.gob.example/noticias/5");
    news.setInfo_district(new District());
    adapter.setNews(Collections.singletonList(news));
    // A throwaway FrameLayout parent is enough to inflate the row.
    NewsAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(drawer), 0);
    adapter.onBindViewHolder(row, 0);
    row.itemView.findViewById(R.id.inws_source).performClick();
    assertEquals("http://www.gob.example/noticias/5", shadowOf(drawer).getNextStartedActivity().getDataString());

    // The row is bound again to news without district and without a link, then with an empty one.
    news.setInfo_district(null);
    news.setNws_url(null);
    adapter.onBindViewHolder(row, 0);
    assertEquals(View.GONE, row.itemView.findViewById(R.id.inws_district).getVisibility());
    row.itemView.findViewById(R.id.inws_source).performClick();
    news.setNws_url("");
    adapter.onBindViewHolder(row, 0);
    row.itemView.findViewById(R.id.inws_source).performClick();
    // Null here means neither the click with a null link nor the click with an empty link started
    // an activity.
    assertNull(shadowOf(drawer).getNextStartedActivity());
    // The empty-link click is the last one, so its toast is the latest.
    assertEquals("Noticia no tiene referencia web.", ShadowToast.getTextOfLatestToast());
  }
}
