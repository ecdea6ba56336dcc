/*
 * Waybill lookup screen: the number is typed in, or scanned in ZxingActivity and returned under
 * the "zxing" extra, which starts a search at once. requestExpress rejects an empty number with a
 * toast and otherwise calls SearchExpressPresenter, which takes no argument and so has only
 * getExpressNo to reach the number. Results come back through the ISearchExpressView callbacks:
 * showWayBillTrail fills the RecyclerView, and the progress, toast and network-error methods give
 * feedback.
 */
package com.calmemex.door.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmemex.door.R;
import com.calmemex.door.adapter.WayBillTrailAdapter;
import com.calmemex.door.bean.WayBillTrailBean;
import com.calmemex.door.presenter.SearchExpressPresenter;
import com.calmemex.door.view.ISearchExpressView;

import dyc.commlibrary.activity.BaseActivity;
import dyc.commlibrary.utils.GoActivityUtils;
import dyc.commlibrary.utils.ProgressDialogUtils;
import dyc.commlibrary.utils.StringUtils;
import dyc.commlibrary.utils.ToastUtils;

import java.util.List;

public class SearchExpressActivity extends BaseActivity implements ISearchExpressView {

    @BindView(R.id.backTv)
    TextView mBackTv;
    @BindView(R.id.titleTv)
    TextView mTitleTv;
    @BindView(R.id.express_et)
    EditText mExpressEt;
    @BindView(R.id.zxing_iv)
    ImageView mZxingIv;
    @BindView(R.id.search_submit)
    TextView mSearchSubmitTv;
    @BindView(R.id.mTrailRecyclerView)
    RecyclerView mTrailRecyclerView;

    /**
     * Matched in onActivityResult to recognise the scanner's result.
     */
    private static final int REQUEST_CODE_ZXING = 1;
    /**
     * Stays null until the first non-empty trail arrives, and is replaced on each later one.
     */
    WayBillTrailAdapter mAdapter;
    SearchExpressPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_express);
        ButterKnife.bind(this);
        initView();
        // Created after binding; every search goes through this single instance.
        mPresenter = new SearchExpressPresenter(this);
    }

    private void initView() {
        mBackTv.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.search_express);
    }

    @OnClick({R.id.zxing_iv, R.id.search_submit, R.id.backTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.zxing_iv:
                GoActivityUtils.startActivityForResult(this, ZxingActivity.class, null, REQUEST_CODE_ZXING);
                break;
            case R.id.search_submit:
                requestExpress();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one returning no Intent, leaves the field and list untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_ZXING:
                    mExpressEt.setText(data.getStringExtra("zxing"));
                    // A scanned number is searched at once, with no second tap on submit.
                    requestExpress();
                    break;
            }
        }
    }

    /**
     * 请求快递轨迹
     */
    private void requestExpress() {
        // This runs before validation, so clear() is called on the earlier adapter even when the
        // new number turns out empty.
        if (mAdapter != null) {
            mAdapter.clear();
        }
        if (checkData()) {
            mPresenter.requestExpressInfo();
        }
    }

    private boolean checkData() {
        boolean pass = true;
        // Only emptiness is checked; any non-empty text, whitespace included as far as this code
        // shows, goes to the presenter.
        if (StringUtils.isEmpty(getExpressNo())) {
            pass = false;
            showToast(SearchExpressActivity.this.getResources().getString(R.string.error_no_express));
        }
        return pass;
    }

    @Override
    public String getExpressNo() {
        return mExpressEt.getText().toString();
    }

    @Override
    public void showWayBillTrail(List<WayBillTrailBean> list) {
        // An empty or null list only shows a toast; mAdapter and the RecyclerView are not
        // replaced.
        if (list == null || list.size() == 0) {
            ToastUtils.showShort(this, R.string.error_no_billTrail);
        } else {
            // A new adapter and layout manager are made on each result rather than the old list
            // being updated.
            mAdapter = new WayBillTrailAdapter(this, list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mTrailRecyclerView.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mTrailRecyclerView.setAdapter(mAdapter);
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

    @Override
    public void showNetError() {
        ToastUtils.showShort(this, R.string.error_net);
    }
}
