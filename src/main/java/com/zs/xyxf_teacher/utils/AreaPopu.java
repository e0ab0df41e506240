/*
 * The whole area tree is loaded once in initPopupContent and kept in provinces. The province and
 * city fields record the path chosen so far, and showLevel uses them to pick which children fill
 * the shared list the adapter draws. Item taps and the back button only change those two fields
 * and then call showLevel. A third tap hands the county to OnCityListener.
 */
package com.zs.xyxf_teacher.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.AreaEntry;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Bottom popup over the area tree from getAllArea. A tap on a province lists its cities, a tap on
 * a city its counties; back goes up one level. Choosing a county reports all three and closes.
 */
public class AreaPopu extends BasePopupView {
    Activity activity;
    OnCityListener onCityListener;
    List<AreaEntry> provinces = new ArrayList<>();
    /**
     * The adapter is built on this same list object, so showLevel refills it in place rather than
     * replacing it.
     */
    List<AreaEntry> list = new ArrayList<>();
    /**
     * Null means not chosen yet; city is set only after province, so a non-null city implies a
     * non-null province.
     */
    AreaEntry province, city;
    BaseQuickAdapter<AreaEntry, BaseViewHolder> adapter;
    TextView tvBack, tvTitle;

    public AreaPopu(@NonNull Context context, Activity activity, OnCityListener onCityListener) {
        super(context);
        this.activity = activity;
        this.onCityListener = onCityListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_list;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        adapter = new BaseQuickAdapter<AreaEntry, BaseViewHolder>(R.layout.item_pop_list, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AreaEntry item) {
                holder.setText(R.id.tv_name, item.name);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            AreaEntry item = list.get(position);
            // The level a tap belongs to follows from the fields: with no province the tap picks a
            // province, with no city it picks a city, otherwise it picks a county, which ends the
            // choice without a redraw.
            if (province == null) {
                province = item;
            } else if (city == null) {
                city = item;
            } else {
                onCityListener.cityData(province, city, item);
                dismiss();
                return;
            }
            showLevel();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Back clears the deepest choice: from a county list it returns to the cities of the same
        // province, and from a city list to the provinces; at the top level showLevel hides the
        // button.
        tvBack.setOnClickListener(v -> {
            if (city != null) {
                city = null;
            } else {
                province = null;
            }
            showLevel();
        });
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());

        // Until this request answers, the list stays empty; on error or failure nothing is shown
        // or reported.
        RetrofitManager.getSingleton().Apiservice().getAllArea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(activity, false) {
                    @Override
                    public void OnSuccess(String result) {
                        // Only the data member of the JSON reply becomes the province list; each
                        // entry's children hold the next level down.
                        provinces = MGson.newGson().fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"),
                                new TypeToken<List<AreaEntry>>() {}.getType());
                        showLevel();
                    }

                    @Override
                    public void OnCompleted() {
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onFail(int code) {
                    }
                });
    }

    /** Lists the level below the current choice and titles it with the path so far. */
    private void showLevel() {
        list.clear();
        // Example: with province A chosen and no city, the list shows A's children and the title
        // reads A; with city B chosen as well, it shows B's children and the title reads AB, with
        // no separator.
        list.addAll(city != null ? city.children : province != null ? province.children : provinces);
        tvBack.setVisibility(province == null ? View.INVISIBLE : View.VISIBLE);
        tvTitle.setText(province == null ? "选择省份" : city == null ? province.name : province.name + city.name);
        adapter.notifyDataSetChanged();
    }

    public interface OnCityListener {
        void cityData(AreaEntry province, AreaEntry city, AreaEntry county);
    }
}
