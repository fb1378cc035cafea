/*
 * A RecyclerView adapter for the trimester screen's weekly list. Each row shows a week title, its
 * description and an image, all taken from a Pregnancy_Calender_Sub_list_Model. Every row has the
 * same view type and layout. Images are loaded through Glide using the hosting activity, so the
 * loads are tied to that activity's lifecycle.
 */
package com.solrelia.calculator.calender.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrelia.calculator.calender.R;
import com.solrelia.calculator.calender.activity.TrimesterActivityPregCalender;
import com.solrelia.calculator.calender.models.Pregnancy_Calender_Sub_list_Model;

import java.util.List;

public class PregnancyCalenderSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Passed to Glide.with so that image requests pause and clear along with this activity.
     */
    private TrimesterActivityPregCalender mCurrentActivity;
    /**
     * Kept by reference; getItemCount and binding read the caller's list directly.
     */
    List<Pregnancy_Calender_Sub_list_Model> list;

    public static final int VIEW_ONE = 1;
    public static final int VIEW_TWO = 2;

    public PregnancyCalenderSubAdapter(Context context, TrimesterActivityPregCalender mActivity, List<Pregnancy_Calender_Sub_list_Model> list) {
        this.context = context;
        this.mCurrentActivity = mActivity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pregnancy_calender_sub_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType always returns VIEW_ONE, so every holder passes this check.
        if(holder.getItemViewType() == VIEW_ONE) {
        try {
            ViewHolder vholder = (ViewHolder) holder;
            vholder.tvWeekTitle.setText(list.get(position).getWeekTitle());
            vholder.tvDescription.setText(list.get(position).getWeekDescription());
            // Loads the drawable id through Glide, which cancels any earlier request on the same
            // recycled ImageView before it starts this one.
            Glide.with(mCurrentActivity).load(list.get(position).getImageId()).into(vholder.image);

        } catch (Exception e) {
            // A failed bind is only logged, so the row may keep the text or image from its
            // previous position.
            Log.e("GridAdapterTrimister2", "Error is:" + e);
        }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_ONE;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RecyclerView weeklyListRV;
        TextView tvWeekTitle;
        ImageView image;
        TextView tvDescription;


        public ViewHolder(View itemView) {
            super(itemView);
            // Define click listener for the ViewHolder's View
            itemView.setOnClickListener(this);
            tvWeekTitle = itemView.findViewById(R.id.tvWeekTitle);
            image = itemView.findViewById(R.id.image);
            tvDescription = itemView.findViewById(R.id.tvDescription);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
