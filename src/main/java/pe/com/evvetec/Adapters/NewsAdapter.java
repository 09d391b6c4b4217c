/*
 * Binds a list of News items to RecyclerView rows built from one item layout. setNews swaps the
 * list that getItemCount and onBindViewHolder read. Each bind fills a ViewHolder's cached views:
 * an image from a URL made of a fixed base, a string resource and the item's image name; the text
 * fields; a date and time split from one string; and a district label that is shown or hidden.
 * Tapping the source text passes the item's web address to sendtoWebsite.
 */
package pe.com.evvetec.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pe.com.evvetec.Models.News;
import pe.com.evvetec.R;
import pe.com.evvetec.Utils.Utils;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    /**
     * Used for resource strings, image loading, toasts and starting the browser activity.
     */
    private Activity activity;
    private List<News> newsList;

    public NewsAdapter(Activity activity) {
        this.activity = activity;
        newsList = new ArrayList<>();
    }

    /**
     * Only the list reference is replaced and RecyclerView is not notified, so a caller needs a
     * notify call afterwards for rows to refresh. A null list makes getItemCount throw.
     */
    public void setNews(List<News> news) {
        this.newsList = news;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        News news = newsList.get(position);

        String imageurl = "https://backend.example/api/" + activity.getString(R.string.path_news) + news.getNws_img();

        String date="",time="";
        // With one space, the part before it becomes the date and the part after it the time. With
        // no space, date keeps the whole value, reading index 1 throws, and time stays empty. A
        // null date string leaves both empty.
        try{
            String[] separated = news.getNws_date().split(" ");
            date = separated[0];
            time = separated[1];
        }catch (Exception e){
            e.printStackTrace();
        }


        Utils.loadImageFromUrl(activity, imageurl, holder.img, 0);
        holder.author.setText(news.getNws_author());
        holder.title.setText(news.getNws_title());
        holder.desc.setText(news.getNws_desc());

        // Views are recycled, so a row bound without a district hides what the previous item left.
        if (news.getInfo_district() != null)
        {
            holder.district.setVisibility(View.VISIBLE);
            holder.district.setText(news.getInfo_district().getDst_name());
        }
        else holder.district.setVisibility(View.GONE);
        holder.source.setText(news.getNws_source()); holder.date.setText(date); holder.time.setText(time);

        String url = news.getNws_url();
        // The listener is set on every bind, so a recycled row opens the url of the item it now
        // shows.
        holder.source.setOnClickListener(v -> sendtoWebsite(url));
    }

    private void sendtoWebsite(String url) {
        // A null or empty url shows a toast instead of launching.
        if(url!=null && url.length()!=0){

            if( Uri.parse(url).getScheme()==null ) {
                url = "http://"+url;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        }
        else {
            Toast.makeText(activity, "Noticia no tiene referencia web.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img;
        private TextView author, date, title, desc, district, source, time;

        /**
         * Views are looked up once per holder, so binding only sets their contents.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.inws_img);
            author = itemView.findViewById(R.id.inws_author);
            date = itemView.findViewById(R.id.inws_date);
            title = itemView.findViewById(R.id.inws_title);
            desc = itemView.findViewById(R.id.inws_desc);
            district = itemView.findViewById(R.id.inws_district);
            source = itemView.findViewById(R.id.inws_source);
            time = itemView.findViewById(R.id.inws_time);
        }
    }
}
