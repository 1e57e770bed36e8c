/*
 * Fills CHANNELS with one MultipleItemEntity per channel name, keyed by teamcovert.NAME so
 * teamadpter can show it. It then attaches an ItemTouchHelper that allows up and down drags but no
 * swipes. Each drag step swaps two entries in CHANNELS and tells the adapter, so the list and the
 * rows stay in step.
 */
package com.zenrera.wwww.main.index_main.itemtouchhelperdemo.demochannel;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.hzw.zz.ui.recycler.MultipleItemEntity;
import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index.allteam.teamadpter;
import com.zenrera.wwww.main.index.allteam.teamcovert;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Channel management: the ten news channels in a list. Long-press a channel and drag it to move
 * it.
 */
public class ChannelActivity extends AppCompatActivity {

    private final ArrayList<MultipleItemEntity> CHANNELS = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel);
        for (String name : new String[]{"推荐", "NBA", "英超", "西甲", "德甲", "法甲", "意甲", "中超", "欧冠", "亚冠"}) {
            CHANNELS.add(new MultipleItemEntity().setField(teamcovert.NAME, name));
        }
        final RecyclerView recyclerView = findViewById(R.id.channel_ry);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final teamadpter adapter = new teamadpter(CHANNELS);
        recyclerView.setAdapter(adapter);
        // Drag flags UP|DOWN allow vertical drags only, and swipe flags of 0 turn swiping off.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                // Swapping neighbours moves the dragged item one place per step. For example,
                // dragging 推荐 from 0 to 2 swaps 0↔1 and then 1↔2, leaving NBA, 英超, 推荐.
                Collections.swap(CHANNELS, from.getAdapterPosition(), to.getAdapterPosition());
                // Both positions are read before the notify runs, so they are the two just
                // swapped. The notify moves the row on screen and keeps the adapter positions
                // matching CHANNELS.
                adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                // Returning true tells ItemTouchHelper that the move was applied, so the drag
                // continues from the new position.
                return true;
            }

            // Left empty because the swipe flags are 0.
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(recyclerView);
    }
}
