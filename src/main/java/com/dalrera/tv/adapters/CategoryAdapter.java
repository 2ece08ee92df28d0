/*
 * Keeps row names and channel counts as parallel lists, replaced whole by setRows, plus a selected
 * position set by select; both redraw every row. A click reports the row's position at click time
 * to the listener. Binding compares each position with selected to set the row's state.
 */
package com.dalrera.tv.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrera.tv.databinding.ItemCategoryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Category rows (name and channel count); the selected row is selected and activated, which
 * the row background's state list shows.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {

    public interface OnCategoryClick {
        void onCategoryClick(int position);
    }

    /**
     * Parallel to counts: counts.get(i) is shown beside names.get(i). getItemCount uses names
     * alone, so counts needs at least as many entries.
     */
    public final ArrayList<String> names = new ArrayList<String>();
    public final ArrayList<Integer> counts = new ArrayList<Integer>();
    public int selected;
    private final OnCategoryClick listener;

    public CategoryAdapter(OnCategoryClick listener) {
        this.listener = listener;
    }

    /**
     * Copies the elements, so later changes to the caller's lists show only after another setRows.
     */
    public void setRows(List<String> names, List<Integer> counts) {
        this.names.clear();
        this.names.addAll(names);
        this.counts.clear();
        this.counts.addAll(counts);
        notifyDataSetChanged();
    }

    public void select(int position) {
        selected = position;
        // A full redraw also clears the state of the row selected before.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Holder holder = new Holder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // TV: rows take D-pad focus, and OK clicks them.
        holder.itemView.setFocusable(true);
        // The position is read when clicked, so it follows any setRows since the holder was made.
        holder.itemView.setOnClickListener(v -> listener.onCategoryClick(holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final boolean isSelected = position == selected;
        holder.binding.tvCategoryName.setText(names.get(position));
        holder.binding.tvChannelCount.setText(String.valueOf(counts.get(position)));
        holder.itemView.setSelected(isSelected);
        holder.itemView.setActivated(isSelected);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemCategoryBinding binding;

        Holder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
