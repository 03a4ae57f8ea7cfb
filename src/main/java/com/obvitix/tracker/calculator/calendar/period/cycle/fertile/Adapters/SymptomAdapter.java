/*
 * Shows one category's symptoms as tappable cards in the given colors and keeps each card's
 * selection in step with the symptom DAO for one date and category. A tap that selects inserts an
 * S_Model row and calls onAdded; a tap that deselects deletes the first matching row and calls
 * onDeleted. Symptoms flagged as combined form one exclusive group: the constructor records their
 * positions, and a tap on any of them first clears every member in the database and on screen.
 * Selection is read from the Symptom objects passed in, so their flags must be set before binding.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Symptom;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.MyApp;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms.S_Model;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms.SymptomDao;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms.SymptomListener;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class SymptomAdapter extends RecyclerView.Adapter<SymptomAdapter.ViewHolder> {

    /**
     * Positions in this list are the ones recorded in combinedList, so it must not be reordered
     * after construction.
     */
    private final List<Symptom> symptoms;
    /**
     * Both colors go through ContextCompat.getColor, so they are color resource ids, not ARGB
     * values.
     */
    private final int bgColor;
    private final int fgColor;
    private final String date;
    private final SymptomDao dao;
    private final Activity activity;
    private final String catName;
    /**
     * The RecyclerView showing this adapter, used to find the holders of other combined symptoms
     * by position.
     */
    private final RecyclerView recyclerView;
    private final List<CombinedSymptom> combinedList = new ArrayList<>();
    private final SymptomListener symptomListener;

    public SymptomAdapter(List<Symptom> symptoms, int bgColor, int fgColor, String date, String catName, RecyclerView recyclerView, SymptomListener symptomListener, Activity activity) {
        this.symptoms = symptoms;
        this.bgColor = bgColor;
        this.fgColor = fgColor;
        this.date = date;
        MyApp app = (MyApp) activity.getApplication();
        dao = app.getDatabase().symptomDao();
        this.activity = activity;
        this.catName = catName;
        this.recyclerView = recyclerView;
        // Example: for symptoms A, B (combined), C and D (combined), combinedList becomes [(B,1),
        // (D,3)].
        for (int i = 0; i < symptoms.size(); i++) {
            Symptom model = symptoms.get(i);
            if (model.isCombined()) {
                combinedList.add(new CombinedSymptom(model, i));
            }
        }
        this.symptomListener = symptomListener;
    }

    @NonNull
    @Override
    public SymptomAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.symptom_item, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull SymptomAdapter.ViewHolder holder, int position) {
        ImageUtils.setTint(holder.bgImg, fgColor);
        holder.cardView.setStrokeColor(ContextCompat.getColor(activity, fgColor));
        Symptom model = symptoms.get(position);
        holder.cardView.setCardBackgroundColor(ContextCompat.getColor(activity, bgColor));
        holder.nameTv.setText(model.getName());
        Glide.with(holder.iconImg).load(model.getIcon()).into(holder.iconImg);

        // Each bind sets both the check mark and the stroke from the flag, so a recycled holder
        // never keeps the previous symptom's look.
        if (model.isSelected()) {
            holder.doneImg.setVisibility(View.VISIBLE);
            holder.cardView.setStrokeWidth(5);
        } else {
            holder.doneImg.setVisibility(View.GONE);
            holder.cardView.setStrokeWidth(0);
        }

        if (model.isCombined()) {
            holder.itemView.setOnClickListener(view -> {
                // Combined symptoms exclude each other: clear all of them first
                for (CombinedSymptom item : combinedList) {
                    deleteSymptom((ViewHolder) recyclerView.findViewHolderForAdapterPosition(item.getPos()), item.getSymptom());
                    item.getSymptom().setSelected(false);
                }

                // The loop above has already cleared this symptom's own flag, so this toggle sets
                // it to true. A tap on a combined symptom therefore always ends with it selected:
                // one that was already selected is deleted, inserted again, and onAdded fires.
                // Clearing the other members never calls onDeleted.
                model.setSelected(!model.isSelected());
                if (model.isSelected()) {
                    // The row holds the resolved name, date and category name, the same key that
                    // deleteSymptom and SymCategoryAdapter look up.
                    dao.insert(new S_Model(activity.getResources().getString(model.getName()), date, catName));
                    holder.doneImg.setVisibility(View.VISIBLE);
                    holder.cardView.setStrokeWidth(5);
                    symptomListener.onAdded();
                } else {
                    deleteSymptom(holder, model);
                    model.setSelected(false);
                    symptomListener.onDeleted();
                }
            });
        } else {
            holder.itemView.setOnClickListener(view -> {
                // Plain symptoms toggle on their own and do not touch the combined group.
                model.setSelected(!model.isSelected());
                if (model.isSelected()) {
                    dao.insert(new S_Model(activity.getResources().getString(model.getName()), date, catName));
                    holder.doneImg.setVisibility(View.VISIBLE);
                    holder.cardView.setStrokeWidth(5);
                    symptomListener.onAdded();
                } else {
                    deleteSymptom(holder, model);
                    model.setSelected(false);
                    symptomListener.onDeleted();
                }
            });
        }
    }

    /**
     * Removes only the first row matching name, date and category. If duplicates exist, the rest
     * remain and the symptom still counts as selected on the next bind. The check mark is hidden
     * only when a row was found, but the stroke is always cleared.
     */
    private void deleteSymptom(ViewHolder holder, Symptom model) {
        List<S_Model> matchingSymptoms = dao.getSymptomWithParams(activity.getResources().getString(model.getName()), date, catName);
        if (matchingSymptoms != null && matchingSymptoms.size() > 0) {
            S_Model item = matchingSymptoms.get(0);
            dao.delete(item);
            holder.doneImg.setVisibility(View.GONE);
        }
        holder.cardView.setStrokeWidth(0);
    }

    @Override
    public int getItemCount() {
        return symptoms.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        MaterialCardView cardView;
        ImageView iconImg;
        RelativeLayout doneImg;
        ImageView bgImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            cardView = itemView.findViewById(R.id.cardView);
            iconImg = itemView.findViewById(R.id.iconImg);
            doneImg = itemView.findViewById(R.id.doneImg);
            bgImg = itemView.findViewById(R.id.bgImg);
        }
    }


    /**
     * Pairs a combined symptom with its index in symptoms, which the click handler uses to find
     * that card's holder.
     */
    private class CombinedSymptom {
        private Symptom symptom;
        private int pos;

        public CombinedSymptom(Symptom symptom, int pos) {
            this.symptom = symptom;
            this.pos = pos;
        }

        public Symptom getSymptom() {
            return symptom;
        }

        public void setSymptom(Symptom symptom) {
            this.symptom = symptom;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }

}
