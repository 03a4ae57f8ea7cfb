/*
 * Renders a list of symptom categories, each row holding its label and a nested three-column grid
 * of that category's symptoms. On every bind, the adapter queries the symptom DAO once per symptom
 * to mark which ones are already stored for the given date and category. It then hands the marked
 * list to a new SymptomAdapter, which handles toggling and writes changes back. These lookups run
 * on whatever thread calls onBindViewHolder.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.SymCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Symptom;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.MyApp;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms.SymptomDao;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms.SymptomListener;

import java.util.ArrayList;
import java.util.List;

public class SymCategoryAdapter extends RecyclerView.Adapter<SymCategoryAdapter.ViewHolder> {

    /**
     * Indexed by adapter position; its length is the item count.
     */
    private final SymCategory[] symCategories;
    private final Activity activity;
    private final String date;
    private final SymptomDao dao;
    private final SymptomListener symptomListener;

    public SymCategoryAdapter(SymCategory[] symCategories, String date, SymptomListener symptomListener, Activity activity) {
        this.symCategories = symCategories;
        this.activity = activity;
        this.date = date;
        // The activity's application must be a MyApp, or this cast throws ClassCastException.
        MyApp app = (MyApp) activity.getApplication();
        dao = app.getDatabase().symptomDao();
        this.symptomListener = symptomListener;
    }

    @NonNull
    @Override
    public SymCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sym_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SymCategoryAdapter.ViewHolder holder, int position) {
        holder.labelTv.setText(symCategories[position].getName());
        // Each bind replaces the nested layout manager, and fetchData replaces the nested adapter,
        // so a recycled row never keeps another category's grid.
        holder.symptomsRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        fetchData(holder, position);
    }

    @Override
    public int getItemCount() {
        return symCategories.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView labelTv;
        RecyclerView symptomsRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            labelTv = itemView.findViewById(R.id.labelTv);
            symptomsRecycler = itemView.findViewById(R.id.symptomRecycler);
        }
    }

    /**
     * Sets each symptom's selected flag from a count query keyed by the symptom's resolved name,
     * the date and the resolved category name; a count above zero means selected. The flags are
     * written onto the objects returned by getSymptoms before they are copied into a new list.
     */
    private void fetchData(ViewHolder holder, int parentPos) {
        List<Symptom> list = new ArrayList<>();
        for (Symptom model : symCategories[parentPos].getSymptoms()) {
            // Names are resolved from resource ids to text before querying. SymptomAdapter stores
            // rows using the same resolved strings, so both sides must keep resolving them the
            // same way or selections will not be found.
            model.setSelected(dao.checkIfSymptomSelected(activity.getResources().getString(model.getName()), date, activity.getResources().getString(symCategories[parentPos].getName())) > 0);
            list.add(model);
        }
        // The nested RecyclerView is passed along so SymptomAdapter can reach the holders of other
        // cards when it clears combined symptoms.
        SymptomAdapter symptomAdapter = new SymptomAdapter(list, symCategories[parentPos].getColor(), symCategories[parentPos].getForeGroundColor(), date, activity.getResources().getString(symCategories[parentPos].getName()), holder.symptomsRecycler, symptomListener, activity);
        holder.symptomsRecycler.setAdapter(symptomAdapter);

    }
}
