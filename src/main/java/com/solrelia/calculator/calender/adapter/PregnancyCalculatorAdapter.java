/*
 * A RecyclerView adapter that renders each Pregnancy_Calculator_Sub_Model as a single card. The
 * card shows a trimester label, its start and end dates, and three items, each with an image, a
 * date, a description and a sub-description. Every row uses the same layout and view type.
 * ViewHolder looks up the fifteen child views once per inflated row, and onBindViewHolder copies
 * the model's fields into them for the given position. Any exception during binding is logged
 * instead of being thrown.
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

import com.solrelia.calculator.calender.R;
import com.solrelia.calculator.calender.fragments.FragmentPregnancyCalculator;
import com.solrelia.calculator.calender.models.Pregnancy_Calculator_Sub_Model;

import java.util.ArrayList;

public class PregnancyCalculatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private FragmentPregnancyCalculator mCurrentFragment;
    /**
     * The caller's list is stored by reference, not copied, so its current size decides
     * getItemCount and its entries are read at bind time.
     */
    ArrayList<Pregnancy_Calculator_Sub_Model> list;

    /**
     * getItemViewType returns VIEW_ONE for every position, so onCreateViewHolder always inflates
     * the same layout.
     */
    public static final int VIEW_ONE = 1;
    public static final int VIEW_TWO = 2;

    public PregnancyCalculatorAdapter(Context context, FragmentPregnancyCalculator mFragment, ArrayList<Pregnancy_Calculator_Sub_Model> list) {
        this.context = context;
        this.mCurrentFragment = mFragment;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to attach the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pregnancy_calulator2, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
            ViewHolder vholder = (ViewHolder) holder;
            // Appends " Trimester" to whatever getTrimesterNumber returns; for example, a value of
            // 2 shows "2 Trimester".
            vholder.trimesterNumber.setText(list.get(position).getTrimesterNumber() + " Trimester");
            // Prefixing "" turns the value into its string form before setText, and a null value
            // is shown as "null".
            vholder.trimesterStartDate.setText("" + list.get(position).gettStartDate());
            vholder.trimesterEndDate.setText("" + list.get(position).gettEndDate());
            // The model's image values are used as drawable resource ids and set as the view's
            // background, not as its source image.
            vholder.item1Img.setBackgroundResource(list.get(position).getItem1Img());
            vholder.item1Date.setText("" + list.get(position).getItem1Date());
            vholder.item1Description.setText("" + list.get(position).getItem1Description());
            vholder.item1SubDescription.setText("" + list.get(position).getItem1SubDescription());
            vholder.item2Img.setBackgroundResource(list.get(position).getItem2Img());
            vholder.item2Date.setText("" + list.get(position).getItem2Date());
            vholder.item2Description.setText("" + list.get(position).getItem2Description());
            vholder.item2SubDescription.setText("" + list.get(position).getItem2SubDescription());
            vholder.item3Img.setBackgroundResource(list.get(position).getItem3Img());
            vholder.item3Date.setText("" + list.get(position).getItem3Date());
            vholder.item3Description.setText("" + list.get(position).getItem3Description());
            vholder.item3SubDescription.setText("" + list.get(position).getItem3SubDescription());

        } catch (Exception e) {
            // If a getter or setter throws, the remaining views keep their earlier content, which
            // on a recycled row can be another position's data.
            Log.e("GridAdapterTrimister2", "Error is:" + e);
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


    /**
     * Holds references to the card's views, so that binding doesn't repeat findViewById each time
     * a row is reused.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView trimesterNumber;
        TextView trimesterStartDate;
        TextView trimesterEndDate;
        ImageView item1Img;
        TextView item1Date;
        TextView item1Description;
        TextView item1SubDescription;
        ImageView item2Img;
        TextView item2Date;
        TextView item2Description;
        TextView item2SubDescription;
        ImageView item3Img;
        TextView item3Date;
        TextView item3Description;
        TextView item3SubDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            // Define click listener for the ViewHolder's View
            itemView.setOnClickListener(this);
            // Each id must exist in list_item_pregnancy_calulator2, or the field stays null and
            // binding that view throws into the catch above.
            trimesterNumber = itemView.findViewById(R.id.trimesterNumber);
            trimesterStartDate = itemView.findViewById(R.id.trimesterStartDate);
            trimesterEndDate = itemView.findViewById(R.id.trimesterEndDate);
            item1Img = itemView.findViewById(R.id.item1Img);
            item1Date = itemView.findViewById(R.id.item1Date);
            item1Description = itemView.findViewById(R.id.item1Description);
            item1SubDescription = itemView.findViewById(R.id.item1SubDescription);
            item2Img = itemView.findViewById(R.id.item2Img);
            item2Date = itemView.findViewById(R.id.item2Date);
            item2Description = itemView.findViewById(R.id.item2Description);
            item2SubDescription = itemView.findViewById(R.id.item2SubDescription);
            item3Img = itemView.findViewById(R.id.item3Img);
            item3Date = itemView.findViewById(R.id.item3Date);
            item3Description = itemView.findViewById(R.id.item3Description);
            item3SubDescription = itemView.findViewById(R.id.item3SubDescription);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
