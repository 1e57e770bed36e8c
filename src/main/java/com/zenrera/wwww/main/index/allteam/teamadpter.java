/*
 * Binds a list of MultipleItemEntity to rows inflated from text_item, writing each entity's NAME
 * field into the row, whose root must be a TextView. The list is kept by reference, not copied, so
 * the caller's changes appear after a notify call, as with ChannelActivity's drags.
 */
package com.zenrera.wwww.main.index.allteam;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hzw.zz.ui.recycler.MultipleItemEntity;
import com.zenrera.wwww.R;

import java.util.ArrayList;

/**
 * A cell per team with its name.
 */
public class teamadpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<MultipleItemEntity> DATA;

    public teamadpter(ArrayList<MultipleItemEntity> data) {
        this.DATA = data;
    }

    public MultipleItemEntity getItem(int position) {
        // team_itmelinstener uses this to read the tapped entity's URL field.
        return DATA.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass because RecyclerView.ViewHolder is abstract. No view lookups are
        // kept, since the row itself is the TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.text_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(DATA.get(position).<String>getField(teamcovert.NAME));
    }

    @Override
    public int getItemCount() {
        return DATA.size();
    }
}
