/*
 * Shows subscription plans as selectable cards in a RecyclerView and reports each tap through the
 * abstract onSubscriptionSelected with the plan's product id. One checkedPosition is shared by all
 * view holders: a card gets a 5px primary-colour stroke when its position matches, and a tap moves
 * the index and asks the previously checked row to rebind so its stroke is cleared. The monthly
 * plan, id oc_1m, also shows a trending label.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import java.util.List;

public abstract class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {
    private final List<Subscription> subscriptionList;
    public abstract void onSubscriptionSelected(String productId);
    private int checkedPosition;
    private final Activity activity;

    public SubscriptionAdapter(List<Subscription> subscriptionList, Activity activity) {
        this.activity = activity;
        this.subscriptionList = subscriptionList;
        // Preselects the row at index 1; -1 would mean no selection, which bind draws with no
        // stroke.
        checkedPosition = 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscriptions_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(subscriptionList.get(position));
        // Visibility is set in both branches because recycled holders keep the state from the row
        // they showed before.
        if(subscriptionList.get(position).getId().equals("oc_1m")){
            holder.trendingTv.setVisibility(View.VISIBLE);
        }
        else{
            holder.trendingTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return subscriptionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView trendingTv;
        TextView nameTv;
        TextView priceTv;
        MaterialCardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            trendingTv=itemView.findViewById(R.id.trendingTv);
            nameTv=itemView.findViewById(R.id.nameTv);
            priceTv=itemView.findViewById(R.id.priceTv);
            cardView=itemView.findViewById(R.id.materialCardView);
        }

        public void bind(Subscription s) {
            if (checkedPosition == -1)
                cardView.setStrokeWidth(0);
            else if (checkedPosition == getAdapterPosition()) {
                cardView.setStrokeWidth(5);
                cardView.setStrokeColor(ContextCompat.getColor(activity, R.color.app_primary_color));
            } else
                cardView.setStrokeWidth(0);

            itemView.setOnClickListener(view -> {
                cardView.setStrokeWidth(5);
                if (checkedPosition != getAdapterPosition()) {
                    // Notifying before the index changes targets the old row; when it rebinds, its
                    // position no longer matches checkedPosition, so its stroke drops to 0.
                    notifyItemChanged(checkedPosition);
                    checkedPosition = getAdapterPosition();
                }
                onSubscriptionSelected(s.getId());
            });

            // getName returns a resource id, so this resolves a localized string rather than
            // printing a number.
            nameTv.setText(s.getName());
            priceTv.setText(s.getPrice());
        }
    }
}
