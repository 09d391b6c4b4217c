/*
 * Hosts a bottom navigation bar and swaps one child fragment into a content area. On view creation
 * it shows the official-news child, and each menu selection creates a fresh child for its tab.
 * Children go through the child fragment manager, so they are tied to this fragment's lifecycle.
 * The local and fake news children fetch on view creation, so switching to those tabs repeats
 * their requests.
 */
package pe.com.evvetec.Activities.Module_area.Fragments.News;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pe.com.evvetec.R;

public class NewsFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    private static String TAG = "NewsFragment";
    private BottomNavigationView bottomNavigationView;

    public static NewsFragment newInstance(){

        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_news, container, false);
        init(view);
        uploadSettings();
        return view;
    }

    /**
     * Puts the official-news child in place as the starting content directly, without going
     * through the navigation listener.
     */
    private void uploadSettings() {
        Fragment fragment=new OfficialNewsFragment();
        showFragment(fragment);
    }

    private void init(View view) {
        bottomNavigationView=view.findViewById(R.id.fnws_bottomnv);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment=null;
        switch (item.getItemId()) {
            case R.id.nbv_item_01:
                fragment=new OfficialNewsFragment();
                break;
            case R.id.nbv_item_02:
                fragment=new LocalNewsFragment();
                break;
            case R.id.nbv_item_03:
                fragment=new WorldNewsFragment();
                break;
            case R.id.nbv_item_04:
                fragment=new FakeNewsFragment();
                break;
            default:
                break;
        }
        showFragment(fragment);
        return true;
    }


    private void showFragment(Fragment fragment){
        // replace removes whichever child is in the content area before adding the new one, and a
        // null fragment is ignored.
        if(fragment!=null) getChildFragmentManager().beginTransaction().replace(R.id.fnws_content_area, fragment).commit();
    }
}
