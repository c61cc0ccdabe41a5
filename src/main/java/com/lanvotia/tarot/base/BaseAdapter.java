/*
 * RecyclerView adapter base in which subclasses supply the item count, a context and one row
 * layout for every view type. Each new holder passes its view once to onViewHolder(View) for
 * setup, and each bind calls onViewHolder(holder, position).
 */
package com.lanvotia.tarot.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses getLayoutResource(); the row is not attached here
        // because RecyclerView attaches it later.
        View view = LayoutInflater.from(getContext())
                .inflate(getLayoutResource(), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onViewHolder(holder, position);
    }

    public abstract void onViewHolder(ViewHolder holder, int position);

    public abstract void onViewHolder(View view);

    @Override
    public int getItemCount() {
        return getCount();
    }

    public abstract int getCount();

    public abstract Context getContext();

    public abstract int getLayoutResource();

    protected class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This runs from the constructor, so view setup happens once for each created holder,
            // not on every bind.
            onViewHolder(itemView);
        }
    }
}
