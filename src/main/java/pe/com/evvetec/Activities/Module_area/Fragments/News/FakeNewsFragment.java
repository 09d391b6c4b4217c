/*
 * Runs a fixed sequence when the view is created: it binds the list and progress views, builds the
 * API client, attaches an empty adapter with an orientation-dependent layout manager, and then
 * enqueues one request. The order matters because the request callback casts the RecyclerView's
 * adapter and needs the service field already set. The callback fills that same adapter in place
 * rather than creating a new one. Success and failure both hide the progress bar, and errors
 * appear as a long toast carrying the exception message.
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
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pe.com.evvetec.Adapters.NewsAdapter;
import pe.com.evvetec.Models.News;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.Utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists news of type 4 in a vertical list, or in two columns in landscape, and
 * reports the count in a bottom sheet once the request returns.
 */
public class FakeNewsFragment extends Fragment {

    private static String TAG = "FakeNewsFragment";
    /**
     * Host activity captured in init and used as the context for the adapter, toasts and bottom
     * sheet, including inside callbacks that run after the request returns.
     */
    private Activity currentActivity;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    /**
     * Retrofit interface created in uploadSettings; it is null until then, so fetchNewsType must
     * run after that call.
     */
    private ApiService service;

    public static FakeNewsFragment newInstance(){

        FakeNewsFragment fragment = new FakeNewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public FakeNewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_fake_news, container, false);
        init(view);
        uploadSettings();
        customOrientation(view);
        fetchNewsType(4);
        return view;
    }

    private void init(View view) {
        currentActivity=getActivity();
        recyclerView=view.findViewById(R.id.ffnws_recyclerview);
        progressBar=view.findViewById(R.id.ffnws_progressbar);
    }

    private void uploadSettings() {
        // Permits every operation under StrictMode for the current thread, which here is the main
        // thread; the policy covers that whole thread, not just this fragment.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        service= ApiServiceGenerator.createService(ApiService.class);
    }

    private void customOrientation(View view) {

        int orientation = currentActivity.getResources().getConfiguration().orientation;
        // Two columns are used only in landscape, whatever the display's natural orientation.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(),2));
        }
        else{
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        // The list starts empty; fetchNewsType's callback relies on this adapter being a
        // NewsAdapter when it casts it.
        recyclerView.setAdapter(new NewsAdapter(currentActivity));
    }

    private void fetchNewsType(int news_type_id){

        // enqueue runs the request off the main thread and delivers onResponse or onFailure back
        // on it, so views can be touched directly inside them.
        service.fetchNewsByType(news_type_id).enqueue(new Callback<List<News>>() {
            @Override
            public void onResponse(Call<List<News>> call, Response<List<News>> response) {
                int statusCode = response.code();
                Log.i(TAG, "HTTP status code : " + statusCode);
                Log.i(TAG, "Response Message : " + response.message());
                try {
                    if(!response.isSuccessful()) {
                        Log.e(TAG, "onError: " + response.errorBody());
                        // Throwing sends a non-2xx reply into the catch block, whose toast then
                        // shows this message.
                        throw new Exception("Error en el servicio");
                    }
                    List<News> news=response.body();
                    Log.i(TAG, "NEWS SIZE : " + news.size());
                    String msg_results="";
                    int cant_news=news.size();
                    // Summary by count: 0 gives the no-news sentence, 1 the singular phrase, and 5
                    // gives "5" prefixed to the plural phrase.
                    if(cant_news<1){
                        msg_results="No se registraron noticias fake.";
                    }else{
                        if(cant_news==1)msg_results=" noticia fake registrada.";
                        else msg_results=" noticias fake registradas";
                        msg_results=cant_news+msg_results;
                    }
                    NewsAdapter adapter = ((NewsAdapter)recyclerView.getAdapter());
                    adapter.setNews(news);
                    // setNews alone does not redraw the list; notifyDataSetChanged rebinds every
                    // visible row.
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
}
