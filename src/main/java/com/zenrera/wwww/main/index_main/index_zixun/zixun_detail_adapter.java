/*
 * Turns a list of zixun_additem_bean into rows inflated from zixun_item. Each title goes into the
 * row's TextView, and each thumb is loaded into its ImageView with Glide. Holder looks up both
 * views once per row, so binding only sets them. getItem lets zixun_onitmeclicklistener read a
 * tapped row's url. The list is kept by reference, so whoever changes it must notify the adapter.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenrera.wwww.R;

import java.util.List;

/**
 * A news list: a row per item with its thumbnail and title.
 */
public class zixun_detail_adapter extends RecyclerView.Adapter<zixun_detail_adapter.Holder> {

    private final List<zixun_additem_bean> DATA;

    private zixun_detail_adapter(List<zixun_additem_bean> data) {
        this.DATA = data;
    }

    public static zixun_detail_adapter create(List<zixun_additem_bean> data) {
        return new zixun_detail_adapter(data);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public zixun_additem_bean getItem(int position) {
        return DATA.get(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zixun_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final zixun_additem_bean bean = DATA.get(position);
        holder.TITLE.setText(bean.getTitle());
        // Glide.with(view) ties the load to that view's lifecycle, and into() on a recycled row
        // replaces the row's earlier load, so an old image does not land in a reused row.
        Glide.with(holder.THUMB).load(bean.getThumb()).into(holder.THUMB);
    }

    @Override
    public int getItemCount() {
        return DATA.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        private final ImageView THUMB;
        private final TextView TITLE;

        Holder(View itemView) {
            super(itemView);
            // Both ids must exist in zixun_item; otherwise the lookup gives null and binding
            // fails.
            THUMB = itemView.findViewById(R.id.zixun_item_thumb);
            TITLE = itemView.findViewById(R.id.zixun_item_title);
        }
    }
}
