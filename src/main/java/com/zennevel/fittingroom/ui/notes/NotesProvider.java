/*
 * Binds one note item in a multi-type list. It shows the note's content, loads its image with
 * Glide and stretches the image view to the image's proportions, sets the favorite icon, and shows
 * up to two label chips. A label click records an analytics event through the SensorInterface,
 * sets reference properties, and then opens the tag collection page through FlutterRouter with
 * that label's id and name. An image click records an event and navigates to the note's own URI.
 * The activity and sensor passed to the constructor are shared by every item this provider binds.
 */
package com.zennevel.fittingroom.ui.notes;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.note.GetNoteListResponse;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.zennevel.fittingroom.ui.SensorInterface;
import com.zennevel.flutter.stack.FlutterRouter;

import java.util.HashMap;

public class NotesProvider extends BaseItemProvider<GetNoteListResponse.DataBean, BaseViewHolder> {

    /**
     * Glide's lifecycle owner, the context for dp conversion, and the starting point for
     * navigation from an image click.
     */
    private Activity mContext;

    /**
     * Receives the click tracking events and the reference and page-source properties set before
     * each navigation.
     */
    private SensorInterface mSensor;

    /**
     * Whole-item clicks do nothing here; taps are handled by the listeners that convert attaches
     * to the image and label views.
     */
    @Override
    public void onClick(BaseViewHolder helper, GetNoteListResponse.DataBean data, int position) {

    }

    /**
     * Returning true marks the long press as consumed, and nothing else happens.
     */
    @Override
    public boolean onLongClick(BaseViewHolder helper, GetNoteListResponse.DataBean data, int position) {
        return true;
    }

    public NotesProvider(Activity context, SensorInterface sensor) {
        mContext = context;
        mSensor = sensor;
    }

    /**
     * The multi-type adapter uses view type 1 to send note items to this provider.
     */
    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_note;
    }

    /**
     * Runs on every bind, including when a recycled view is rebound, so the title and label
     * visibility is set on every path rather than left over from the previous note.
     */
    @Override
    public void convert(BaseViewHolder helper, GetNoteListResponse.DataBean data, int position) {
        final ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.image);
        TextView title = (TextView) helper.itemView.findViewById(R.id.title);
        View label0 = helper.itemView.findViewById(R.id.label0);
        TextView label0_text = (TextView) helper.itemView.findViewById(R.id.label0_text);
        View label1 = helper.itemView.findViewById(R.id.label1);
        TextView label1_text = (TextView) helper.itemView.findViewById(R.id.label1_text);
        View container = helper.itemView.findViewById(R.id.container);
        ImageView iv_collected = (ImageView) helper.itemView.findViewById(R.id.iv_collected);
        // Null or empty content hides the title completely instead of leaving a blank line.
        title.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getContent())) title.setText(data.getContent());
        // Resize the image view to keep the loaded image's aspect ratio
        Glide.with(mContext).load(data.getImage_url())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // The height follows the fixed 172.5dp column width. For example, if dp2px
                        // gives 345px and the image is 600x900, the height is 345*900/600 = 517px,
                        // with integer division truncating the result.
                        int layoutWidth = DensityUtil2.dp2px(mContext, 172.5f);
                        int height = resource.getIntrinsicHeight();
                        int width = resource.getIntrinsicWidth();
                        layoutParams.height=(layoutWidth*height)/width;
                        imageView.setLayoutParams(layoutParams);
                        // Returning false lets Glide still put the drawable into the ImageView
                        // after the height is changed.
                        return false;
                    }
                }).into(imageView);
        // The icon shows the favored flag as it is at bind time; the tap itself reaches the
        // adapter through the child click registered at the end of convert.
        iv_collected.setImageResource(data.isIs_favored() ? R.mipmap.choose_clothes_collected : R.mipmap.choose_clothes_uncollected);
        // Chips appear only for a non-null, non-empty label list; otherwise both chips are hidden.
        if (data.getRf_labels() != null && data.getRf_labels().size() > 0) {
            container.setVisibility(View.VISIBLE);
            label0.setVisibility(View.VISIBLE);
            label0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracks the tag click with the note id and tag name, records this note as the
                    // reference, and then opens the tag collection page with "flutter" true as the
                    // extra and the first label's id and name as parameters.
                    mSensor.trackEvent("hd_click_noteTag", "noteID", data.getId(), "tagName", data.getRf_labels().get(0).getName(), "source", "note");
                    mSensor.getSensors().setRefProperties(new Object[]{"reftype", "note", "refid", String.valueOf(data.getId())});
                    Log.d("tmq","title = "+((GetNoteListResponse.DataBean.RfLabelsBean) data.getRf_labels().get(0)).getName()+"//id = "+((GetNoteListResponse.DataBean.RfLabelsBean) data.getRf_labels().get(0)).getId());
                    HashMap<String,Object> hashMap = new HashMap<>();
                    hashMap.put("flutter",true);
                    HashMap<String,String> param = new HashMap<>();
                    param.put("id",String.valueOf(((GetNoteListResponse.DataBean.RfLabelsBean) data.getRf_labels().get(0)).getId()));
                    param.put("name",((GetNoteListResponse.DataBean.RfLabelsBean) data.getRf_labels().get(0)).getName());
                    FlutterRouter.getInstance().openPage("xiangyiai-local://note/noteTagCollection",hashMap,param);
                }
            });
            label0_text.setText(data.getRf_labels().get(0).getName());
            // With exactly one label, the second chip is hidden.
            if (data.getRf_labels().size() == 1) {
                label1.setVisibility(View.GONE);
            } else {
                // Both names must be non-null here. The second chip is shown only if the two names
                // together have at most 6 characters: "Red" plus "Boho" gives 7 and hides it,
                // while "Red" plus "Tee" gives 6 and shows it.
                int line_count = data.getRf_labels().get(0).getName().length()
                        + data.getRf_labels().get(1).getName().length();
                if (line_count > 6) {
                    label1.setVisibility(View.GONE);
                } else {
                    label1.setVisibility(View.VISIBLE);
                    label1_text.setText(data.getRf_labels().get(1).getName());
                    // This listener matches the first chip's listener, except that it reads label
                    // index 1.
                    label1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSensor.trackEvent("hd_click_noteTag", "noteID", data.getId(), "tagName", data.getRf_labels().get(1).getName(), "source", "note");
                            mSensor.getSensors().setRefProperties(new Object[]{"reftype", "note", "refid", String.valueOf(data.getId())});
                            Log.d("tmq","title = "+data.getRf_labels().get(1).getName()+"//id = "+data.getRf_labels().get(1).getId());
                            HashMap<String,Object> hashMap = new HashMap<>();
                            hashMap.put("flutter",true);
                            HashMap<String,String> param = new HashMap<>();
                            param.put("id",String.valueOf(((GetNoteListResponse.DataBean.RfLabelsBean) data.getRf_labels().get(1)).getId()));
                            param.put("name",((GetNoteListResponse.DataBean.RfLabelsBean) data.getRf_labels().get(1)).getName());
                            FlutterRouter.getInstance().openPage("xiangyiai-local://note/noteTagCollection",hashMap,param);
                        }
                    });
                }
            }
        } else {
            label0.setVisibility(View.GONE);
            label1.setVisibility(View.GONE);
        }
        // The tracked event includes the list position, website name and channel type and name, so
        // getRf_website and getRf_channel must be non-null when the image is tapped.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSensor.trackEvent("hd_click_note", "noteID", data.getId(), "source", "note",
                        "dataSource", data.getRf_website().getName(), "dataType", data.getRf_channel().getType(), "position", String.valueOf(position), "dataName", data.getRf_channel().getName()
                );
                // The page source is set before navigation, so the opened page sees "note" as its
                // source.
                mSensor.getSensors().setPageSource("note");
                NavigatorControllerActivity.start(mContext, data.getHaoda_uri());
            }
        });
        // Registers iv_collected as a child view, so the adapter's item-child click listener
        // handles the favorite toggle.
        helper.addOnClickListener(R.id.iv_collected);
    }
}
