/*
 * Edits one party of a shipment: the sender when the "from" extra is 0, and the receiver
 * otherwise. The user types name, phone and address and picks province, city and district from a
 * CityPicker, whose selection is stored as a PersonBean in mAreaTv's tag. After checkData passes,
 * submit copies the typed fields onto that bean and returns it as the "info" result. For the
 * sender, a checked agree box saves the bean through SPUtils. Back, whether from the title or the
 * key, goes through a confirm dialog.
 */
package com.calmemex.door.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmemex.door.R;
import com.calmemex.door.bean.PersonBean;
import com.calmemex.door.view.IExpressInfoEditView;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lljjcoder.citypickerview.model.ProBean;
import com.lljjcoder.citypickerview.widget.CityPicker;

import dyc.commlibrary.activity.BaseActivity;
import dyc.commlibrary.utils.SPUtils;
import dyc.commlibrary.utils.StringUtils;
import dyc.commlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressInfoEditActivity extends BaseActivity implements IExpressInfoEditView {

    @BindView(R.id.backTv)
    TextView mBackTv;
    @BindView(R.id.titleTv)
    TextView mTitleTv;
    @BindView(R.id.mNameEt)
    EditText mNameEt;
    @BindView(R.id.mPhoneEt)
    EditText mPhoneEt;
    @BindView(R.id.mAreaTv)
    TextView mAreaTv;
    @BindView(R.id.mAddressEt)
    EditText mAddressEt;
    @BindView(R.id.mSubmit)
    TextView mSubmit;
    /**
     * Any value other than 0 is treated as the receiver by every check below.
     */
    private int mFrom = 0;//0-发件人 1-收件人
    @BindView(R.id.mAreaLabelTv)
    TextView mAreaLabelTv;
    @BindView(R.id.mChooseHintTv)
    TextView mChooseHintTv;
    @BindView(R.id.mAgreeCb)
    CheckBox mAgreeCb;
    @BindView(R.id.mAgreeLayout)
    LinearLayout mAgreeLayout;
    /**
     * Prefill passed in by the caller; it is read only for the sender and may be null.
     */
    private PersonBean mPersonBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expressinfo_edit);
        ButterKnife.bind(this);
        mFrom = getIntent().getIntExtra("from", 0);
        mPersonBean = (PersonBean) getIntent().getSerializableExtra("PersonBean");
        initView();
        initAction();
    }

    private void initAction() {

    }


    private void initView() {
        mBackTv.setVisibility(View.VISIBLE);
        mTitleTv.setText(mFrom == 0 ? R.string.send_express_person_info : R.string.accept_express_person_info);
        mAreaLabelTv.setText(mFrom == 0 ? R.string.send_express_area : R.string.acccept_express_area);
        mAgreeLayout.setVisibility(mFrom == 0 ? View.VISIBLE : View.GONE);
        mNameEt.setHint(mFrom == 0 ? R.string.hint_send_name : R.string.hint_accept_name);
        // Only the sender form is prefilled. The bean goes into mAreaTv's tag so submit works
        // without picking the area again.
        if (mFrom == 0) {
            if (mPersonBean != null) {
                mNameEt.setText(mPersonBean.getName());
                mPhoneEt.setText(mPersonBean.getPhone());
                mAddressEt.setText(mPersonBean.getAddress());
                mAreaTv.setText(mPersonBean.getPro() + mPersonBean.getCity() + mPersonBean.getArea());
                mAreaTv.setTag(mPersonBean);
            }
        }
    }

    @OnClick({R.id.backTv, R.id.mAreaLayout, R.id.mSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backTv://返回
                goPrePage();
                break;
            case R.id.mAreaLayout:
                hiddenIm();
                showCityPicker();
                break;
            case R.id.mSubmit:
                submit();
                break;
        }
    }

    /**
     * 返回前提示
     */
    private void goPrePage() {
        // The first button finishes the activity; the second leaves the form open.
        StyledDialog.buildIosAlert("", "是否放弃本次编辑?", new MyDialogListener() {
            @Override
            public void onFirst() {
                finish();
            }

            @Override
            public void onSecond() {
            }

            @Override
            public void onThird() {

            }
        }).setBtnText("放弃", "继续编辑").show();
    }

    /**
     * 提交
     */
    private void submit() {
        if (checkData()) {
            // The tag is the bean from the picker or from the prefill; name, phone and address are
            // written onto that same object.
            PersonBean personBean = (PersonBean) mAreaTv.getTag();
            personBean.setName(getName());
            personBean.setPhone(getPhone());
            personBean.setAddress(getAddress());
            Intent intent = new Intent();
            //保存发货人信息
            if (mFrom == 0) {
                if (mAgreeCb.isChecked()) {
                    SPUtils.saveObj2SP(this, personBean, "PersonBean");
                } else {
                    // Without consent nothing is saved, and clearSendView=true is added to the
                    // result for the caller.
                    intent.putExtra("clearSendView", true);
                }
            }
            intent.putExtra("info", personBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 检查数据是否有效
     *
     * @return 是否通过检查
     */
    private boolean checkData() {
        // Checks run as an else-if chain, so only the first failure is toasted. Name, phone and
        // address are required only for the sender, but a non-empty name or address is still
        // format-checked for both parties. The area is always required. Example: a receiver with
        // an empty name and a picked area passes, while a sender named "Tom Lee" fails on the
        // space.
        boolean result = true;
        if (mFrom == 0 && StringUtils.isEmpty(getName())) {
            ToastUtils.showShort(ExpressInfoEditActivity.this, R.string.hint_send_name);
            result = false;
        } else if (StringUtils.isNotEmpty(getName()) && !isNoEmjText(getName())) {
            ToastUtils.showShort(ExpressInfoEditActivity.this, R.string.error_name_no_format);
            result = false;
        } else if (mFrom == 0 && StringUtils.isEmpty(getPhone())) {
            ToastUtils.showShort(ExpressInfoEditActivity.this, R.string.error_phone);
            result = false;
        } else if (StringUtils.isEmpty(getArea())) {
            ToastUtils.showShort(ExpressInfoEditActivity.this, R.string.error_area);
            result = false;
        } else if (mFrom == 0 && StringUtils.isEmpty(getAddress())) {
            ToastUtils.showShort(ExpressInfoEditActivity.this, R.string.error_address);
            result = false;
        } else if (StringUtils.isNotEmpty(getAddress()) && StringUtils.containsEmoji(getAddress())) {
            ToastUtils.showShort(ExpressInfoEditActivity.this, R.string.error_address_no_format);
            result = false;
        }
        return result;
    }

    /**
     * 是否不含特殊字符
     *
     * @param text 待检测字符串
     * @return if 是非特殊字符 ? true : false
     */
    private boolean isNoEmjText(String text) {
        // Allows only ASCII letters, digits, CJK ideographs U+4E00 to U+9FA5, parentheses, # and
        // _. The + rejects an empty string, which callers avoid by checking non-empty first.
        // "Li_2" matches, but "Li 2" does not.
        String reg = "^[()#_a-zA-Z0-9\\u4E00-\\u9FA5]+$";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(text);
        return m.matches();
    }

    /**
     * 隐藏键盘
     */
    private void hiddenIm() {
        // Hides the keyboard through the decor view's window token, so no specific focused field
        // is needed.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void showCityPicker() {
        CityPicker cityPicker;
        ArrayList<ProBean> proCity = SPUtils.getObjFromSp(ExpressInfoEditActivity.this, "ProCity");
        // The sender picker uses the province list cached in SPUtils under ProCity when it exists
        // and is non-empty. The receiver, or an empty cache, falls back to the picker's own data.
        if (mFrom == 0 && proCity != null && proCity.size() != 0) {
            cityPicker = new CityPicker.Builder(ExpressInfoEditActivity.this)
                    .textSize(16)
                    .visibleItemsCount(5)
                    .itemPadding(10)
                    .showDataFromMy(true)
                    .myData(proCity)
                    .onlyShowProvinceAndCity(false)
                    .build();
        } else {
            cityPicker = new CityPicker.Builder(ExpressInfoEditActivity.this)
                    .textSize(16)
                    .visibleItemsCount(5)
                    .itemPadding(10)
                    .onlyShowProvinceAndCity(false)
                    .build();
        }
        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            // The selection arrives as province, city, district and district id, in that order,
            // and all four indexes are read.
            @Override
            public void onSelected(String... citySelected) {
                //省份
                String pro = citySelected[0];
                //城市
                String city = citySelected[1];
                //区县
                String district = citySelected[2];
                //区县编号
                String areaId = citySelected[3];
                // A fresh bean holds only the location. It replaces any prefilled tag, so earlier
                // name, phone and address are dropped until submit sets them from the fields.
                PersonBean personBean = new PersonBean();
                personBean.setPro(pro);
                personBean.setCity(city);
                personBean.setArea(district);
                personBean.setAreaId(areaId);
                mAreaTv.setText(pro + city + district);
                mAreaTv.setTag(personBean);
                mChooseHintTv.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the activity finishes only through the
        // dialog's first button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            goPrePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getName() {
        return mNameEt.getText().toString();
    }

    @Override
    public String getPhone() {
        return mPhoneEt.getText().toString();
    }

    /**
     * Returns the concatenated area text shown in mAreaTv, which checkData uses to decide whether
     * an area is set.
     */
    @Override
    public String getArea() {
        return mAreaTv.getText().toString();
    }

    @Override
    public String getAddress() {
        return mAddressEt.getText().toString();
    }
}
