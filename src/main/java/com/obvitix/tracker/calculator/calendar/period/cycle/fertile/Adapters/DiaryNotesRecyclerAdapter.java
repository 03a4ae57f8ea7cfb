/*
 * Shows diary notes as a list where each row carries a note's date and text, and pressing a row
 * reacts to that note's id. A plain tap opens DiaryNotesPreviewActivity for the note, and a long
 * press hands the id to the listener supplied by the host. While SubscriptionPreferences.isPremium
 * is false, getItemViewType marks some rows as ad rows. onCreateViewHolder then builds an
 * AdViewHolder for them, and onBindViewHolder loads a native ad into its container. Ad rows take
 * over note rows rather than adding new ones, so each still binds its note.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.DiaryNotesPreviewActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Note;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import java.util.List;

public class DiaryNotesRecyclerAdapter extends RecyclerView.Adapter<DiaryNotesRecyclerAdapter.ViewHolder> {

    List<Note> notesList;
    Activity activity;
    /**
     * Receives the id of the note that was long-pressed; the adapter calls it and does nothing
     * else on a long press.
     */
    DiaryNotesRecyclerAdapter.OnLongItemCLickedListener listener;
    /**
     * Built once in the constructor from the host activity and reused for every ad row.
     */
    private final AdsHandler adsHandler;
    /**
     * Must differ from 0, the value the base class returns for ordinary rows, so the two kinds can
     * be told apart.
     */
    private static final int VIEW_TYPE_AD = 2;

    public interface OnLongItemCLickedListener {
        void onItemLongClicked(int id);
    }


    public DiaryNotesRecyclerAdapter(List<Note> notesList, DiaryNotesRecyclerAdapter.OnLongItemCLickedListener listener, Activity activity) {
        this.notesList = notesList;
        this.listener = listener;
        this.activity = activity;
        adsHandler = new AdsHandler(activity);
    }

    @NonNull
    @Override
    public DiaryNotesRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both row kinds inflate the same layout; the ad holder only looks up the extra
        // adContainer inside it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.diary_notes_item, parent, false);
        if (viewType == VIEW_TYPE_AD) {
            return new AdViewHolder(itemView);
        }
        return new DiaryNotesRecyclerAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DiaryNotesRecyclerAdapter.ViewHolder holder, int position) {
        // The cast on the next line holds because onCreateViewHolder builds an AdViewHolder for
        // exactly this view type.
        if (holder.getItemViewType() == VIEW_TYPE_AD) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // Runs on every bind, so a recycled ad row requests a new ad each time it scrolls back
            // into view.
            adsHandler.loadNativeAd(adViewHolder.adContainer);
        }

        // Binding goes on after the ad branch, so ad rows also show their note's date and text.
        holder.dateTv.setText(notesList.get(position).getDate());
        holder.noteTv.setText(notesList.get(position).getNote());
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, DiaryNotesPreviewActivity.class);
            // The preview screen receives only the note's id, under the key noteId, not the note
            // itself.
            intent.putExtra("noteId", notesList.get(position).getId());
            activity.startActivity(intent);
        });
        holder.itemView.setOnLongClickListener(view -> {
            listener.onItemLongClicked(notesList.get(position).getId());
            // Returning true consumes the long press, so the plain click handler does not also
            // fire.
            return true;
        });
    }


    // Non-premium users get an ad in every third row
    @Override
    public int getItemViewType(int position) {
        if (!SubscriptionPreferences.isPremium) {
            // With the base count taken from the start of the list, positions 0, 3, 6 and so on
            // become ad rows; position 1 does not, since 1 % 3 is 1.
            if (position % 3 == 0) return VIEW_TYPE_AD;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Ads replace rows rather than adding them, so the count is just the number of notes.
        return notesList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateTv;
        TextView noteTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.dateRecyclerItem);
            noteTv = itemView.findViewById(R.id.notesDescTv);
        }
    }
    /**
     * Extends ViewHolder so it can pass through the same onBindViewHolder and still have dateTv
     * and noteTv.
     */
    public static class AdViewHolder extends ViewHolder {
        FrameLayout adContainer;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adContainer);

        }
    }
}
