/*
 * Binds a list of alerts to cards in a RecyclerView. Each bind maps the alert's type id to a
 * colour, a card background and an icon. It shows a checked or unchecked mark from the attended
 * flag and fills the district, address and date. Tapping a card passes the alert id to the hosting
 * DrawerActivity, which must be the activity given to the constructor. setAlerts swaps the list
 * without notifying, so the caller must trigger the refresh.
 */
package pe.com.evvetec.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.Models.Alert;
import pe.com.evvetec.R;

public class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.ViewHolder> {

    private static final String TAG = AlertAdapter.class.getSimpleName();

    private Activity activity;
    /**
     * Starts empty so getItemCount is 0 until setAlerts is called.
     */
    private List<Alert> alertList;

    public AlertAdapter(Activity activity) {
        this.activity = activity;
        this.alertList = new ArrayList<>();
    }

    /**
     * Stores the reference only. The caller must call notifyDataSetChanged, and a null list would
     * make getItemCount throw.
     */
    public void setAlerts(List<Alert> alerts){
        this.alertList = alerts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_alert,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // These stay 0 for any type id outside 1 to 5. That clears the background and icon and
        // makes the line colour transparent.
        int color = 0;
        int backgroundResource = 0;
        int img_res = 0;

        Alert alert = alertList.get(position);

        String address = alert.getAlt_address();
        int alertTypeId = alert.getAlt_id_altt();
        String district;
        String date = alert.getAlt_date();
        int attended = alert.getAlt_attended();

        // A missing district gives an empty label instead of a null.
        if(alert.getInfo_district()!=null){
            district = alert.getInfo_district().getDst_name();
        }else{
            district = "";
        }

        // Ids 1 to 5 each select one matching set of colour, background and icon.
        if(alertTypeId == 1){
            color = activity.getResources().getColor(R.color.colorBlueDark);
            backgroundResource = R.drawable.card_outln_bd;
            img_res = R.drawable.ic_alt_1_police;
        }else if(alertTypeId == 2){
            color = activity.getResources().getColor(R.color.colorBlue);
            backgroundResource = R.drawable.card_outln_lb;
            img_res = R.drawable.ic_alt_2_ambulance;
        }else if(alertTypeId == 3){
            color = activity.getResources().getColor(R.color.colorDanger);
            backgroundResource = R.drawable.card_outln_d;
            img_res = R.drawable.ic_alt_3_fire_truck;
        }else if(alertTypeId == 4){
            color = activity.getResources().getColor(R.color.colorSuccess);
            backgroundResource = R.drawable.card_outln_s;
            img_res = R.drawable.ic_alt_4_search;
        }else if(alertTypeId ==5){
            color = activity.getResources().getColor(R.color.colorPink);
            backgroundResource = R.drawable.card_outln_pink;
            img_res = R.drawable.ic_alt_5_stop_violence;
        }

        // Only the value 1 counts as attended. Both marks are set in both branches because
        // recycled holders keep the state of their previous item.
        if(attended!=1){
            viewHolder.unchecked.setVisibility(View.VISIBLE);
            viewHolder.checked.setVisibility(View.GONE);
        }else{
            viewHolder.unchecked.setVisibility(View.GONE);
            viewHolder.checked.setVisibility(View.VISIBLE);
        }

        viewHolder.layout_img_type.setBackgroundResource(backgroundResource);
        viewHolder.img_type.setImageResource(img_res);
        viewHolder.line.setBackgroundColor(color);
        viewHolder.district.setText(district);
        viewHolder.address.setText(address);
        viewHolder.date.setText(date);
        // Hidden on every bind, since nothing in this adapter shows it.
        viewHolder.progressbar.setVisibility(View.GONE);

        // The lambda captures this bind's alert. Rebinding a recycled holder replaces the
        // listener, so a tap always opens the item currently shown.
        viewHolder.cardview.setOnClickListener(v -> showAlertDetailFragment(alert.getId()));
    }

    /**
     * The cast throws ClassCastException unless the adapter was built with a DrawerActivity.
     */
    private void showAlertDetailFragment(int id) {
        ((DrawerActivity) activity).showAlertDetailFragment(id);}

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    /**
     * Looks up the card's child views once per inflated item, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardview;
        LinearLayout layout_img_type;
        ImageView img_type;
        ImageView checked;
        ImageView unchecked;
        TextView district;
        TextView address;
        TextView date;
        View line;
        ProgressBar progressbar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardview = itemView.findViewById(R.id.ialt_cardview);
            layout_img_type = itemView.findViewById(R.id.ialt_layout_img_type);
            img_type = itemView.findViewById(R.id.ialt_img_type);
            checked = itemView.findViewById(R.id.ialt_checked);
            unchecked = itemView.findViewById(R.id.ialt_unchecked);
            district = itemView.findViewById(R.id.ialt_district);
            address = itemView.findViewById(R.id.ialt_address);
            date = itemView.findViewById(R.id.ialt_date);
            line = itemView.findViewById(R.id.ialt_line);
            progressbar = itemView.findViewById(R.id.ialt_progressbar);
        }
    }
}
