/*
 * Send-parcel form: sender and recipient are edited in ExpressInfoEditActivity and come back as
 * PersonBean results, and the sender starts from one stored with SPUtils under "PersonBean". The
 * displayed texts are the form's state: validation and the view getters read them,
 * mSendAddressTv's tag holds the sender bean whose area id drives the company lookup, and
 * mCompanyTv's tag holds the chosen company id. onCreate asks the presenter for area data,
 * returned to saveProCityInfo. Submit validates, asks for confirmation and passes both beans to
 * requestSaveExpress; clearInfo resets the recipient and company, and the sender too when the
 * editor asked for it.
 */
package com.calmemex.door.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmemex.door.R;
import com.calmemex.door.bean.CompanyBean;
import com.calmemex.door.bean.PersonBean;
import com.calmemex.door.presenter.SendExpressPresenter;
import com.calmemex.door.view.ISendExpressView;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;
import com.lljjcoder.citypickerview.model.ProBean;

import dyc.commlibrary.activity.BaseActivity;
import dyc.commlibrary.utils.GoActivityUtils;
import dyc.commlibrary.utils.ProgressDialogUtils;
import dyc.commlibrary.utils.SPUtils;
import dyc.commlibrary.utils.StringUtils;
import dyc.commlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SendExpressActivity extends BaseActivity implements ISendExpressView {

    @BindView(R.id.backTv)
    TextView mBackTv;
    @BindView(R.id.titleTv)
    TextView mTitleTv;
    @BindView(R.id.mSendTipTv)
    TextView mSendTipTv;
    @BindView(R.id.mSendNameTv)
    TextView mSendNameTv;
    @BindView(R.id.mSendPhoneTv)
    TextView mSendPhoneTv;
    @BindView(R.id.mSendAddressTv)
    TextView mSendAddressTv;
    @BindView(R.id.mAcceptTipTv)
    TextView mAcceptTipTv;
    @BindView(R.id.mAcceptNameTv)
    TextView mAcceptNameTv;
    @BindView(R.id.mAcceptPhoneTv)
    TextView mAcceptPhoneTv;
    @BindView(R.id.mAcceptAddressTv)
    TextView mAcceptAddressTv;
    @BindView(R.id.mCompanyTv)
    TextView mCompanyTv;
    @BindView(R.id.mSubmit)
    TextView mSubmit;
    @BindView(R.id.mNamePhoneLayout)
    LinearLayout mNamePhoneLayout;
    @BindView(R.id.mShouNamePhoneLayout)
    LinearLayout mShouNamePhoneLayout;
    @BindView(R.id.mShouLayout)
    LinearLayout mShouLayout;
    @BindView(R.id.mJiLayout)
    LinearLayout mJiLayout;

    /**
     * Tell apart results from the sender editor and the recipient editor.
     */
    private static final int REQUEST_CODE_SEND = 1;
    private static final int REQUEST_CODE_ACCEPT = 2;


    SendExpressPresenter mPresenter;
    /**
     * The beans handed to requestSaveExpress; each is replaced whenever its editor returns a
     * result.
     */
    PersonBean mSendBean;
    PersonBean mAcceptBean;
    /**
     * Taken from the sender editor's "clearSendView" extra (false if absent); clearInfo reads it
     * to decide whether the sender is wiped too.
     */
    boolean mClearSendView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_express);
        ButterKnife.bind(this);
        initView();
        mPresenter = new SendExpressPresenter(this);
        mPresenter.requestArea();
    }

    private void initView() {
        mBackTv.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.send_express);
        // When nothing is stored the bean is null and showSendView returns without touching the
        // views.
        mSendBean = SPUtils.getObjFromSp(this, "PersonBean");
        showSendView(mSendBean);
    }

    @OnClick({R.id.backTv, R.id.mSubmit, R.id.mJiLayout, R.id.mShouLayout, R.id.mCompanyLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.mSubmit:
                requestSumit();
                break;
            case R.id.mJiLayout:
                Bundle bundle = new Bundle();
                // "from" tells the editor which party it edits: 0 for sender, 1 for recipient.
                // Only the sender branch also passes the current bean.
                bundle.putInt("from", 0);
                bundle.putSerializable("PersonBean", mSendBean);
                GoActivityUtils.startActivityForResult(this, ExpressInfoEditActivity.class, bundle, REQUEST_CODE_SEND);
                break;
            case R.id.mShouLayout:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("from", 1);
                GoActivityUtils.startActivityForResult(this, ExpressInfoEditActivity.class, bundle1, REQUEST_CODE_ACCEPT);
                break;
            case R.id.mCompanyLayout:
                // Sender text and tag are set together in showSendView and cleared together in
                // clearSendView, so non-empty sender fields mean the tag holds a PersonBean.
                if (sendPeronInfoEmpty()) {
                    ToastUtils.showShort(this, R.string.tip_send_express);
                } else {
                    PersonBean sendBean = (PersonBean) mSendAddressTv.getTag();
                    // Companies are looked up by the sender's area, so a different sender may need
                    // a new company pick.
                    mPresenter.requestExpressCompany(sendBean.getAreaId());
                }
                break;
        }
    }

    private void requestSumit() {
        if (checkData()) {
            // Nothing is sent until the second, "sure" button is pressed; cancel and the third
            // slot do nothing.
            StyledDialog.buildIosAlert(getResources().getString(R.string.sure_send_express_ma), getResources().getString(R.string.sure_send_express_tip), new MyDialogListener() {
                @Override
                public void onFirst() {

                }

                @Override
                public void onSecond() {
                    mPresenter.requestSaveExpress(mSendBean, mAcceptBean);
                }

                @Override
                public void onThird() {

                }
            }).setBtnText(getResources().getString(R.string.cancel), getResources().getString(R.string.sure)).show();
        }
    }

    private boolean checkData() {
        boolean pass = true;
        // Checks run in order sender, recipient, company, and only the first failure shows a
        // toast.
        if (sendPeronInfoEmpty()) {
            ToastUtils.showShort(this, R.string.tip_send_express);
            pass = false;
        } else if (accpetPeronInfoEmpty()) {
            ToastUtils.showShort(this, R.string.tip_accept_express);
            pass = false;
        } else if (StringUtils.isEmpty(getCompanyName())) {
            ToastUtils.showShort(this, R.string.error_select_company);
            pass = false;
        }
        return pass;
    }

    /**
     * 寄件人信息为空
     */
    private boolean sendPeronInfoEmpty() {
        // A sender counts as missing if any one of name, phone or address text is empty.
        return StringUtils.isEmpty(getSendName()) || StringUtils.isEmpty(getSendPhone()) || StringUtils.isEmpty(getSendAddress());
    }

    /**
     * 收件人信息为空
     */
    private boolean accpetPeronInfoEmpty() {
        // Only the recipient's address text is checked; name and phone may be empty.
        return StringUtils.isEmpty(getAcceptAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_SEND:
                    // The "info" extra replaces the current bean, whichever screen returned it.
                    mSendBean = (PersonBean) data.getSerializableExtra("info");
                    mClearSendView = data.getBooleanExtra("clearSendView", false);
                    showSendView(mSendBean);
                    break;
                case REQUEST_CODE_ACCEPT:
                    mAcceptBean = (PersonBean) data.getSerializableExtra("info");
                    showAcceptView(mAcceptBean);
                    break;
            }
        }
    }

    private void showSendView(PersonBean info) {
        if (info != null) {
            mSendNameTv.setText(info.getName());
            mSendPhoneTv.setText(info.getPhone());
            // Parts are joined with no separator, e.g. "A", "B", "C", "12 Road" gives "ABC12
            // Road".
            mSendAddressTv.setText(info.getPro() + info.getCity() + info.getArea() + info.getAddress());
            // The tag is where the company lookup in onClick gets the sender's area id.
            mSendAddressTv.setTag(info);

            mSendAddressTv.setVisibility(View.VISIBLE);
            mNamePhoneLayout.setVisibility(View.VISIBLE);
            mSendTipTv.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes showSendView: texts, tag and bean are cleared and the tip shows again. Called only
     * from clearInfo when mClearSendView is set.
     */
    private void clearSendView() {
        mSendNameTv.setText("");
        mSendPhoneTv.setText("");
        mSendAddressTv.setText("");
        mSendAddressTv.setTag(null);

        mSendAddressTv.setVisibility(View.GONE);
        mNamePhoneLayout.setVisibility(View.GONE);
        mSendTipTv.setVisibility(View.VISIBLE);

        mSendBean = null;
    }

    private void showAcceptView(PersonBean info) {
        if (info != null) {
            mAcceptNameTv.setText(info.getName());
            mAcceptPhoneTv.setText(info.getPhone());
            mAcceptAddressTv.setText(info.getPro() + info.getCity() + info.getArea() + info.getAddress());

            mAcceptAddressTv.setVisibility(View.VISIBLE);
            mShouNamePhoneLayout.setVisibility(View.VISIBLE);
            mAcceptTipTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void saveProCityInfo(ArrayList<ProBean> provinceList) {
        // Stores the presenter's province list under "ProCity".
        SPUtils.saveObj2SP(SendExpressActivity.this, provinceList, "ProCity");
    }

    @Override
    public void showCompany(final List<CompanyBean> list) {
        if (list == null || list.size() == 0) {
            ToastUtils.showShort(this, R.string.error_no_search_company);
        } else {
            List<String> menuItems = new ArrayList<>();
            // Names go in the same order as the list, so the index the dialog reports picks
            // list.get(i).
            for (CompanyBean item : list) {
                menuItems.add(item.getCOMPANY_NAME());
            }
            StyledDialog.buildBottomItemDialog(menuItems, getResources().getString(R.string.cancel), new MyItemDialogListener() {
                @Override
                public void onItemClick(CharSequence s, int i) {
                    CompanyBean bean = list.get(i);
                    mCompanyTv.setText(bean.getCOMPANY_NAME());
                    // The id lives in the tag for getCompanyId, while the text is what checkData
                    // validates.
                    mCompanyTv.setTag(bean.getCOMPANY_ID());
                }

                @Override
                public void onBottomBtnClick() {

                }
            }).show();
        }
    }

    @Override
    public void showProgress(String msg) {
        ProgressDialogUtils.showDialog(this, msg);
    }

    @Override
    public void dissmissProgress() {
        ProgressDialogUtils.dismissDialog(this);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * These getters return the displayed text, so they reflect only what showSendView,
     * showAcceptView and the clear methods wrote.
     */
    @Override
    public String getSendName() {
        return mSendNameTv.getText().toString();
    }

    @Override
    public String getSendPhone() {
        return mSendPhoneTv.getText().toString();
    }

    @Override
    public String getSendAddress() {
        return mSendAddressTv.getText().toString();
    }

    @Override
    public String getAcceptName() {
        return mAcceptNameTv.getText().toString();
    }

    @Override
    public String getAcceptPhone() {
        return mAcceptPhoneTv.getText().toString();
    }

    @Override
    public String getAcceptAddress() {
        return mAcceptAddressTv.getText().toString();
    }

    @Override
    public String getCompanyName() {
        return mCompanyTv.getText().toString();
    }

    @Override
    public String getCompanyId() {
        // Null until a company is picked, and null again after clearInfo.
        return (String) mCompanyTv.getTag();
    }

    @Override
    public void clearInfo() {
        // Recipient and company are always reset here; the sender only when the last sender-editor
        // result set mClearSendView.
        mAcceptBean = null;
        mAcceptNameTv.setText("");
        mAcceptPhoneTv.setText("");
        mAcceptAddressTv.setText("");

        mAcceptAddressTv.setVisibility(View.GONE);
        mShouNamePhoneLayout.setVisibility(View.GONE);
        mAcceptTipTv.setVisibility(View.VISIBLE);

        mCompanyTv.setText("");
        mCompanyTv.setTag(null);

        if (mClearSendView) {
            clearSendView();
        }
    }

    @Override
    public void showNetError() {
        ToastUtils.showShort(this, R.string.error_net);
    }
}
