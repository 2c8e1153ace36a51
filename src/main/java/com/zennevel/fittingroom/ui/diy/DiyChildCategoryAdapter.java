/*
 * Adapter whose state is a private copy of the tab texts plus the text of the selected tab; a row
 * counts as selected when its text equals that stored text. setTextList replaces both and redraws,
 * and clearAll empties both. When enabled, a tap moves the selection, redraws every row and then
 * tells the listener. context must be set before rows are created, because inflation uses it.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Sub-category tabs of the DIY screen. A new text list selects its first entry; a tap selects
 * the tapped entry and reports its name, unless the tabs are disabled while the filter popup is
 * open.
 */
public class DiyChildCategoryAdapter extends BaseRecyclerAdapter {
    @Inject
    Context context;
    @Inject
    EventBus mEventBus;
    private List<String> textList = new ArrayList<>();
    /**
     * Selection is stored as text, not position, so equal texts in the list all show as selected
     * together, and "" selects no row unless some tab's text is empty.
     */
    private String currentText = "";
    private boolean enable = true;
    private OnDiyChildCategoryClickListener onDiyChildCategoryClickListener;

    @Inject
    DiyChildCategoryAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_diy_filter, parent, false);
        return new EmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the root view of item_diy_filter is a TextView.
        TextView itemView = (TextView) holder.itemView;
        String text = textList.get(position);
        itemView.setText(text);
        itemView.setSelected(text.equals(currentText));
        itemView.setOnClickListener(v -> {
            // While disabled, a tap changes nothing: the selection, the redraw and the listener
            // call are all skipped.
            if (!enable) {
                return;
            }
            currentText = text;
            // Redraws the whole list because the row that was selected before may be anywhere and
            // must lose its selected state; the listener is called only after this.
            notifyDataSetChanged();
            if (onDiyChildCategoryClickListener != null) {
                onDiyChildCategoryClickListener.onClick(text);
            }
        });
    }

    @Override
    public int getItemCount() {
        return textList.size();
    }

    public void setTextList(List<String> textList) {
        // Copies the list so later changes by the caller do not alter the tabs.
        this.textList = new ArrayList<>(textList);
        // For example, ["Tops","Pants"] selects "Tops", and an empty list selects "".
        currentText = textList.isEmpty() ? "" : textList.get(0);
        notifyDataSetChanged();
    }

    public String getCurrentText() {
        return currentText;
    }

    public void clearAll() {
        // Empties the adapter's own copy only; the list first passed to setTextList is untouched.
        textList.clear();
        currentText = "";
        notifyDataSetChanged();
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setOnDiyChildCategoryClickListener(OnDiyChildCategoryClickListener listener) {
        this.onDiyChildCategoryClickListener = listener;
    }

    public interface OnDiyChildCategoryClickListener {
        void onClick(String name);
    }
}
