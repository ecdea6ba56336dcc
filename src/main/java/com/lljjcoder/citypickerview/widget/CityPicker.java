/*
 * Shows a bottom dialog with single-choice lists for province, city and district. The lists are
 * filled from the caller's data or from a bundled JSON asset. A choice cascades downward:
 * selectPro fills the cities and picks the first one, and selectCity fills the districts and picks
 * the first one, so the three selections stay consistent. Confirm passes the current names and the
 * district number to the listener, then closes the dialog; cancel only closes it. A Builder
 * collects the options, and the built picker loads its data and selects the first province at
 * once.
 */
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lljjcoder.citypickerview.R;
import com.lljjcoder.citypickerview.model.CityBean;
import com.lljjcoder.citypickerview.model.DistrictBean;
import com.lljjcoder.citypickerview.model.ProBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择器：省、市、区县各一列，选中省份刷新城市，选中城市刷新区县
 */
public class CityPicker {
    /**
     * 内置的省市区数据
     */
    private static final String ASSET_DATA = "province.json";

    private final Builder builder;
    private final List<ProBean> mProList;
    private final Dialog mDialog;
    private final ListView mProLv;
    private final ListView mCityLv;
    private final ListView mDistrictLv;
    /**
     * Current selection at each level, set only by the select methods. selectPro and selectCity
     * also reset every level below them to its first entry.
     */
    private ProBean mPro;
    private CityBean mCity;
    private DistrictBean mDistrict;
    private OnCityItemClickListener mListener;

    private CityPicker(Builder builder) {
        this.builder = builder;
        // When showDataFromMy is set, the caller's list is used as given. Otherwise the asset is
        // parsed right now, on the calling thread.
        mProList = builder.showDataFromMy ? builder.myData : readAssetData(builder.context);
        mDialog = new Dialog(builder.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.pop_citypicker);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mProLv = initColumn(R.id.id_province);
        mCityLv = initColumn(R.id.id_city);
        mDistrictLv = initColumn(R.id.id_district);
        // The hidden district list is still filled and selected, so confirm still passes a
        // district name and number.
        mDistrictLv.setVisibility(builder.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
        mDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Values go out in the order province, city, district name, district number,
                    // which is the order the interface documents.
                    mListener.onSelected(mPro.getPRO_NAME(), mCity.getCITY_NAME(), mDistrict.getDISTRICT_NAME(), mDistrict.getDISTRICT_ID());
                }
                mDialog.dismiss();
            }
        });
        List<String> names = new ArrayList<>();
        for (ProBean pro : mProList) {
            names.add(pro.getPRO_NAME());
        }
        mProLv.setAdapter(new RowAdapter(names));
        // Selecting the first province cascades to its first city and district, so confirm has a
        // full selection even if nothing is tapped. Because get(0) is called on each list, every
        // level needs at least one entry.
        selectPro(0);
    }

    /**
     * fastjson parses the asset as an array of provinces, and try-with-resources closes the
     * stream. A read failure becomes an unchecked IllegalStateException, so the picker is not
     * built.
     */
    private static ArrayList<ProBean> readAssetData(Context context) {
        try (InputStream in = context.getAssets().open(ASSET_DATA)) {
            return JSON.parseObject(in, new TypeReference<ArrayList<ProBean>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 一列：显示visibleItemsCount行，点击即选中
     */
    private ListView initColumn(int id) {
        ListView listView = mDialog.findViewById(id);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // A spare row, styled like the adapter's rows, is measured without limits to get one row's
        // height. For example, a 40 px row with visibleItemsCount 5 makes the list 200 px tall.
        View row = newRow();
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        listView.getLayoutParams().height = row.getMeasuredHeight() * builder.visibleItemsCount;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One listener serves all three lists and picks the level by comparing the parent
                // with the stored fields. Those fields are set by the time any click arrives.
                if (parent == mProLv) {
                    selectPro(position);
                } else if (parent == mCityLv) {
                    selectCity(position);
                } else {
                    selectDistrict(position);
                }
            }
        });
        return listView;
    }

    /**
     * Marks the province's row as checked, rebuilds the city list from that province, and selects
     * the first city, which in turn rebuilds the districts.
     */
    private void selectPro(int position) {
        mPro = mProList.get(position);
        mProLv.setItemChecked(position, true);
        List<String> names = new ArrayList<>();
        for (CityBean city : mPro.getCITY()) {
            names.add(city.getCITY_NAME());
        }
        mCityLv.setAdapter(new RowAdapter(names));
        selectCity(0);
    }

    private void selectCity(int position) {
        mCity = mPro.getCITY().get(position);
        mCityLv.setItemChecked(position, true);
        List<String> names = new ArrayList<>();
        for (DistrictBean district : mCity.getDISTRICT()) {
            names.add(district.getDISTRICT_NAME());
        }
        mDistrictLv.setAdapter(new RowAdapter(names));
        selectDistrict(0);
    }

    /**
     * As the lowest level, this changes only the district and its checked row.
     */
    private void selectDistrict(int position) {
        mDistrict = mCity.getDISTRICT().get(position);
        mDistrictLv.setItemChecked(position, true);
    }

    /**
     * Builds one centred row with text at builder.textSize sp and itemPadding dp on every side,
     * converted to pixels for this display.
     */
    private TextView newRow() {
        Context context = builder.context;
        TextView row = new TextView(context);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        row.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.itemPadding, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        StateListDrawable background = new StateListDrawable();
        // The light blue background appears only in the activated state, which a single-choice
        // ListView sets on the checked row, so the current choice is highlighted.
        background.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(0xFFCCE5FF));
        row.setBackground(background);
        return row;
    }

    public void show() {
        mDialog.show();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public interface OnCityItemClickListener {
        /**
         * @param citySelected 省份、城市、区县、区县编号
         */
        void onSelected(String... citySelected);
    }

    private class RowAdapter extends ArrayAdapter<String> {
        RowAdapter(List<String> names) {
            super(builder.context, 0, names);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as a TextView and only its text changes. New rows get the
            // same styling as the measured row.
            TextView row = convertView == null ? newRow() : (TextView) convertView;
            row.setText(getItem(position));
            return row;
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults are 18 sp text, 5 visible rows and 5 dp padding. myData is used only when
         * showDataFromMy is set.
         */
        private int textSize = 18;
        private int visibleItemsCount = 5;
        private int itemPadding = 5;
        private boolean showDataFromMy;
        private ArrayList<ProBean> myData;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder visibleItemsCount(int visibleItemsCount) {
            this.visibleItemsCount = visibleItemsCount;
            return this;
        }

        public Builder itemPadding(int itemPadding) {
            this.itemPadding = itemPadding;
            return this;
        }

        public Builder showDataFromMy(boolean showDataFromMy) {
            this.showDataFromMy = showDataFromMy;
            return this;
        }

        public Builder myData(ArrayList<ProBean> myData) {
            this.myData = myData;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean onlyShowProvinceAndCity) {
            this.onlyShowProvinceAndCity = onlyShowProvinceAndCity;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
