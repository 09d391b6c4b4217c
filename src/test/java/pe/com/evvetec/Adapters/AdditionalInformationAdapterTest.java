/*
 * Robolectric tests of AdditionalInformationAdapter inside the real
 * fragment_additional_information layout, with ZoomOutTransformation as the pager's page
 * transformer. pager builds a new activity, inflates the layout through its view binding, attaches
 * adapter and transformer, and idles the looper so the pages are laid out. page then finds a
 * laid-out page by its title rather than by child index. The first test pages items fetched from
 * the stub backend and checks the date, the zoom and the links. The second uses hand-built items
 * to check which single social button shows and how links without a scheme are prefixed.
 */
package pe.com.evvetec.Adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pe.com.evvetec.Models.AdditionalInformation;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.TestBackend;
import pe.com.evvetec.Transformations.ZoomOutTransformation;
import pe.com.evvetec.databinding.FragmentAdditionalInformationBinding;

@RunWith(RobolectricTestRunner.class)
public class AdditionalInformationAdapterTest {

  @BeforeClass
  public static void backend() throws Exception {
    TestBackend.start();
  }

  /**
   * Set by each pager call and read by the tests to inspect the intents that the clicks start.
   */
  private Activity activity;

  /** A pager in fragment_additional_information, zoomed out, paging the given items. */
  private ViewPager pager(List<AdditionalInformation> items) {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    FragmentAdditionalInformationBinding binding = FragmentAdditionalInformationBinding.inflate(activity.getLayoutInflater());
    activity.setContentView(binding.getRoot());
    AdditionalInformationAdapter adapter = new AdditionalInformationAdapter(activity);
    adapter.setAdditionalInformation(items);
    binding.fadiViewpager.setPageTransformer(true, new ZoomOutTransformation());
    binding.fadiViewpager.setAdapter(adapter);
    // The idle lets the pager lay out its pages and run the transformer on them.
    shadowOf(Looper.getMainLooper()).idle();
    return binding.fadiViewpager;
  }

  private static View page(ViewPager pager, String title) {
    for (int i = 0; i < pager.getChildCount(); i++) {
      View page = pager.getChildAt(i);
      if (title.equals(((TextView) page.findViewById(R.id.iadi_title)).getText().toString())) return page;
    }
    // Only laid-out pages are children, so a title without a page fails here.
    throw new AssertionError("no page " + title);
  }

  private static AdditionalInformation item(String title, String url, String facebook, String instagram, String youtube) {
    AdditionalInformation item = new AdditionalInformation();
    item.setAdi_title(title);
    // Fixed date; the first test checks that only its date part is shown.
    item.setAdi_date("2024-04-20 10:00:00");
    item.setAdi_url(url);
    item.setAdi_facebook(facebook);
    item.setAdi_instagram(instagram);
    item.setAdi_youtube(youtube);
    return item;
  }

  @Test
  public void pagesTheServedInformationWithLinksAndZoom() throws Exception {
    // execute() runs the request synchronously, so no waitFor is needed before paging the body.
    ApiService service = ApiServiceGenerator.createService(ApiService.class);
    ViewPager pager = pager(service.fetchAdditionalInformationByType(1).execute().body());
    assertEquals(2, pager.getAdapter().getCount());

    View first = page(pager, "L\u00e1vate las manos");
    View second = page(pager, "Limpia las superficies");
    assertEquals("2024-04-20", ((TextView) first.findViewById(R.id.iadi_date)).getText().toString());
    // The current page sits at position 0: full alpha. The second sits at position 1 and takes the
    // edge values 0.65 scale and 0.3 alpha, as in ZoomOutTransformationTest.
    assertEquals(1f, first.getAlpha(), 0.01f);
    assertEquals(0.65f, second.getScaleX(), 0.01f);
    assertEquals(0.3f, second.getAlpha(), 0.01f);

    // On the first page the facebook button is btn_1.
    first.findViewById(R.id.iadi_btn_1).performClick();
    assertEquals("https://facebook.example/salud", shadowOf(activity).getNextStartedActivity().getDataString());
    second.findViewById(R.id.iadi_source).performClick();
    assertEquals("https://salud.example/superficies", shadowOf(activity).getNextStartedActivity().getDataString());

    // Jumping without smooth scroll and idling reruns the transformer, so the two pages swap
    // alpha.
    pager.setCurrentItem(1, false);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1f, second.getAlpha(), 0.01f);
    assertEquals(0.3f, first.getAlpha(), 0.01f);
  }

  @Test
  public void oneSocialButtonByPrecedenceAndLinkPrefixing() {
    // Item a has a scheme-less site link, no facebook, a scheme-less instagram link and a youtube
    // link with a scheme.
    ViewPager pager = pager(Arrays.asList(
        item("a", "www.salud.example/a", null, "instagram.example/a", "https://youtube.example/a"),
        item("b", null, null, null, null)));
    View a = page(pager, "a");
    assertEquals(View.GONE, a.findViewById(R.id.iadi_btn_1).getVisibility());
    // Only btn_2 shows for a: with facebook absent, instagram wins over youtube.
    assertEquals(View.VISIBLE, a.findViewById(R.id.iadi_btn_2).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.iadi_btn_3).getVisibility());
    a.findViewById(R.id.iadi_source).performClick();
    assertEquals("http://www.salud.example/a", shadowOf(activity).getNextStartedActivity().getDataString());
    a.findViewById(R.id.iadi_btn_2).performClick();
    assertEquals("http://instagram.example/a", shadowOf(activity).getNextStartedActivity().getDataString());

    View b = page(pager, "b");
    // Without any social link none of the three buttons is shown.
    for (int button : new int[] {R.id.iadi_btn_1, R.id.iadi_btn_2, R.id.iadi_btn_3}) {
      assertEquals(View.GONE, b.findViewById(button).getVisibility());
    }
    b.findViewById(R.id.iadi_source).performClick();
    // With no site link the source click starts no activity and shows a toast instead.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertEquals("Informaci\u00f3n adicional no tiene referencia web.", ShadowToast.getTextOfLatestToast());
  }
}
