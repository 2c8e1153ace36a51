/*
 * Shows an item's size-chart image in a full-screen, title-less dialog with a close button.
 * getInstance stores the NewSpu in the arguments Bundle, and onCreateView reads it back and loads
 * its measurement URL into the image with Glide.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;

public class SizeTable extends DialogFragment {
    public static final String SPU = "com.zennevel.fittingroom.ui.dressingbox.widget.SPU";

    /**
     * Passing the item through arguments rather than a constructor lets the system recreate the
     * fragment with the same item. NewSpu must be Serializable for putSerializable to accept it.
     */
    public static SizeTable getInstance(NewSpu spu) {
        SizeTable sizeTable = new SizeTable();
        Bundle args = new Bundle();
        args.putSerializable(SPU, spu);
        sizeTable.setArguments(args);
        return sizeTable;
    }

    NewSpu spu;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Stays above super.onActivityCreated, which gives the dialog its content view; a window
        // feature requested after that is rejected.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        //去除dialog的white background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        //dialog和屏幕同等宽度
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        spu = (NewSpu) getArguments().getSerializable(SPU);
        View view = inflater.inflate(R.layout.popup_size_table, null, false);
        view.findViewById(R.id.close_size_table).setOnClickListener(v -> dismiss());
        ImageView imageView = view.findViewById(R.id.size_table);
        // fitCenter scales the chart to fit inside the image view without cropping, and
        // Glide.with(getActivity()) ties the load to the activity's lifecycle.
        Glide.with(getActivity()).load(spu.getMeasurement_url()).fitCenter().into(imageView);
        return view;
    }
}
