/*
 * Binds a list of OvulationData items to home_recycler_item cards. Each card takes its icon,
 * colours, heading, date and days-left text from one item. A tap starts InnerBlogsActivity with
 * the heading and the parsed articlesId as extras. setList swaps the whole list and redraws every
 * card, and all other methods read the current list reference.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.InnerBlogsActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.OvulationData;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.HomeRecyclerItemBinding;

import java.util.List;

/**
 * The home cards (next period, next ovulation, fertile days, safe days). A tap opens the articles
 * of the card's category, at the card's articlesId.
 */
public class HomeRecyclerAdapter extends RecyclerView.Adapter<HomeRecyclerAdapter.ViewHolder> {
    private List<OvulationData> list;
    private final Activity activity;

    public HomeRecyclerAdapter(List<OvulationData> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * Stores the given list reference itself and redraws all rows, since the adapter keeps no
     * per-item diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<OvulationData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(HomeRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OvulationData data = list.get(position);
        holder.binding.iconImg.setImageResource(data.getIcon());
        // getColor is a colour resource id: the same id tints the icon here and is resolved
        // through ContextCompat for the heading text below.
        Utils.setTint(holder.binding.iconImg, data.getColor());
        holder.binding.headingTv.setText(data.getHeading());
        holder.binding.headingTv.setTextColor(ContextCompat.getColor(activity, data.getColor()));
        holder.binding.dateTv.setText(data.getDate());
        // The count is joined to the localised days_left text with one space, e.g. a count of 5
        // shows "5 " followed by that string.
        holder.binding.daysLeftTv.setText(data.getDaysLeft() + " " + activity.getResources().getString(R.string.days_left));
        holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(activity, data.getBgColor()));

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, InnerBlogsActivity.class);
            intent.putExtra("name", data.getHeading());
            // articlesId is held as text and parsed only when the card is tapped. Integer.parseInt
            // throws NumberFormatException if it is not a whole number, e.g. "3" gives extra pos
            // 3.
            intent.putExtra("pos", Integer.parseInt(data.getArticlesId()));
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept per holder so binding can reach the item views without findViewById.
         */
        HomeRecyclerItemBinding binding;

        public ViewHolder(@NonNull HomeRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
