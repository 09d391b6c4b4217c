/*
 * Shows news for the user's district. On creation it reads the host DrawerActivity's latitude and
 * longitude text and asks the API for the matching district. It then enqueues both that district's
 * news and the province's district list. The district list fills a spinner whose selection
 * listener requests news for whichever district is picked. The buttons toggle a search panel, load
 * all news of type 1, or restart the location-based lookup. District names and ids live in two
 * parallel arrays indexed the same way as the spinner items, and every callback writes into the
 * single NewsAdapter attached in customOrientation.
 */
package pe.com.evvetec.Activities.Module_area.Fragments.News;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.Adapters.NewsAdapter;
import pe.com.evvetec.Models.District;
import pe.com.evvetec.Models.News;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.Utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocalNewsFragment extends Fragment implements View.OnClickListener {

    private static String TAG = "LocalNewsFragment";
    private Activity currentActivity;
    private RecyclerView recyclerView;
    private LinearLayout layout_search;
    private Spinner spinner_districts;
    private ProgressBar progressBar;
    private ImageButton btn_show,btn_all,btn_close;
    /**
     * Parallel arrays filled from the same province response, so index i holds one district's name
     * and its id; both are null until fetchDistrictsByProvince succeeds.
     */
    private String [] items_district;
    private Integer [] items_district_id;
    private ApiService service;
    /**
     * Coordinates as text, copied from the host activity on each location lookup and passed
     * unchanged to the API.
     */
    private String usr_latitude,usr_longitude;
    /**
     * Id of the district found for the user's position; used to preselect that district in the
     * spinner.
     */
    private int usr_district_id;

    public static LocalNewsFragment newInstance(){

        LocalNewsFragment fragment = new LocalNewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public LocalNewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_local_news, container, false);
        init(view);
        uploadSettings();
        customOrientation(view);
        // The request is only enqueued here and its callback arrives on the main thread after
        // onCreateView returns, so the spinner listener registered on the next line is already in
        // place when the spinner is filled.
        fetchDistrictByLatLon();
        managementDistrict();
        return view;
    }

    private void init(View view) {
        currentActivity=getActivity();
        recyclerView=view.findViewById(R.id.flnws_recyclerview);
        progressBar=view.findViewById(R.id.flnws_progressbar);
        layout_search=view.findViewById(R.id.flnws_layout_search);
        spinner_districts=view.findViewById(R.id.flnws_spinner_districts);
        btn_show=view.findViewById(R.id.flnws_btn_show);
        btn_all=view.findViewById(R.id.flnws_btn_all);
        btn_close=view.findViewById(R.id.flnws_btn_close);

        // The fragment itself handles clicks for all three buttons in onClick.
        btn_show.setOnClickListener(this);
        btn_all.setOnClickListener(this);
        btn_close.setOnClickListener(this);
    }

    private void uploadSettings() {
        // Permits all operations under StrictMode for the main thread, then builds the API client;
        // this must run before any fetch method, since they all use service.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        service= ApiServiceGenerator.createService(ApiService.class);
    }

    private void customOrientation(View view) {

        int orientation = currentActivity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(),2));
        }
        else{
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        // Every fetch callback casts this adapter and swaps its list, so results from different
        // requests replace each other in the same view.
        recyclerView.setAdapter(new NewsAdapter(currentActivity));
    }

    private void fetchDistrictByLatLon(){

        // Requires the host to be a DrawerActivity: another host throws ClassCastException and a
        // detached fragment throws from requireNonNull. This method is also called from the close
        // button, so the position is re-read each time.
        usr_latitude=((DrawerActivity)Objects.requireNonNull(currentActivity)).latitude.getText().toString();
        usr_longitude=((DrawerActivity)Objects.requireNonNull(currentActivity)).longitude.getText().toString();

        service.fetchDistrictByLatLon(usr_latitude,usr_longitude).enqueue(new Callback<List<District>>() {
            @Override
            public void onResponse(Call<List<District>> call, Response<List<District>> response) {
                int statusCode = response.code();
                Log.i(TAG, "HTTP status code : " + statusCode);
                Log.i(TAG, "Response Message : " + response.message());
                try {
                    // A non-2xx reply hides the progress bar, then throws so the catch block logs
                    // it and shows a toast.
                    if(!response.isSuccessful()){
                        progressBar.setVisibility(View.GONE);
                        Log.e(TAG, "onError: " + response.errorBody());
                        throw new Exception("Error en el servicio");
                    }
                    List<District> districts = response.body();
                    Log.i(TAG, "district size: " + districts.size());
                    // Only the first district returned is used; an empty list throws here and is
                    // caught below, which hides the progress bar and shows a toast.
                    int district_id=districts.get(0).getId();
                    usr_district_id=district_id;
                    int province_id=districts.get(0).getDst_id_prv();
                    String district_name=districts.get(0).getDst_name();
                    // Both requests are enqueued together and may complete in either order, and
                    // the progress bar is hidden right after, before either finishes; the news
                    // request reuses this district's name for its summary.
                    fetchLocalNewsByDistrict(district_id, district_name);
                    fetchDistrictsByProvince(province_id);
                    progressBar.setVisibility(View.GONE);
                } catch (Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.e(TAG, "onThrowable: " + t.toString(), t);
                    Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<District>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e(TAG, "onFailure: "+t.toString());
                Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads one district's news into the adapter and shows a bottom-sheet summary naming the
     * district; called from the location lookup and from spinner selection.
     */
    private void fetchLocalNewsByDistrict(int district_id, String name) {

        service.fetchLocalNewsByDistrict(district_id).enqueue(new Callback<List<News>>() {
            @Override
            public void onResponse(Call<List<News>> call, Response<List<News>> response) {
                int statusCode = response.code();
                Log.i(TAG, "HTTP status code : " + statusCode);
                Log.i(TAG, "Response Message : " + response.message());
                try {
                    if(!response.isSuccessful()){
                        progressBar.setVisibility(View.GONE);
                        Log.e(TAG, "onError: " + response.errorBody());
                        throw new Exception("Error en el servicio");
                    }
                    progressBar.setVisibility(View.GONE);
                    List<News> news = response.body();
                    Log.i(TAG, "NEWS SIZE : " + news.size());
                    String msg_results="";
                    int cant_news=news.size();
                    // Summary by count: 0 gives the no-news sentence with the name, 1 the singular
                    // phrase, and 4 gives "4" followed by the plural phrase and the name.
                    if(cant_news<=0){
                        msg_results="No se registraron noticias locales distritales en "+name+".";
                    }else{
                        if(cant_news==1)msg_results=" noticia local distrital registrada en "+name+".";
                        else msg_results=" noticias locales distritales registradas en "+name+".";
                        msg_results=cant_news+msg_results;
                    }
                    NewsAdapter adapter = ((NewsAdapter)recyclerView.getAdapter());
                    adapter.setNews(news);
                    adapter.notifyDataSetChanged();
                    Utils.displayBottomSheetDialog(currentActivity,msg_results);
                } catch (Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.e(TAG, "onThrowable: " + t.toString(), t);
                    Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<News>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e(TAG, "onFailure: "+t.toString());
                Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads every news item of the given type with no district filter, replacing whatever the list
     * shows; the all button uses it with type 1.
     */
    private void fetchNewsByType(int news_type_id){

        service.fetchNewsByType(news_type_id).enqueue(new Callback<List<News>>() {
            @Override
            public void onResponse(Call<List<News>> call, Response<List<News>> response) {
                int statusCode = response.code();
                Log.i(TAG, "HTTP status code : " + statusCode);
                Log.i(TAG, "Response Message : " + response.message());
                try {
                    if(!response.isSuccessful()) {
                        Log.e(TAG, "onError: " + response.errorBody());
                        throw new Exception("Error en el servicio");
                    }
                    List<News> news=response.body();
                    Log.i(TAG, "NEWS SIZE : " + news.size());
                    String msg_results="";
                    int cant_news=news.size();
                    if(cant_news<=0){
                        msg_results="No se registraron noticias locales distritales";
                    }else{
                        if(cant_news==1)msg_results=" noticia local distrital registrada";
                        else msg_results=" noticias locales distritales registradas";
                        msg_results=cant_news+msg_results;
                    }
                    NewsAdapter adapter = ((NewsAdapter)recyclerView.getAdapter());
                    adapter.setNews(news);
                    adapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                    Utils.displayBottomSheetDialog(currentActivity,msg_results);
                } catch (Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.e(TAG, "onThrowable: " + t.toString(), t);
                    Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<News>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e(TAG, "onFailure: "+t.toString());
                Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fetches the districts of a province and rebuilds the spinner from them; errors here show a
     * toast but do not touch the progress bar.
     */
    private void fetchDistrictsByProvince(int province_id){

        service.fetchDistrictsByProvince(province_id).enqueue(new Callback<List<District>>() {
            @Override
            public void onResponse(Call<List<District>> call, Response<List<District>> response) {
                try {
                    int statusCode = response.code();
                    Log.d(TAG, "HTTP status code: " + statusCode);
                    if (response.isSuccessful()) {
                        List<District> district_list = response.body();
                        Log.i(TAG, "district size: " + district_list.size());
                        // The arrays are replaced rather than appended to, so a repeat lookup
                        // discards the previous province's list.
                        items_district = new String[district_list.size()];
                        items_district_id = new Integer[district_list.size()];
                        for(int i=0;i<district_list.size();i++){
                            items_district[i] = district_list.get(i).getDst_name();
                            items_district_id[i] = district_list.get(i).getId();
                        }
                        // The spinner selects the user's district (the first item when it is not
                        // listed); once shown it fires onItemSelected and requests news for that
                        // district again.
                        ArrayAdapter<String> districtAdapter = new ArrayAdapter<>(currentActivity, R.layout.item_spinner, items_district);
                        districtAdapter.setDropDownViewResource(R.layout.item_spinner);
                        spinner_districts.setAdapter(districtAdapter);
                        // indexOf compares boxed Integers with equals: ids [5, 9, 12] with user
                        // district 9 give position 1, while an absent id gives -1, which is
                        // clamped to 0.
                        spinner_districts.setSelection(Math.max(0, Arrays.asList(items_district_id).indexOf(usr_district_id)));
                    }
                    else{
                        Log.e(TAG, "onError: " + response.errorBody());
                        throw new Exception("Error en el servicio");
                    }
                } catch (Throwable t) {
                    Log.e(TAG, "onThrowable: " + t.toString(), t);
                    Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<District>> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.toString());
                Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Maps the selected spinner text back to an id by scanning the names. The first matching name
     * wins, so districts sharing a name resolve to the earlier id, and no match returns 0. For
     * example, names [A, B] with ids [10, 20] and selection B give 20. The arrays must be set,
     * which holds whenever the spinner has an adapter.
     */
    private int getDistrictId(Spinner spinner) {
        for (int i = 0; i < items_district.length; i++) {
            if (items_district[i].equals(spinner.getSelectedItem().toString())) {
                return items_district_id[i];
            }
        }
        return 0;
    }

    /**
     * Same scan as getDistrictId, but it returns the matching name, or an empty string when
     * nothing matches.
     */
    private String getDistrictName(Spinner spinner) {
        for (int i = 0; i < items_district.length; i++) {
            if (items_district[i].equals(spinner.getSelectedItem().toString())) {
                return items_district[i];
            }
        }
        return "";
    }

    /**
     * The listener ignores its position argument and looks up the district's id and name from the
     * selected text instead.
     */
    private void managementDistrict(){
        spinner_districts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                int district_id = getDistrictId(spinner_districts);
                String district_name = getDistrictName(spinner_districts);
                progressBar.setVisibility(View.VISIBLE);
                fetchLocalNewsByDistrict(district_id, district_name);
                Log.d(TAG, "district_id: "+district_id);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the search panel and swaps the show button for the close button; no request is
            // sent here.
            case R.id.flnws_btn_show:{
                btn_show.setVisibility(View.GONE);
                btn_close.setVisibility(View.VISIBLE);
                layout_search.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                break;
            }
            // Replaces the list with all type-1 news and leaves the spinner selection unchanged.
            case R.id.flnws_btn_all:{
                progressBar.setVisibility(View.VISIBLE);
                fetchNewsByType(1);
                break;
            }
            // Closing the panel reruns the location lookup, which reloads the user's district news
            // and rebuilds the spinner, then restores the show button.
            case R.id.flnws_btn_close:{
                progressBar.setVisibility(View.VISIBLE);
                fetchDistrictByLatLon();
                btn_show.setVisibility(View.VISIBLE);
                btn_close.setVisibility(View.GONE);
                layout_search.setVisibility(View.GONE);
                break;
            }
        }
    }
}
