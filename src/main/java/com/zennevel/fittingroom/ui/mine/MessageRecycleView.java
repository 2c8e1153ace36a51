/*
 * A RecyclerView that builds its own MessageAdapter and a LinearLayoutManager (vertical by
 * default) when it is created from code or from XML. It then forwards list updates, the click
 * listener and single-row refreshes to that adapter, so callers never handle the adapter directly.
 * The index for a refresh is an adapter position, counting the header row.
 */
package com.zennevel.fittingroom.ui.mine;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.zennevel.fittingroom.domain.model.jarvis.Message;

import java.util.List;

public class MessageRecycleView extends RecyclerView {

    MessageAdapter adapter;

    public MessageRecycleView(Context context) {
        super(context);
        init();
    }

    public MessageRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        adapter = new MessageAdapter(getContext());
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(adapter);
    }

    public void setMessageList(List<Message> messages) {
        adapter.setMessageList(messages);
    }

    public void setClickListenerManager(MessageAdapter.OnItemClickListenerManager clickListenerManager){
        adapter.setClickListenerManager(clickListenerManager);
    }

    public void updateMessageAtAdapterPosition(int index) {
        adapter.updateMessageAtAdapterPosition(index);
    }
}
