/*
 * Shows the user's body model and a list of ten measurements, each row pairing a display name with
 * a value. onViewCreated builds the adapter and configMap, then fetches the user body; getDataList
 * turns that body into two parallel lists for the adapter. configMap must be filled before
 * getDataList runs, so initConfigMap is called before the fetch starts. Two EventBus handlers
 * react to later changes: UserBodyChanged reloads only the model view, while OnUserBodyChangeEvent
 * rebuilds the list from the body carried by the event.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.UserBodyChanged;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.interactor.userbody.GetUserBody;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.event.OnUserBodyChangeEvent;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDataFragment;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.util.Sensors;
import com.zennevel.fittingroom.widget.BaseRecyclerView;
import com.zennevel.fittingroom.widget.recommend.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyModelFragment extends AppBaseFragment {
    /**
     * Both GetUserBody fields come from the same provider. getMyUserBody runs the fetch in
     * onViewCreated, while onDestroyView cancels getUserBody.
     */
    @Inject
    GetUserBody getUserBody;
    @Inject
    GetUserBody getMyUserBody;
    @Inject
    SynthesizeBitmap synthesizeBitmap;

    @BindView(R.id.medel_view)
    MedelView medelView;
    @BindView(R.id.recycler_view)
    BaseRecyclerView recyclerView;
    @BindView(R.id.button_change_data)
    Button buttonChangeData;

    /**
     * Maps each measurement key to its display name. It is read from the body-data config in
     * initConfigMap.
     */
    private Map<String, String> configMap;
    private BodyDataAdapter adapter;
    /**
     * This order sets the row order in the list. Each key is looked up in both configMap and the
     * body data map.
     */
    private static final String[] dataTitle = {"BreastGirth", "UnderBustGirth", "WaistGirth", "ShoulderWidth", "ArmLength",
            "ArmCircumference", "HipsGirth", "LegLengthHip", "ThighCircumference", "CalfCircumference"};

    @Override
    protected int getTitleResId() {
        return R.string.title_my_model;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean isRoundButtonBackEnabled() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_model;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Position 1 of the model view is the one tracked, as a side view.
        medelView.setOnViewSwitchListener(position -> {
            if (position == 1) {
                Sensors.trackEvent("setupmedel", "side");
            }
        });
        adapter = new BodyDataAdapter();
        recyclerView.setAdapter(adapter);
        // Puts 11 dp of vertical spacing between rows, converted to pixels for the current
        // display.
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(CommonUtils.dp2px(getContext(), 11)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initConfigMap();
        // Failures are ignored. Without a result, setData is never called and getItemCount returns
        // 0, so the list stays empty.
        getMyUserBody.execute(userBody -> {
            getDataList(userBody);
        }, throwable -> {
        });
        buttonChangeData.setOnClickListener(v -> {
            Sensors.trackEvent("medelfeature", "numbers");
            startFragment(new Intent(mBaseActivity, BodyDataFragment.class));
            Sensors.entryPage("numbers");
        });
    }

    private void initConfigMap() {
        configMap = new HashMap<>();
        // Every array element needs string "key" and "name" members. If a key appears twice, the
        // later entry replaces the earlier one.
        JsonArray jsonArray = CommonUtils.getBodyDataConfig(getContext());
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
            String key = jsonObject.get("key").getAsString();
            String value = jsonObject.get("name").getAsString();
            configMap.put(key, value);
        }
    }

    private void getDataList(UserBody userBody) {
        Map<String, Integer> dataMap;
        // Predicted data is used only when the measured map is completely empty. A partly filled
        // measured map is shown as is.
        dataMap = userBody.getBodyData().getAll();
        if (dataMap.size() == 0) {
            dataMap = userBody.getPredictedBodyData().getAll();
        }
        List<String> titleList = new ArrayList<>();
        List<String> valueList = new ArrayList<>();
        for (int i = 0; i < dataTitle.length; i++) {
            String title = dataTitle[i];
            // Every dataTitle key must exist in configMap; otherwise name is null and
            // name.length() throws.
            String name = configMap.get(title);
            // A two-character name gets four spaces between its characters. For example, "AB"
            // becomes "A    B".
            if (name.length() == 2)
                name = name.charAt(0) + "    " + name.charAt(1);
            titleList.add(name);
            // A key missing from dataMap gives null, which String.valueOf turns into the text
            // "null".
            valueList.add(String.valueOf(dataMap.get(dataTitle[i])));
        }
        // Both lists have exactly dataTitle.length entries, and index i in one matches index i in
        // the other.
        adapter.setData(titleList, valueList);
    }

    @Override
    public void onDestroyView() {
        getUserBody.cancel();
        synthesizeBitmap.cancel();
        super.onDestroyView();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBodyChanged event) {
        medelView.loadData();
    }

    @OnClick(R.id.button_enter_fitting_room)
    void onButtonEnterFittingRoomClicked() {
        // Goes back through Navigator.popTask to MainFragment.
        Navigator.popTask(mBaseActivity, MainFragment.class);
    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        super.doInject(appComponent, userComponent);
        // Fills this fragment's @Inject fields from the user component, after the base class has
        // run its own injection.
        userComponent.inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBodyChange(OnUserBodyChangeEvent event) {
        getDataList(event.getUserBody());
    }

    /**
     * Shows one row per measurement from two parallel lists, one of titles and one of values.
     */
    class BodyDataAdapter extends RecyclerView.Adapter<BodyDataAdapter.BodyDataHolder> {
        private List<String> mDataList;
        private List<String> mValueList;

        /**
         * Keeps the given list references instead of copying them, then redraws all rows.
         */
        public void setData(List<String> dataList, List<String> valueList) {
            mDataList = dataList;
            mValueList = valueList;
            notifyDataSetChanged();
        }

        @Override
        public BodyDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the parent's layout params are not applied to the row.
            View view = View.inflate(parent.getContext(), R.layout.item_my_model, null);
            return new BodyDataHolder(view);
        }

        @Override
        public void onBindViewHolder(BodyDataHolder holder, int position) {
            String title = mDataList.get(position);
            String value = mValueList.get(position);
            holder.textTitle.setText(title);
            holder.textValue.setText(value);
        }

        @Override
        public int getItemCount() {
            // Returns 0 before the first setData call, while mDataList is still null.
            return mDataList == null ? 0 : mDataList.size();
        }

        class BodyDataHolder extends RecyclerView.ViewHolder {
            TextView textTitle, textValue;

            BodyDataHolder(View view) {
                super(view);
                textTitle = (TextView) view.findViewById(R.id.text_title);
                textValue = (TextView) view.findViewById(R.id.text_value);
            }
        }
    }
}
