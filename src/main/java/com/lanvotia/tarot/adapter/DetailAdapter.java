/*
 * Shows a list of strings, one text row each, rewritten so the first character is upper case and
 * the rest lower case.
 */
package com.lanvotia.tarot.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.TextViewTarot;

import java.util.ArrayList;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailHolder> {

    private Context context;
    private ArrayList<String> arrayList;

    public DetailAdapter(Context context, ArrayList<String> arrayList) {
        this.context    = context;
        this.arrayList  = arrayList;
    }

    @NonNull
    @Override
    public DetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_detail_list,parent, false);
        return new DetailHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull DetailHolder holder, final int position) {
        try {
            String value = arrayList.get(position);
            // Null or empty values set no text, so a recycled row keeps whatever text it showed
            // before.
            if (!TextUtils.isEmpty(value)) {
                // For example "tHE FOOL" becomes "The fool".
                value = value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
                holder.tvView.setText(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DetailHolder extends RecyclerView.ViewHolder {

        private TextViewTarot tvView;

        public DetailHolder(@NonNull View itemView) {
            super(itemView);
            tvView   = itemView.findViewById(R.id.tv_view);
        }
    }
}
