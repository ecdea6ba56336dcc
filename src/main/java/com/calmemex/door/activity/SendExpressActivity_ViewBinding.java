/*
 * Connects the activity's layout views to its fields and sends clicks from five views to the
 * activity's single onClick method, then undoes all of it in unbind. The constructor looks up each
 * required view by id through the Finder and casts it to TextView or LinearLayout. It also keeps
 * the five clickable views in private fields so that unbind can detach their listeners. The
 * target's fields are usable only between construction and unbind, and unbind may run only once,
 * because a second call throws IllegalStateException.
 */
package com.calmemex.door.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calmemex.door.R;

public class SendExpressActivity_ViewBinding<T extends SendExpressActivity> implements Unbinder {
    /**
     * The activity whose fields are filled in; it is set to null at the end of unbind, and that
     * null marks the bindings as cleared.
     */
    protected T target;

    /**
     * Clickable views are kept here, apart from the target's fields, so that unbind can still
     * remove their listeners after it nulls those fields; for the company layout this is the only
     * reference.
     */
    private View backTvView;
    private View mSubmitView;
    private View mJiLayoutView;
    private View mShouLayoutView;
    private View mCompanyLayoutView;

    public SendExpressActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredView fails when the id is absent from source, and the description string
        // names the field and method in that error.
        View view = finder.findRequiredView(source, R.id.backTv, "field 'mBackTv' and method 'onClick'");
        target.mBackTv = finder.castView(view, R.id.backTv, "field 'mBackTv'", TextView.class);
        backTvView = view;
        // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners forward to the same target.onClick, which has to tell the
                // source apart by its view id.
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does lookup and cast in one step; it is used for views that need
        // a field but no listener.
        target.mTitleTv = finder.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
        target.mSendNameTv = finder.findRequiredViewAsType(source, R.id.mSendNameTv, "field 'mSendNameTv'", TextView.class);
        target.mSendPhoneTv = finder.findRequiredViewAsType(source, R.id.mSendPhoneTv, "field 'mSendPhoneTv'", TextView.class);
        target.mNamePhoneLayout = finder.findRequiredViewAsType(source, R.id.mNamePhoneLayout, "field 'mNamePhoneLayout'", LinearLayout.class);
        target.mSendAddressTv = finder.findRequiredViewAsType(source, R.id.mSendAddressTv, "field 'mSendAddressTv'", TextView.class);
        target.mSendTipTv = finder.findRequiredViewAsType(source, R.id.mSendTipTv, "field 'mSendTipTv'", TextView.class);
        target.mAcceptNameTv = finder.findRequiredViewAsType(source, R.id.mAcceptNameTv, "field 'mAcceptNameTv'", TextView.class);
        target.mAcceptPhoneTv = finder.findRequiredViewAsType(source, R.id.mAcceptPhoneTv, "field 'mAcceptPhoneTv'", TextView.class);
        target.mShouNamePhoneLayout = finder.findRequiredViewAsType(source, R.id.mShouNamePhoneLayout, "field 'mShouNamePhoneLayout'", LinearLayout.class);
        target.mAcceptAddressTv = finder.findRequiredViewAsType(source, R.id.mAcceptAddressTv, "field 'mAcceptAddressTv'", TextView.class);
        target.mAcceptTipTv = finder.findRequiredViewAsType(source, R.id.mAcceptTipTv, "field 'mAcceptTipTv'", TextView.class);
        view = finder.findRequiredView(source, R.id.mSubmit, "field 'mSubmit' and method 'onClick'");
        target.mSubmit = finder.castView(view, R.id.mSubmit, "field 'mSubmit'", TextView.class);
        mSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mJiLayout, "field 'mJiLayout' and method 'onClick'");
        target.mJiLayout = finder.castView(view, R.id.mJiLayout, "field 'mJiLayout'", LinearLayout.class);
        mJiLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mShouLayout, "field 'mShouLayout' and method 'onClick'");
        target.mShouLayout = finder.castView(view, R.id.mShouLayout, "field 'mShouLayout'", LinearLayout.class);
        mShouLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCompanyTv = finder.findRequiredViewAsType(source, R.id.mCompanyTv, "field 'mCompanyTv'", TextView.class);
        // The company layout is bound only for its click and gets no field on the activity;
        // mCompanyTv above holds its text.
        view = finder.findRequiredView(source, R.id.mCompanyLayout, "method 'onClick'");
        mCompanyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind ends here, because the last step of the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBackTv = null;
        target.mTitleTv = null;
        target.mSendNameTv = null;
        target.mSendPhoneTv = null;
        target.mNamePhoneLayout = null;
        target.mSendAddressTv = null;
        target.mSendTipTv = null;
        target.mAcceptNameTv = null;
        target.mAcceptPhoneTv = null;
        target.mShouNamePhoneLayout = null;
        target.mAcceptAddressTv = null;
        target.mAcceptTipTv = null;
        target.mSubmit = null;
        target.mJiLayout = null;
        target.mShouLayout = null;
        target.mCompanyTv = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        backTvView.setOnClickListener(null);
        backTvView = null;
        mSubmitView.setOnClickListener(null);
        mSubmitView = null;
        mJiLayoutView.setOnClickListener(null);
        mJiLayoutView = null;
        mShouLayoutView.setOnClickListener(null);
        mShouLayoutView = null;
        mCompanyLayoutView.setOnClickListener(null);
        mCompanyLayoutView = null;

        // Target is cleared last, after every view is released, so that any later unbind call hits
        // the guard above.
        this.target = null;
    }
}
